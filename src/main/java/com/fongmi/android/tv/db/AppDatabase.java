/*
 * Stores kept items, per-config watch history and saved configs in three SQLite tables of app.db.
 * get hands out one helper bound to the app's context. Its three DAO objects share the private
 * query, insert and delete helpers, which open the database on demand. Readers return rows newest
 * first by time, then by id, and inserts write the new row id back into the object passed in.
 */
package com.fongmi.android.tv.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import bean.Config;
import bean.History;
import bean.Keep;

import com.fongmi.android.tv.App;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's records in SQLite: kept items, watch history by config, and saved configs.
 */
public final class AppDatabase extends SQLiteOpenHelper {

    /**
     * Shared helper, created lazily under the class lock in get.
     */
    private static AppDatabase instance;

    private final Context context;
    private final KeepDao keepDao = new KeepDao();
    private final HistoryDao historyDao = new HistoryDao();
    private final ConfigDao configDao = new ConfigDao();

    private AppDatabase(Context context) {
        super(context, "app.db", null, 1);
        this.context = context;
    }

    /**
     * The database of the running app.
     */
    public static synchronized AppDatabase get() {
        // Rebuilt when the stored context is no longer App.instance, so the helper always follows
        // the current application object.
        if (instance == null || instance.context != App.instance) instance = new AppDatabase(App.instance);
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs once, when app.db does not exist yet. With AUTOINCREMENT, SQLite never
        // reuses ids of deleted rows.
        db.execSQL("CREATE TABLE keep (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, image TEXT, url TEXT, time INTEGER)");
        db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT, cid INTEGER, title TEXT, image TEXT, url TEXT, position INTEGER, time INTEGER)");
        db.execSQL("CREATE TABLE config (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, url TEXT, time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public KeepDao getKeepDao() {
        return keepDao;
    }

    public HistoryDao getHistoryDao() {
        return historyDao;
    }

    public ConfigDao getConfigDao() {
        return configDao;
    }

    /**
     * Maps the cursor's current row to one object; query calls it once per row.
     */
    private interface Row<T> {
        T read(Cursor cursor);
    }

    /**
     * Returns every row in order, or an empty list when none match. try-with-resources closes the
     * cursor even if read throws.
     */
    private <T> List<T> query(String sql, String[] args, Row<T> row) {
        List<T> items = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) items.add(row.read(cursor));
        }
        return items;
    }

    private int insert(String table, ContentValues values) {
        // SQLiteDatabase.insert returns the new row id, or -1 on error, and the long is narrowed
        // to int for the id fields.
        return (int) getWritableDatabase().insert(table, null, values);
    }

    private void delete(String table, String where, Object arg) {
        // A null arg binds no arguments, and a null where deletes every row of the table, as
        // KeepDao.deleteAll relies on.
        getWritableDatabase().delete(table, where, arg == null ? null : new String[] { String.valueOf(arg) });
    }

    /**
     * Holds the columns shared by keep and history rows; id is left out so SQLite assigns it.
     */
    private static ContentValues item(String title, String image, String url, long time) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("image", image);
        values.put("url", url);
        values.put("time", time);
        return values;
    }

    public final class KeepDao {

        public List<Keep> getAll() {
            // Column indexes 0 to 4 follow the SELECT list. The constructor stamps the current
            // time, so time is reset from column 4 afterwards.
            return query("SELECT id, title, image, url, time FROM keep ORDER BY time DESC, id DESC", null, c -> {
                Keep keep = new Keep(c.getString(1), c.getString(2), c.getString(3));
                keep.id = c.getInt(0);
                keep.time = c.getLong(4);
                return keep;
            });
        }

        public void insert(Keep keep) {
            keep.id = AppDatabase.this.insert("keep", item(keep.title, keep.image, keep.url, keep.time));
        }

        public void delete(int id) {
            AppDatabase.this.delete("keep", "id = ?", id);
        }

        public void deleteAll() {
            AppDatabase.this.delete("keep", null, null);
        }
    }

    public final class HistoryDao {

        /**
         * The history of one config, newest first.
         */
        public List<History> find(int cid) {
            // Rows are sorted the same way as keep. position and time are set after the
            // constructor, which would otherwise leave position at 0 and time at now.
            return query("SELECT id, cid, title, image, url, position, time FROM history WHERE cid = ? ORDER BY time DESC, id DESC",
                new String[] { String.valueOf(cid) }, c -> {
                    History history = new History(c.getInt(1), c.getString(2), c.getString(3), c.getString(4));
                    history.id = c.getInt(0);
                    history.position = c.getLong(5);
                    history.time = c.getLong(6);
                    return history;
                });
        }

        /**
         * Adds history as the newest record, in place of any record of the same config and URL.
         */
        public void insert(History history) {
            // Deleting first keeps one row per config and URL. For example, rewatching a URL drops
            // its old row, and the new row, with the fresh time and position, goes to the top.
            getWritableDatabase().delete("history", "cid = ? AND url = ?", new String[] { String.valueOf(history.cid), history.url });
            ContentValues values = item(history.title, history.image, history.url, history.time);
            values.put("cid", history.cid);
            values.put("position", history.position);
            // history.id gets the new row id, so a later delete(history.id) removes this record.
            history.id = AppDatabase.this.insert("history", values);
        }

        public void delete(int id) {
            AppDatabase.this.delete("history", "id = ?", id);
        }

        public void deleteAll(int cid) {
            // Clears only the given config's history; other configs keep theirs.
            AppDatabase.this.delete("history", "cid = ?", cid);
        }
    }

    public final class ConfigDao {

        /**
         * Every saved config, the active (newest) first.
         */
        public List<Config> findAll() {
            // The first row is the active config, since the newest time sorts first.
            return query("SELECT id, name, url, time FROM config ORDER BY time DESC, id DESC", null, c -> {
                Config config = new Config(c.getString(1), c.getString(2));
                config.id = c.getInt(0);
                config.time = c.getLong(3);
                return config;
            });
        }

        public void insert(Config config) {
            // No id column is written, so SQLite assigns one and it is stored back in config.id.
            config.id = AppDatabase.this.insert("config", values(config));
        }

        private ContentValues values(Config config) {
            ContentValues values = new ContentValues();
            values.put("name", config.name);
            values.put("url", config.url);
            values.put("time", config.time);
            return values;
        }

        /**
         * Replaces every saved config with configs, keeping their ids.
         */
        public void replaceAll(List<Config> configs) {
            // The delete and all inserts share one transaction. If anything throws, endTransaction
            // without setTransactionSuccessful rolls back and the old configs remain. An empty
            // list leaves the table empty.
            SQLiteDatabase db = getWritableDatabase();
            db.beginTransaction();
            try {
                db.delete("config", null, null);
                for (Config config : configs) {
                    ContentValues values = values(config);
                    // Writing id explicitly keeps each config's id, so history rows whose cid
                    // refers to it still match after the replace.
                    values.put("id", config.id);
                    db.insert("config", null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }
}
