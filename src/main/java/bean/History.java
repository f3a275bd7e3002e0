/*
 * Holds one history row and turns it into a BrowseItem for the lists, keeping a link back to the
 * row through record.
 */
package bean;

import android.text.format.DateUtils;

import model.BrowseItem;

/**
 * A watched item of one config, with the position reached.
 */
public class History {
    public int id;
    public int cid;
    public String title;
    public String image;
    public String url;
    public long position;
    public long time;

    public History(int cid, String title, String image, String url) {
        this.cid = cid;
        this.title = title;
        this.image = image;
        this.url = url;
        this.time = System.currentTimeMillis();
    }

    /**
     * The record as a list item; the position reached is its extra.
     */
    public BrowseItem toItem(String caption) {
        // position is in milliseconds and is shown as elapsed time: 125000 gives 125 seconds,
        // shown as 02:05, while 0 or less shows no extra.
        String extra = position > 0 ? DateUtils.formatElapsedTime(position / 1000) : null;
        BrowseItem item = new BrowseItem(title, null, image, url, extra, caption);
        // record keeps this row, which HistoryActivity.deleteRecord casts back to History to
        // delete by id.
        item.record = this;
        return item;
    }
}
