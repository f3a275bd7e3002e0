/*
 * Sizes the video view inside its container to the player's video size. Both sides are scaled by
 * one factor, so the picture keeps its shape, and the view is centered.
 */
package media;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.fongmi.android.tv.ui.activity.LiveActivity;

/**
 * Keeps the video area at the playing stream's aspect ratio, as large as fits its container.
 */
public final class LayoutHelper {

    public void adjust(LiveActivity activity, View container) {
        int width = container.getWidth(), height = container.getHeight();
        int videoWidth = activity.player.getVideoWidth(), videoHeight = activity.player.getVideoHeight();
        // Nothing changes until both the container and the video report a size, which is not yet
        // the case before the first layout or the first frame.
        if (width == 0 || height == 0 || videoWidth == 0 || videoHeight == 0) return;
        // For a 1920 by 1200 container and 1280 by 720 video, the scales are 1.5 and about 1.67.
        // The smaller, 1.5, wins, making the view 1920 by 1080 with bands above and below.
        float scale = Math.min((float) width / videoWidth, (float) height / videoHeight);
        int fitWidth = Math.round(videoWidth * scale), fitHeight = Math.round(videoHeight * scale);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity.video.getLayoutParams();
        // A layout listener runs on every layout pass, so unchanged params are left alone.
        if (params.width == fitWidth && params.height == fitHeight && params.gravity == Gravity.CENTER) return;
        activity.video.setLayoutParams(new FrameLayout.LayoutParams(fitWidth, fitHeight, Gravity.CENTER));
    }
}
