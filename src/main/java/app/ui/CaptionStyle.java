/*
 * Immutable caption appearance: text, background and window colours, an edge type and colour, and
 * an optional typeface. DEFAULT provides fallback values. fromCaptionStyle converts the platform
 * CaptioningManager style, picking a converter by SDK level. On Lollipop and later, each attribute
 * the style does not set falls back to DEFAULT. Before Lollipop, the fields are copied as they are
 * and the window colour is forced to transparent.
 */
package app.ui;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.accessibility.CaptioningManager;

import androidx.annotation.Nullable;

import util.Platform;

public final 
class CaptionStyle {

    /**
     * Fallbacks: white text on black, transparent window, edge type 0, white edge colour and no
     * typeface.
     */
    public static final CaptionStyle DEFAULT = new CaptionStyle(
        Color.WHITE, Color.BLACK, Color.TRANSPARENT, 
        0, Color.WHITE, null
    );

    
    public static CaptionStyle fromCaptionStyle(CaptioningManager.CaptionStyle captionStyle) {
        // The branch uses Platform.SDK_INT, so the version check follows whatever that field
        // reports.
        return Platform.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? fromCaptionStyleV21(captionStyle)
                : fromCaptionStyleBeforeV21(captionStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static 
    CaptionStyle fromCaptionStyleV21(CaptioningManager.CaptionStyle style) {
        boolean hasForegroundColor = style.hasForegroundColor();
        boolean hasBackgroundColor = style.hasBackgroundColor();
        boolean hasWindowColor = style.hasWindowColor();
        boolean hasEdgeType = style.hasEdgeType();
        boolean hasEdgeColor = style.hasEdgeColor();
        // Each colour and the edge type are checked separately. For example, a style that sets
        // only the foreground to yellow gives yellow text with the default black background,
        // transparent window, edge type 0 and white edge.
        int foregroundColor = hasForegroundColor ? style.foregroundColor : DEFAULT.foregroundColor;
        int backgroundColor = hasBackgroundColor ? style.backgroundColor : DEFAULT.backgroundColor;
        int windowColor = hasWindowColor ? style.windowColor : DEFAULT.windowColor;
        int edgeType = hasEdgeType ? style.edgeType : DEFAULT.edgeType;
        int edgeColor = hasEdgeColor ? style.edgeColor : DEFAULT.edgeColor;
        Typeface typeface = style.getTypeface();
        return new CaptionStyle(foregroundColor, backgroundColor, windowColor, edgeType, edgeColor, typeface);
    }

    /**
     * Runs no has-checks, so unset fields are taken as stored in the platform style. The window
     * colour is always transparent on this path.
     */
    private static CaptionStyle fromCaptionStyleBeforeV21(CaptioningManager.CaptionStyle style) {
        return new CaptionStyle(
            style.foregroundColor, style.backgroundColor, Color.TRANSPARENT, style.edgeType,
            style.edgeColor, style.getTypeface()
        );
    }

    public
    final int foregroundColor;
    
    public final int backgroundColor;
    
    public final int windowColor;
    
    public final int edgeType;
    
    public final int edgeColor;
    
    
    /**
     * May be null. Both converters pass getTypeface's result through unchanged.
     */
    @Nullable
    public final Typeface typeface;

    /**
     * Stores the values as given, with no range or null checks beyond the typeface annotation.
     */
    public CaptionStyle(
        int foregroundColor,
        int backgroundColor,
        int windowColor,
        int edgeType,    
        int edgeColor,    
        @Nullable Typeface typeface
    ) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.windowColor = windowColor;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
        this.typeface = typeface;
    }
}
