/*
 * Gives list holders for BrowseItem rows one bind method, so an adapter can fill any such holder
 * the same way.
 */
package base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import model.BrowseItem;

public abstract class BaseItemHolder extends RecyclerView.ViewHolder {

    public BaseItemHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(BrowseItem item);
}
