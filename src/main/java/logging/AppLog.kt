package logging

import android.util.Log

class AppLog {

    companion object {

        /**
         * Writes to Android's log. Levels 30, 40 and 50 are debug, warn and info; above 50 is
         * error and anything else verbose.
         */
        @JvmStatic
        fun log(level: Int, tag: String, message: CharSequence, throwable: Throwable?) {
            val priority = when {
                level == 30 -> Log.DEBUG
                level == 40 -> Log.WARN
                level == 50 -> Log.INFO
                level > 50 -> Log.ERROR
                else -> Log.VERBOSE
            }
            val text = if (throwable == null) message.toString() else message.toString() + '\n' + Log.getStackTraceString(throwable)
            Log.println(priority, tag, text)
        }
    }
}
