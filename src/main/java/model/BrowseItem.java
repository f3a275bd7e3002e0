/*
 * Display data for one list row, plus a mutable link to the record it came from. The getters turn
 * null into an empty string for binding to text views, and the visibility getters hide the title
 * or subtitle when it is blank.
 */
package model;

import android.text.TextUtils;
import android.view.View;

/**
 * One entry of a list screen: a kept item, a history record or a search result.
 */
public class BrowseItem {
    public final String title;
    public final String subtitle;
    public final String image;
    public final String url;
    /** A short note shown beside the title, or null. */
    public final String extra;
    /** Where the item comes from, shown when there is no extra. */
    public final String caption;
    /** The record this item shows. */
    public Object record;

    public BrowseItem(String title, String subtitle, String image, String url, String extra, String caption) {
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.url = url;
        this.extra = extra;
        this.caption = caption;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getSubtitle() {
        return subtitle == null ? "" : subtitle;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public String getExtraText() {
        return extra == null ? "" : extra;
    }

    public String getCaption() {
        return caption == null ? "" : caption;
    }

    public int getTitleVisibility() {
        // Checks the raw field, so both null and "" give GONE, while getTitle would return "" for
        // either.
        return TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE;
    }

    public int getSubtitleVisibility() {
        return TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE;
    }
}
