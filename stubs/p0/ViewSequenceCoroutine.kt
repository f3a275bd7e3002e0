// Stand-in for androidx core's walk over a view and all its descendants, depth first.
package p0

import android.view.View
import android.view.ViewGroup

class ViewSequenceCoroutine(private val view: View, private val completion: Any?) {
    fun iterator(): Iterator<View> = iterator {
        yield(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) yieldAll(ViewSequenceCoroutine(view.getChildAt(i), null).iterator())
        }
    }
}
