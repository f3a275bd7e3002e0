/*
 * Serves two different layouts through one set of fields. Variant 0 is a LinearLayout holding two
 * images, a CustomRecyclerView and a text; variant 1 is a RelativeLayout with three texts and a
 * ProgressBar. The constructor that runs fixes variant, and getRoot casts the shared container
 * back to match it. Only variant 1 has a lookup path: bind searches the given root for four
 * children by id and fails with the id of the first one it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aaa.android.mobile.R;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

public final class PlaybackInfoBinding implements ViewBinding {

    // Which of the two layouts this binding was created for
    public final int variant;
    /**
     * Holds a LinearLayout in variant 0 and a RelativeLayout in variant 1; its static type is
     * ViewGroup so one field can hold either.
     */
    public final ViewGroup containerLayout;
    public final View iconLeft;
    public final View listView;
    public final View iconRight;
    public final TextView textView;

    public PlaybackInfoBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull CustomRecyclerView customRecyclerView, @NonNull ImageView imageView2, @NonNull TextView textView) {
        this.variant = 0;
        this.containerLayout = linearLayout;
        this.iconLeft = imageView;
        this.listView = customRecyclerView;
        this.iconRight = imageView2;
        this.textView = textView;
    }

    /**
     * When bind builds this variant, textView receives duration, iconLeft receives netspeed,
     * iconRight receives the ProgressBar and listView receives time. Callers using a variant 1
     * binding must cast these View fields to those types.
     */
    public PlaybackInfoBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ProgressBar progressBar, @NonNull TextView textView3) {
        this.variant = 1;
        this.containerLayout = relativeLayout;
        this.textView = textView;
        this.iconLeft = textView2;
        this.iconRight = progressBar;
        this.listView = textView3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Each cast matches the container its constructor stored, so the cast succeeds for a
        // binding built by either constructor.
        switch (this.variant) {
            case 0: return (LinearLayout) containerLayout;
            default: return (RelativeLayout) containerLayout;
        }
    }

    @NonNull
    public static PlaybackInfoBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when the chain breaks the error below names the first
        // missing child. For example, if duration and netspeed are found but progress is not, id
        // is still the progress id and the message reports it.
        int id = R.id.duration;
        TextView duration = (TextView) ViewBindings.findChildViewById(rootView, R.id.duration);
        if (duration != null) {
            id = R.id.netspeed;
            TextView netspeed = (TextView) ViewBindings.findChildViewById(rootView, R.id.netspeed);
            if (netspeed != null) {
                id = R.id.progress;
                ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);
                if (progress != null) {
                    id = R.id.time;
                    TextView time = (TextView) ViewBindings.findChildViewById(rootView, R.id.time);
                    if (time != null) {
                        // The root is cast to RelativeLayout, so a root of another type throws
                        // ClassCastException even when all four children are found.
                        return new PlaybackInfoBinding((RelativeLayout) rootView, duration, netspeed, progress, time);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
