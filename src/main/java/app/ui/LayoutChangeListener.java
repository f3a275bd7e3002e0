/*
 * Layout change listener that branches on the kind given at construction, with the target cast to
 * the type each branch expects. Kind 0 keeps a player control view's settings popup sized and
 * anchored when the view's size changes. Kind 1 passes the changed view to a live activity's
 * layout helper. Every other kind forwards all nine arguments unchanged to
 * CarouselLayoutManager.onRecyclerViewSizeChange.
 */
package app.ui;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.Objects;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public LayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(
        View v, int left, int top, int right, int bottom,
        int oldLeft, int oldTop, int oldRight, int oldBottom
    ) {
        switch (this.kind) {
            case 0: {
                PlayerControlView outer = (PlayerControlView) this.target;
                Objects.requireNonNull(outer);
                // Only a change in width or height counts, and only while the popup is showing. A
                // pure move with the same size does nothing.
                if (
                    (right - left != oldRight - oldLeft 
                    || bottom - top != oldBottom - oldTop) && outer.settingsWindow.isShowing()
                ) {
                    // The popup size is recalculated first, so the getWidth and getHeight calls
                    // below see the new size.
                    outer.updateSettingsWindowSize();
                    // Aligns the popup's right edge with the view's right edge, inset by the
                    // margin. For example, width 1000, popup 300 and margin 20 give xOff 680.
                    int xOff = outer.getWidth() - outer.settingsWindow.getWidth() - outer.settingsWindowMargin;
                    // Shifts the popup up by its own height plus the margin. For example, height
                    // 200 and margin 20 give -220.
                    int yOff = -outer.settingsWindow.getHeight() - outer.settingsWindowMargin;
                    // Passing -1 for width and height tells PopupWindow.update to keep the current
                    // size and change only the position.
                    outer.settingsWindow.update(v, xOff, yOff, -1, -1);
                }
                break;
            }
            case 1: {
                LiveActivity live = (LiveActivity) this.target;
                live.layoutHelper.adjust(live, v);
                break;
            }
            default: {
                CarouselLayoutManager.onRecyclerViewSizeChange(
                    (CarouselLayoutManager) this.target, 
                    v, 
                    left, 
                    top,
                    right,
                    bottom,
                    oldLeft,
                    oldTop,
                    oldRight,
                    oldBottom
                );
                break;
            }
        }
    }

}
