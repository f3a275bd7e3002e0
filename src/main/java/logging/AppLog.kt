package logging

import android.util.Log

class AppLog {

    companion object {

        /**
         * Writes to Android's log. Levels 30 and 40 are debug and warn, and 50 is info. DlnaLogger
         * passes no throwable.
         */
        @JvmStatic
        fun log(level: Int, tag: String, message: CharSequence, @Suppress("UNUSED_PARAMETER") throwable: Throwable?) {
            val priority = when (level) {
                30 -> Log.DEBUG
                40 -> Log.WARN
                else -> Log.INFO
            }
            Log.println(priority, tag, message.toString())
        }
    }
}
