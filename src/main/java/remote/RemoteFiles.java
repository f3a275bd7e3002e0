/*
 * Builds update-server URLs from the "update_url" setting, and cache-directory paths for
 * downloads.
 */
package remote;

import com.fongmi.android.tv.App;

import java.io.File;

import prefs.Prefs;

/**
 * Files on the update server, whose base URL is the "update_url" setting (empty: no server).
 */
public final class RemoteFiles {

    private RemoteFiles() {
    }

    public static String getBaseUrl() {
        return Prefs.getString("update_url", "");
    }

    public static String buildUrl(String path, String name) {
        String base = getBaseUrl();
        // Adds a slash only when the base lacks one: base "b" or "b/", with path "p" and name "n",
        // both give "b/p/n".
        return (base.endsWith("/") ? base : base + "/") + path + "/" + name;
    }

    /**
     * Where a downloaded file is kept.
     */
    public static File localFile(String name) {
        return new File(App.instance.getCacheDir(), name);
    }
}
