/*
 * Wraps a tag so DLNA messages go to AppLog under a "DLNA_"-prefixed tag at levels 30, 40 and 50.
 * Static helpers take the logger as an argument, and the shared Factory only constructs new
 * loggers.
 */
package dlna;

import logging.AppLog;

public final class DlnaLogger {

    public final String tag;

    public DlnaLogger(String tag)
    {
        super();
        this.tag = tag;
    }

    public final String getTag()
    {
        // The prefix is added on every call, so tag "Server" yields "DLNA_Server".
        return "DLNA_" + this.tag;
    }

    public static final void logDebug(DlnaLogger dlnaLogger, CharSequence charSequence)
    {
        AppLog.Companion.log(30, dlnaLogger.getTag(), charSequence, null);
    }

    public static final void logInfo(DlnaLogger dlnaLogger, CharSequence charSequence)
    {
    	AppLog.Companion.log(40, dlnaLogger.getTag(), charSequence, null);
    }

    public static final void logWarn(DlnaLogger dlnaLogger, CharSequence charSequence)
    {
    	AppLog.Companion.log(50, dlnaLogger.getTag(), charSequence, null);
    }

    public static final class Factory {

        public final DlnaLogger create(String str)
        {
            return new DlnaLogger(str);
        }
    }
    public final static Factory factory = new Factory();
}
