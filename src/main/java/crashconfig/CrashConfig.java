/*
 * Holds the two screen classes the crash handler needs. It is Serializable so CrashHandler can
 * pass it as an intent extra to the error screen.
 */
package crashconfig;

import java.io.Serializable;

/**
 * Which screens the crash handler uses: the one that shows a crash (null for the library's
 * default screen) and the one a restart opens.
 */
public final class CrashConfig implements Serializable {
    public final Class<?> errorActivityClass;
    public final Class<?> restartActivityClass;

    public CrashConfig(Class<?> errorActivityClass, Class<?> restartActivityClass) {
        this.errorActivityClass = errorActivityClass;
        this.restartActivityClass = restartActivityClass;
    }
}
