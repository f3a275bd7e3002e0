/*
 * Serves two layouts that both have a LinearLayout root. Variant 1 has two MaterialButtons, two
 * more LinearLayouts and five TextViews; variant 0 has four Sliders, four TextViews and one inner
 * LinearLayout. The child fields are typed as View so they can hold either buttons or sliders, and
 * callers must cast them by variant. getRoot returns rootLayout in every branch.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

public final class SettingsDialogBinding implements ViewBinding {

    // Which of the two layouts this binding was created for
    public final int variant;
    public final LinearLayout rootLayout;
    /**
     * Holds a MaterialButton in variant 1 and a Slider in variant 0. child2 follows the same
     * pattern, while child3 and child4 are a TextView and a LinearLayout in variant 1 but Sliders
     * in variant 0.
     */
    public final View child1;
    public final LinearLayout innerLayout;
    public final View child2;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final View child3;
    public final View child4;

    /**
     * The fifth TextView has no textN slot, so it is stored in child3, and the third LinearLayout
     * is stored in child4.
     */
    public SettingsDialogBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialButton materialButton, @NonNull LinearLayout linearLayout2, @NonNull MaterialButton materialButton2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull LinearLayout linearLayout3) {
        this.variant = 1;
        rootLayout = linearLayout;
        child1 = materialButton;
        innerLayout = linearLayout2;
        child2 = materialButton2;
        text1 = textView;
        text2 = textView2;
        text3 = textView3;
        text4 = textView4;
        child3 = textView5;
        child4 = linearLayout3;
    }

    /**
     * Here the inner LinearLayout is the sixth argument, between the second and third slider and
     * text pairs, yet it goes into the same innerLayout field.
     */
    public SettingsDialogBinding(@NonNull LinearLayout linearLayout, @NonNull Slider slider, @NonNull TextView textView, @NonNull Slider slider2, @NonNull TextView textView2, @NonNull LinearLayout linearLayout2, @NonNull Slider slider3, @NonNull TextView textView3, @NonNull Slider slider4, @NonNull TextView textView4) {
        this.variant = 0;
        this.rootLayout = linearLayout;
        this.child1 = slider;
        this.text1 = textView;
        this.child2 = slider2;
        this.text2 = textView2;
        this.innerLayout = linearLayout2;
        this.child3 = slider3;
        this.text3 = textView3;
        this.child4 = slider4;
        this.text4 = textView4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Every path through both nested switches returns rootLayout, so variant does not change
        // the result.
        int i = this.variant;
        switch (i) {
            case 0: switch (i) {
                case 0: return rootLayout;
                default: return rootLayout;
            }
            default: switch (i) {
                case 0: return rootLayout;
                default: return rootLayout;
            }
        }
    }
}
