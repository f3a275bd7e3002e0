/*
 * Helpers for caption text size. One resets a Caption.Builder's size fields and strips size spans
 * from its text. The other turns a size and mode into an absolute value.
 */
package app.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import java.util.Objects;

import text.Caption;

public final class SpanHelper {

    // -Float.MAX_VALUE marks an unset size
    public static void removeSizeSpans(Caption.Builder src)
    {
        // Both size fields are reset before the text is checked, so they are cleared even for
        // plain, unspanned text.
        src.textSize = -Float.MAX_VALUE;
        src.textSizeMode = Integer.MIN_VALUE;
        CharSequence text = src.text;
        if (!(text instanceof Spanned))
            return;
        // A Spanned that is not Spannable is copied into a SpannableString so its spans can be
        // removed.
        if (!(text instanceof Spannable))
            src.text = SpannableString.valueOf(text);
        text = src.text;
        Objects.requireNonNull(text);
        Spannable spannable = (Spannable) text;
        for (Object span: spannable.getSpans(0, spannable.length(), Object.class)) {
            if (span instanceof AbsoluteSizeSpan || span instanceof RelativeSizeSpan)
                spannable.removeSpan(span);
        }
    }

    public static float scaleByMode(int sizeMode, float size, int ref, int view)
    {
        if (size == -Float.MAX_VALUE)
            return -Float.MAX_VALUE;
        // Mode 2 returns size unchanged, mode 1 multiplies it by ref and mode 0 by view. For
        // example, 0.05 with view 400 gives 20. Unknown modes and an unset input both return the
        // unset marker.
        switch (sizeMode) {
            case 2:
                return size;
            case 1:
                return size * ref;
            case 0:
                return size * view;
            default:
                return -Float.MAX_VALUE;
        }
    }
}
