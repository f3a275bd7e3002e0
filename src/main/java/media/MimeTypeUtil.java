/*
 * Maps MIME types to track types by prefix or exact match, and picks MIME types out of codecs
 * strings. Each comma separated codec is trimmed, lower cased and mapped by its prefix, and the
 * first one whose track type matches the request wins.
 */
package media;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Track types from MIME types and codecs strings: -1 unknown, 1 audio, 2 video, 3 text.
 */
public final class MimeTypeUtil {

    private MimeTypeUtil() {
    }

    public static int getTrackType(String mimeType) {
        // Null and empty input both give -1.
        if (TextUtils.isEmpty(mimeType)) return -1;
        if (mimeType.startsWith("audio/")) return 1;
        if (mimeType.startsWith("video/")) return 2;
        if (mimeType.startsWith("text/") || mimeType.equals("application/x-subrip")
                || mimeType.equals("application/ttml+xml") || mimeType.equals("application/cea-608")) return 3;
        return -1;
    }

    /**
     * The video MIME type of the first video codec in a comma separated codecs string, or null.
     */
    public static String getVideoMimeType(String codecs) {
        return firstOfType(codecs, 2);
    }

    /**
     * The audio MIME type of the first audio codec in a comma separated codecs string, or null.
     */
    public static String getAudioMimeType(String codecs) {
        return firstOfType(codecs, 1);
    }

    private static String firstOfType(String codecs, int trackType) {
        // A null string gives null. An empty one splits into a single empty codec that matches
        // nothing, so it also gives null.
        if (codecs == null) return null;
        for (String codec : codecs.split(",")) {
            // Lower casing lets a mixed case codec such as AVC1 match the lower case prefixes in
            // getMimeTypeFromCodec.
            String mimeType = getMimeTypeFromCodec(codec.trim().toLowerCase(Locale.ROOT));
            // For "mp4a.40.2, avc1.64001F", the video lookup skips the audio codec and returns
            // "video/avc", while the audio lookup returns "audio/mp4a-latm" from the first entry.
            if (mimeType != null && getTrackType(mimeType) == trackType) return mimeType;
        }
        return null;
    }

    private static String getMimeTypeFromCodec(String codec) {
        if (codec.startsWith("avc1") || codec.startsWith("avc3")) return "video/avc";
        if (codec.startsWith("hev1") || codec.startsWith("hvc1")) return "video/hevc";
        // The four character and short forms map to the same type; the first matching prefix in
        // this order decides.
        if (codec.startsWith("vp09") || codec.startsWith("vp9")) return "video/x-vnd.on2.vp9";
        if (codec.startsWith("vp08") || codec.startsWith("vp8")) return "video/x-vnd.on2.vp8";
        if (codec.startsWith("av01")) return "video/av01";
        if (codec.startsWith("mp4a")) return "audio/mp4a-latm";
        if (codec.startsWith("ac-3")) return "audio/ac3";
        if (codec.startsWith("ec-3")) return "audio/eac3";
        if (codec.startsWith("opus")) return "audio/opus";
        if (codec.startsWith("flac")) return "audio/flac";
        return null;
    }
}
