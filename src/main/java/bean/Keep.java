/*
 * Holds one kept item and reaches the keep table through AppDatabase's KeepDao. toItem turns it
 * into a BrowseItem with no extra and keeps the row in record.
 */
package bean;

import com.fongmi.android.tv.db.AppDatabase;

import java.util.List;

import model.BrowseItem;

/**
 * A kept (favourite) item.
 */
public class Keep {
    public int id;
    public String title;
    public String image;
    public String url;
    public long time;

    public Keep(String title, String image, String url) {
        this.title = title;
        this.image = image;
        this.url = url;
        this.time = System.currentTimeMillis();
    }

    public BrowseItem toItem(String caption) {
        BrowseItem item = new BrowseItem(title, null, image, url, null, caption);
        item.record = this;
        return item;
    }

    /**
     * Returns kept items newest first, with ties broken by the higher id.
     */
    public static List<Keep> getAll() {
        return AppDatabase.get().getKeepDao().getAll();
    }

    /**
     * Removes every kept row, not only those of one config.
     */
    public static void deleteAll() {
        AppDatabase.get().getKeepDao().deleteAll();
    }
}
