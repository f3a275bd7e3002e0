/*
 * Dialog drawn as a full-screen frame: a transparent outside view fills it, and the sheet sits
 * along the bottom, sized to its content. setContentView puts the caller's view inside the sheet
 * rather than directly in the window. The cancel setters also record their state in public fields,
 * which Dialog itself does not expose.
 */
package sheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ui.ActionClickListener;

/**
 * A dialog that shows its content in a sheet along the bottom of the screen. The rest of the
 * screen is the outside view.
 */
public class SheetDialog extends Dialog {

    public boolean cancelable = true;
    public boolean cancelOnTouchOutside = true;
    public boolean cancelOnTouchOutsideSet;
    public final View outside;
    public final LinearLayout sheet;
    private final FrameLayout root;

    public SheetDialog(Context context) {
        super(context);
        root = new FrameLayout(context);
        outside = new View(context);
        // Taps on the outside view go to a click listener that targets this dialog.
        outside.setOnClickListener(new ActionClickListener(this, 14));
        root.addView(outside, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.DKGRAY);
        // The sheet takes its own touches, so only a tap outside it reaches the outside view.
        sheet.setClickable(true);
        root.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    public void setContentView(View view) {
        // Clears the sheet first, so a second call replaces the content instead of stacking it.
        sheet.removeAllViews();
        sheet.addView(view);
        super.setContentView(root);
        // The window must fill the screen and drop its own background; otherwise the outside area
        // would not cover the screen and the sheet would sit inside a framed box.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.cancelable = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Turning on cancel-on-touch-outside also makes the dialog cancelable, and this keeps the
        // field in step with that.
        if (cancel && !cancelable) cancelable = true;
        cancelOnTouchOutside = cancel;
        // Records that a caller chose the outside-touch behaviour, as distinct from the default
        // true.
        cancelOnTouchOutsideSet = true;
    }
}
