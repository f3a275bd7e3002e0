/*
 * Runs under Robolectric and checks library-level helpers directly. It covers track naming from
 * TrackFormat fields, conversion of platform caption styles, size-span removal and size scaling,
 * outlined caption drawing, a web view that does not consume touches, and DLNA log tags and
 * levels. Each test builds its inputs by hand and asserts exact strings, numbers or drawn output.
 */
package app.ui;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.accessibility.CaptioningManager;

import dlna.DlnaLogger;
import media.TrackFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import text.Caption;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sets only mime type, codecs and language; every other field keeps its default, so each check
     * changes just the fields it names.
     */
    private static TrackFormat format(String mime, String codecs, String language) {
        TrackFormat f = new TrackFormat();
        f.sampleMimeType = mime;
        f.codecs = codecs;
        f.language = language;
        return f;
    }

    @Test
    public void trackNames() {
        LabelFormatter names = new ResourcesTrackNameFormatter(app.getResources());
        TrackFormat video = format("video/avc", null, null);
        video.width = 1920;
        video.height = 1080;
        video.bitrate = 2_500_000;
        // 2,500,000 bps prints with two decimals as 2.50 Mbps, after the width × height part.
        assertEquals("1920 × 1080, 2.50 Mbps", names.getTrackName(video));
        video.roleFlags = 2;
        // Role flag 2 puts "Alternate" first, and a bitrate of -1 drops the rate part.
        video.bitrate = -1;
        assertEquals("Alternate, 1920 × 1080", names.getTrackName(video));
        TrackFormat byCodec = format(null, "avc1.64001f,mp4a.40.2", null);
        // With no mime type, the codecs string alone yields no parts, so "Unknown" is expected.
        assertEquals("Unknown", names.getTrackName(byCodec));
        byCodec.height = 720;
        byCodec.bitrate = 1_000_000;
        // A height without a width adds no resolution, so only the rate shows: 1,000,000 bps is
        // 1.00 Mbps.
        assertEquals("1.00 Mbps", names.getTrackName(byCodec));

        TrackFormat audio = format("audio/mp4a-latm", null, "en");
        // Indexed by channels - 1; the null entries for four and five channels are skipped, and
        // six and seven share the 5.1 label.
        String[] expected = { "English, Mono", "English, Stereo", "English, Surround sound", null, null,
            "English, 5.1 surround sound", "English, 5.1 surround sound", "English, 7.1 surround sound", "English, Surround sound" };
        for (int channels = 1; channels <= 9; channels++) {
            audio.channelCount = channels;
            if (expected[channels - 1] != null) assertEquals(expected[channels - 1], names.getTrackName(audio));
        }
        TrackFormat byCount = format(null, null, "pt-BR");
        byCount.sampleRate = 44100;
        // No mime type or codecs, only a sample rate, so the name is just the display name of
        // pt-BR.
        assertEquals("Portuguese (Brazil)", names.getTrackName(byCount));
        // Language "und" contributes no name, so two channels give only "Stereo".
        assertEquals("Stereo", names.getTrackName(withChannels(format(null, "mp4a.40.2", "und"), 2)));

        TrackFormat text = format("text/vtt", null, "fr");
        // The combined role flags give their labels in a fixed order after the language.
        text.roleFlags = 2 | 4 | 8 | 0x440;
        assertEquals("French, Alternate, Supplementary, Commentary, CC", names.getTrackName(text));
        TrackFormat labelled = format("text/vtt", null, "und");
        labelled.label = "Custom";
        // An explicit label replaces every derived part.
        assertEquals("Custom", names.getTrackName(labelled));
        assertEquals("Unknown", names.getTrackName(format("application/octet-stream", null, null)));
        // Empty parts are skipped when joining, so no doubled separator appears.
        assertEquals("A, B", ((ResourcesTrackNameFormatter) names).joinNonEmpty("A", "", "B"));
    }

    private static TrackFormat withChannels(TrackFormat f, int channels) {
        f.channelCount = channels;
        return f;
    }

    /**
     * Calls the platform CaptionStyle constructor by reflection with five colour and edge values
     * and a null String.
     */
    private static CaptioningManager.CaptionStyle systemStyle(int fg, int bg, int edgeType, int edgeColor, int window) {
        return ReflectionHelpers.callConstructor(CaptioningManager.CaptionStyle.class,
            ClassParameter.from(int.class, fg), ClassParameter.from(int.class, bg), ClassParameter.from(int.class, edgeType),
            ClassParameter.from(int.class, edgeColor), ClassParameter.from(int.class, window), ClassParameter.from(String.class, null));
    }

    @Test
    public void captionStyleFromSystemStyle() {
        // Fields given this value are expected back as defaults: black background, transparent
        // window and white edge, with edge type -1 becoming 0; the yellow foreground passes
        // through.
        int unset = 0x00FFFFFF;
        CaptionStyle partly = CaptionStyle.fromCaptionStyle(systemStyle(Color.YELLOW, unset, -1, unset, unset));
        assertEquals(Color.YELLOW, partly.foregroundColor);
        assertEquals(Color.BLACK, partly.backgroundColor);
        assertEquals(Color.TRANSPARENT, partly.windowColor);
        assertEquals(0, partly.edgeType);
        assertEquals(Color.WHITE, partly.edgeColor);
        // With every field set, each value is expected back unchanged.
        CaptionStyle full = CaptionStyle.fromCaptionStyle(systemStyle(Color.RED, Color.BLUE, 1, Color.GREEN, Color.GRAY));
        assertEquals(Color.BLUE, full.backgroundColor);
        assertEquals(Color.GRAY, full.windowColor);
        assertEquals(1, full.edgeType);
        assertEquals(Color.GREEN, full.edgeColor);
    }

    @Test
    public void sizeSpansAndScaling() {
        Caption.Builder spanned = new Caption.Builder();
        SpannableStringBuilder text = new SpannableStringBuilder("abc");
        text.setSpan(new AbsoluteSizeSpan(10), 0, 1, 0);
        text.setSpan(new RelativeSizeSpan(2f), 1, 2, 0);
        text.setSpan(new ForegroundColorSpan(Color.RED), 0, 3, 0);
        spanned.text = text;
        spanned.textSize = 12f;
        // The builder's spannable text is edited in place: both size spans go, the colour span
        // stays, and the size and mode are reset to -Float.MAX_VALUE and Integer.MIN_VALUE.
        SpanHelper.removeSizeSpans(spanned);
        assertSame(text, spanned.text);
        assertEquals(1, text.getSpans(0, 3, Object.class).length);
        assertEquals(-Float.MAX_VALUE, spanned.textSize, 0f);
        assertEquals(Integer.MIN_VALUE, spanned.textSizeMode);

        Caption.Builder immutable = new Caption.Builder();
        SpannableString source = new SpannableString("xy");
        source.setSpan(new AbsoluteSizeSpan(5), 0, 2, 0);
        // A SpannedString cannot be edited, so the expected result is a new SpannableString with
        // the size span removed.
        immutable.text = new android.text.SpannedString(source);
        SpanHelper.removeSizeSpans(immutable);
        assertTrue(immutable.text instanceof SpannableString);
        assertEquals(0, ((Spanned) immutable.text).getSpans(0, 2, Object.class).length);
        Caption.Builder plain = new Caption.Builder();
        plain.text = "plain";
        // A plain String has no spans and is left as it is.
        SpanHelper.removeSizeSpans(plain);
        assertEquals("plain", plain.text);

        // Asserted scaling: mode 2 keeps 0.5, mode 1 gives 0.5 × 100 = 50, and mode 0 gives 0.5 ×
        // 200 = 100; mode 7 and an unset size both give -Float.MAX_VALUE.
        assertEquals(0.5f, SpanHelper.scaleByMode(2, 0.5f, 100, 200), 0f);
        assertEquals(50f, SpanHelper.scaleByMode(1, 0.5f, 100, 200), 0f);
        assertEquals(100f, SpanHelper.scaleByMode(0, 0.5f, 100, 200), 0f);
        assertEquals(-Float.MAX_VALUE, SpanHelper.scaleByMode(7, 0.5f, 100, 200), 0f);
        assertEquals(-Float.MAX_VALUE, SpanHelper.scaleByMode(2, -Float.MAX_VALUE, 100, 200), 0f);
    }

    @Test
    public void outlinedTextAndBitmaps() {
        OutlinedTextRenderer renderer = new OutlinedTextRenderer(app);
        // The stroke is 2 dp rounded to pixels, for example 6 at 480 dpi.
        assertEquals(Math.round(app.getResources().getDisplayMetrics().densityDpi * 2f / 160f), renderer.strokeWidth, 0f);
        Bitmap target = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        renderer.textLayout = StaticLayout.Builder.obtain("Hi", 0, 2, renderer.textPaint, 80).build();
        renderer.strokeLayout = StaticLayout.Builder.obtain("Hi", 0, 2, renderer.textPaint, 80).build();
        renderer.backgroundColor = Color.BLUE;
        renderer.textColor = Color.WHITE;
        renderer.strokeColor = Color.BLACK;
        // Every effect type from 0 to 4 must draw, leave no shadow on the text paint and restore
        // every canvas save.
        for (int effect = 0; effect <= 4; effect++) {
            renderer.effectType = effect;
            renderer.draw(canvas, true);
            assertEquals(0f, renderer.textPaint.getShadowLayerRadius(), 0f);
            assertEquals(1, canvas.getSaveCount());
        }
        assertEquals(renderer.strokeWidth, renderer.textPaint.getStrokeWidth(), 0f);
        org.robolectric.shadows.ShadowCanvas drawn = org.robolectric.Shadows.shadowOf(canvas);
        // One background rect is drawn per draw call, five in all, and the last is painted in the
        // blue background colour.
        assertEquals(5, drawn.getRectPaintHistoryCount());
        assertEquals(Color.BLUE, drawn.getDrawnRect(4).paint.getColor());

        Bitmap red = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        renderer.bitmap = red;
        renderer.destRect = new Rect(90, 50, 100, 60);
        // With a bitmap set and text drawing off, the 2 × 2 bitmap is drawn stretched into the 10
        // × 10 destination at (90, 50).
        renderer.draw(canvas, false);
        assertTrue(org.robolectric.Shadows.shadowOf(target).getDescription().endsWith("at (90,50) with height=10 and width=10"));
        renderer.textLayout = null;
        // A null text layout must draw without throwing.
        renderer.draw(canvas, true);
    }

    @Test
    public void webViewPassesTouchesOn() {
        NonInteractiveWebView view = new NonInteractiveWebView(app);
        // onTouchEvent returns false, so touches are left for the parent.
        assertFalse(view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        boolean[] clicked = { false };
        view.setOnClickListener(v -> clicked[0] = true);
        // performClick still runs the listener but returns false.
        assertFalse(view.performClick());
        assertTrue(clicked[0]);
    }

    @Test
    public void dlnaLogging() {
        // Clears logs from earlier tests so the count covers only this one.
        ShadowLog.clear();
        DlnaLogger logger = DlnaLogger.factory.create("Net");
        DlnaLogger.logDebug(logger, "d");
        DlnaLogger.logInfo(logger, "i");
        DlnaLogger.logWarn(logger, "w");
        // The tag is the factory name with a DLNA_ prefix, and the three calls log at debug, info
        // and warn in that order.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("DLNA_Net");
        assertEquals(3, logs.size());
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals(Log.INFO, logs.get(1).type);
        assertEquals(Log.WARN, logs.get(2).type);
    }
}
