/*
 * Gives list holders for TrackItem rows one bind method, so an adapter can fill any such holder
 * the same way.
 */
package base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import model.TrackItem;

public abstract class BaseTrackHolder extends RecyclerView.ViewHolder {

    public BaseTrackHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(TrackItem item);
}
