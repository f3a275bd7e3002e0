package app.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import java.util.Objects;

import text.Caption;

public final class SpanHelper {

    // -3.4028235E38f marks an unset size
    public static void removeSizeSpans(Caption.Builder src)
    {
        // The size is reset to the unset marker before any span check, so even plain text loses
        // its size.
        src.textSize = -3.4028235E38f;
        src.textSizeMode = Integer.MIN_VALUE;
        CharSequence s = src.text;
        if (!(s instanceof Spanned))
            return;
        // Spanned but immutable text is copied so its spans can be removed, and the copy replaces
        // src.text.
        if (!(s instanceof Spannable))
            src.text = SpannableString.valueOf(s);
        s = src.text;
        Objects.requireNonNull(s);
        Spannable sp = (Spannable) s;
        for (Object sp1: sp.getSpans(0, sp.length(), Object.class)) {
            if (sp1 instanceof AbsoluteSizeSpan || sp1 instanceof RelativeSizeSpan)
                sp.removeSpan(sp1);
        }
    }

    /**
     * Mode 2 returns the value as it is, mode 1 scales it by ref and mode 0 by view. An unset
     * value or any other mode yields unset.
     */
    public static float scaleByMode(int sizeMode, float density, int ref, int view)
    {
        if (density == -3.4028235E38f)
            return -3.4028235E38f;
        switch (sizeMode) {
            case 2:
                return density;
            case 1:
                return density * (float) ref;
            case 0:
                return density * (float) view;
            default:
                return -3.4028235E38f;
        }
    }
}
