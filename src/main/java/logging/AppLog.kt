/*
 * Maps numeric levels to Android log priorities and writes the message under the given tag.
 */
package logging

import android.util.Log

class AppLog {

    companion object {

        /**
         * Writes to Android's log. Levels 30, 40 and 50 are debug, info and warn. DlnaLogger
         * passes no throwable.
         */
        @JvmStatic
        fun log(level: Int, tag: String, message: CharSequence, @Suppress("UNUSED_PARAMETER") throwable: Throwable?) {
            // Any level other than 30 and 40, even one below 30, is written as a warning; the
            // throwable is never printed.
            val priority = when (level) {
                30 -> Log.DEBUG
                40 -> Log.INFO
                else -> Log.WARN
            }
            Log.println(priority, tag, message.toString())
        }
    }
}
