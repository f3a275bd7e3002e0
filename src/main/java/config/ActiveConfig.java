/*
 * Picks the active config as the first row findAll returns, querying the database on every call
 * with nothing cached. getId and getUrl each run their own query and turn an empty table into -1
 * or null.
 */
package config;

import bean.Config;

import com.fongmi.android.tv.db.AppDatabase;

import java.util.List;

/**
 * The config in use: the one saved or chosen last.
 */
public final class ActiveConfig {

    private ActiveConfig() {
    }

    public static Config get() {
        List<Config> all = AppDatabase.get().getConfigDao().findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    /**
     * The active config's id, or -1 without one.
     */
    public static int getId() {
        Config config = get();
        return config == null ? -1 : config.id;
    }

    /**
     * The active config's URL, or null without one.
     */
    public static String getUrl() {
        Config config = get();
        return config == null ? null : config.url;
    }
}
