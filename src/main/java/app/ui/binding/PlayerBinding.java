/*
 * Collects the views of a layout rooted in a RelativeLayout: ten images, three LinearLayouts, two
 * FrameLayouts, a RecyclerView, a CustomSeekView, two texts, and two nested bindings,
 * StatsPanelBinding and SeekPanelBinding. The nested objects are stored whole, so their views are
 * reached through them and through their own getRoot. The constructor fixes every reference in
 * declaration order, and getRoot returns the relative layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fongmi.android.tv.ui.custom.CustomSeekView;

public final class PlayerBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    /**
     * A StatsPanelBinding, whose root is a HorizontalScrollView with twelve TextViews; those views
     * are read as statsPanel.textN rather than through fields of this class.
     */
    public final StatsPanelBinding statsPanel;
    public final LinearLayout layout1;
    public final ImageView image1;
    public final LinearLayout layout2;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ImageView image5;
    public final ImageView image6;
    public final ImageView image7;
    public final FrameLayout frame1;
    public final RecyclerView recycler;
    public final ImageView image8;
    public final ImageView image9;
    public final FrameLayout frame2;
    /**
     * Stored as a binding object in the same way as statsPanel; this class reads nothing from it.
     */
    public final SeekPanelBinding seekPanel;
    public final CustomSeekView seekView;
    public final ImageView image10;
    public final TextView text1;
    public final TextView text2;
    public final LinearLayout layout3;

    /**
     * Twenty-two arguments are taken in field order, with the nested bindings in second and
     * seventeenth place. The compiler treats the ten ImageView parameters as interchangeable, so a
     * mistake in their order shows up only at runtime.
     */
    public PlayerBinding(@NonNull RelativeLayout relativeLayout, @NonNull StatsPanelBinding statsPanelBinding, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull FrameLayout frameLayout2, @NonNull SeekPanelBinding seekPanelBinding, @NonNull CustomSeekView customSeekView, @NonNull ImageView imageView10, @NonNull TextView textView, @NonNull TextView textView2, @NonNull LinearLayout linearLayout3) {
        this.rootLayout = relativeLayout;
        this.statsPanel = statsPanelBinding;
        this.layout1 = linearLayout;
        this.image1 = imageView;
        this.layout2 = linearLayout2;
        this.image2 = imageView2;
        this.image3 = imageView3;
        this.image4 = imageView4;
        this.image5 = imageView5;
        this.image6 = imageView6;
        this.image7 = imageView7;
        this.frame1 = frameLayout;
        this.recycler = recyclerView;
        this.image8 = imageView8;
        this.image9 = imageView9;
        this.frame2 = frameLayout2;
        this.seekPanel = seekPanelBinding;
        this.seekView = customSeekView;
        this.image10 = imageView10;
        this.text1 = textView;
        this.text2 = textView2;
        this.layout3 = linearLayout3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the RelativeLayout; the roots of the nested bindings are separate objects
        // reached through statsPanel and seekPanel.
        return rootLayout;
    }
}
