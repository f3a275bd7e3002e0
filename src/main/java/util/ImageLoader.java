/*
 * Puts the placeholder in the view at once, then fetches and decodes the URL on a two-thread pool
 * and posts the bitmap back to the view. The view's image_url tag holds the latest requested URL,
 * and that tag decides whether a result still applies.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.aaa.android.mobile.R;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images from URLs into image views off the main thread. The view shows the placeholder
 * while loading, on failure, and for an empty URL.
 */
public final class ImageLoader {

    /**
     * At most two downloads run at the same time; further requests wait in the queue.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    private ImageLoader() {
    }

    public static void load(String title, String url, ImageView view) {
        loadScaled(title, url, view, ImageView.ScaleType.CENTER_CROP, false);
    }

    /**
     * The loaded image is shown with scaleType; the placeholder too when keepScaleForPlaceholder is
     * set, otherwise centred.
     */
    public static void loadScaled(String title, String url, ImageView view, ImageView.ScaleType scaleType, boolean keepScaleForPlaceholder) {
        view.setContentDescription(title);
        view.setTag(R.id.image_url, url);
        view.setScaleType(keepScaleForPlaceholder ? scaleType : ImageView.ScaleType.CENTER);
        view.setImageResource(R.drawable.ic_placeholder);
        // A null or empty URL leaves the placeholder and schedules no work, which also guarantees
        // that url is non-null in the callback.
        if (TextUtils.isEmpty(url)) return;
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                // decodeStream yields null for data it cannot decode, and that leaves the
                // placeholder just as an exception does.
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
                // The placeholder stays.
            }
            Bitmap loaded = bitmap;
            // Applied through the view's post, because views must be changed on the main thread.
            view.post(() -> {
                // A view rebound to another URL meanwhile keeps its new image.
                if (loaded != null && url.equals(view.getTag(R.id.image_url))) {
                    view.setScaleType(scaleType);
                    view.setImageBitmap(loaded);
                }
            });
        });
    }
}
