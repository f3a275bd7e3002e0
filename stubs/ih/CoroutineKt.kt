// Stand-in for kotlin's sequence builder entry: a lazy sequence over the views a walk yields.
package ih

import p0.ViewSequenceCoroutine
import wd.ElementSequence

object CoroutineKt {
    @JvmStatic
    fun lazySequence(block: ViewSequenceCoroutine): Any = ElementSequence { block.iterator() }
}
