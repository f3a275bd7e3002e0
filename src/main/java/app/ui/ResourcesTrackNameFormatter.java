/*
 * Builds a readable label for a media track from its TrackFormat, using string resources for every
 * word and separator. getTrackName first classifies the track as video (2), audio (1) or other. If
 * the MIME type gives no answer, it guesses from codecs, dimensions and audio fields. Video labels
 * join roles, resolution and bitrate. Audio labels join a language, role or label name with the
 * channel layout and bitrate. Other tracks use only that language, role or label name.
 * joinNonEmpty combines the pieces pairwise through the item-list string and skips empty ones.
 * Numeric fields treat -1 as unset, and an empty final label becomes the "unknown" string.
 */
package app.ui;

import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.aaa.android.mobile.R;

import java.util.Locale;
import java.util.Objects;

import media.MimeTypeUtil;
import media.TrackFormat;

import util.Platform;

public final 
class ResourcesTrackNameFormatter implements LabelFormatter {

    /**
     * Source of every string and format pattern used in the labels.
     */
    public final Resources resources;

    
    public ResourcesTrackNameFormatter(Resources resources) {
        // Rejects null at construction, so later getString calls always have resources.
        Objects.requireNonNull(resources);
        this.resources = resources;
    }

    @Override
    public final
    String getTrackName(TrackFormat format) {
        // Track types: -1 unknown, 1 audio, 2 video.
        int trackType = MimeTypeUtil.getTrackType(format.sampleMimeType);
        if (trackType == -1) {
            // Fallback order: a video codec gives 2, then an audio codec gives 1. Failing those,
            // any width or height gives 2, and any channel count or sample rate gives 1. Otherwise
            // it stays -1. For example, no MIME type, no recognised codec and width 1920 give a
            // video label.
            trackType = MimeTypeUtil.getVideoMimeType(format.codecs) != null
                    ? 2
                    : MimeTypeUtil.getAudioMimeType(format.codecs) != null
                        ? 1
                        : format.width != -1 || format.height != -1
                            ? 2
                            : (format.channelCount != -1 || format.sampleRate != -1) 
                                ? 1 
                                : -1
                        ;
        }

        // Every type other than 2 or 1, including a type still -1, is named as a text track.
        String trackName = trackType == 2
            ? buildVideoTrackName(format)
            : trackType == 1
                ? buildAudioTrackName(format)
                : buildTextTrackName(format)
        ;

        return trackName.length() == 0 
            ? this.resources.getString(R.string.exo_track_unknown)
            : trackName;
    }

    private
    String buildVideoTrackName(TrackFormat format) {
        // Order is roles, then resolution, then bitrate. Empty pieces drop out, so an unset
        // bitrate just shortens the label.
        return 
            joinNonEmpty(
                buildRoleFlagsString(format), 
                buildResolutionString(format), 
                buildBitrateString(format)
            );
    }

    private String buildAudioTrackName(TrackFormat format) {
       // The language, role or label name comes first, followed by the channel layout and the
       // bitrate.
       return
           joinNonEmpty(
               getFallbackName(format),
               buildChannelCountString(format),
               buildBitrateString(format)
           )
       ;
    }

    private 
    String buildChannelCountString(TrackFormat format) {
        int channelCount = format.channelCount;
        // Counts below 1, -1 included, give an empty piece. Otherwise 1 maps to mono, 2 to stereo,
        // 6 or 7 to 5.1, 8 to 7.1, and any other count, such as 3 or 10, to generic surround.
        return channelCount == -1 || channelCount < 1
            ? ""
            : switch (channelCount) {
                case 1 -> this.resources.getString(R.string.exo_track_mono);
                case 2 -> this.resources.getString(R.string.exo_track_stereo);
                case 6, 7 -> this.resources.getString(R.string.exo_track_surround_5_point_1);
                case 8 -> this.resources.getString(R.string.exo_track_surround_7_point_1);
                default -> this.resources.getString(R.string.exo_track_surround);
            }
        ;
    }

    private String buildTextTrackName(TrackFormat format) {
        // Text tracks use the same language, role or label name that starts an audio label.
        return getFallbackName(format);
    }

    private String buildResolutionString(TrackFormat format) {
        int width = format.width;
        int height = format.height;
        // Both dimensions must be set. If only one is known, the resolution piece is empty.
        return 
            width == -1 || height == -1 
                ? "" 
                : this.resources.getString(R.string.exo_track_resolution, width, height)
           
        ;
    }

    public final String buildBitrateString(TrackFormat format) {
        int bitrate = format.bitrate;
        return 
            bitrate == -1 
                ? "" 
                : this.resources.getString(R.string.exo_track_bitrate, bitrate / 1000000f)
        ;
    }

    public final String joinNonEmpty(String... items) {
        String combined = "";
        // Folds left to right. For example, ["A", "", "B"] gives "A", then item_list("A", "B").
        // Elements must be non-null, or length() throws.
        for (int i = 0; i < items.length; i++) {
            if (items[i].length() > 0) {
                combined = TextUtils.isEmpty(combined)
                    ? items[i]
                    : this.resources.getString(R.string.exo_item_list, combined, items[i])
                ;
            }
        }
        return combined;
    }

    public final 
    String getFallbackName(TrackFormat format) {
        String language = format.language;
        // An empty language or "und" gives no locale. Lollipop and later parse it as a language
        // tag, while older SDKs use the Locale constructor.
        Locale languageLocale = !TextUtils.isEmpty(language) && !"und".equals(language)
            ? Platform.SDK_INT >= Build.VERSION_CODES.LOLLIPOP 
                ? Locale.forLanguageTag(language)
                : new Locale(language) 
            : null;
        String languageName = languageLocale != null
            ? languageLocale.getDisplayName(Platform.getDisplayLocale())
            : "";
        if (!TextUtils.isEmpty(languageName)) {
            try {
                // Upper-cases the first code point in the display locale, so a surrogate pair is
                // treated as one character. For example, "français" becomes "Français".
                int firstCodePointLen = languageName.offsetByCodePoints(0, 1);
                languageName = languageName.substring(0, firstCodePointLen).toUpperCase(Platform.getDisplayLocale())
                    + languageName.substring(firstCodePointLen)
                ;
            }
            catch (IndexOutOfBoundsException ignored) {
            }
        }
        String languageAndRole = joinNonEmpty(languageName, buildRoleFlagsString(format));
        // The format's label is used only when both the language name and the roles are empty. A
        // null or empty label then yields "".
        return TextUtils.isEmpty(languageAndRole)
            ? 
                TextUtils.isEmpty(format.label)
                    ? ""
                    : format.label
            : languageAndRole
        ;
    }

    public final String buildRoleFlagsString(TrackFormat format) {
        int roleFlags = format.roleFlags;
        String roles = "";
        // Bits 2, 4 and 8 each add one role name in that order. For example, roleFlags 0x0C gives
        // supplementary joined with commentary.
        if ((roleFlags & 2) != 0) {
            roles = this.resources.getString(R.string.exo_track_role_alternate);
        }
        if ((roleFlags & 4) != 0) {
            roles = joinNonEmpty(roles, this.resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((roleFlags & 8) != 0) {
            roles = joinNonEmpty(roles, this.resources.getString(R.string.exo_track_role_commentary));
        }
        // Either bit in 0x440 adds the closed-captions name once, even when both are set.
        if ((roleFlags & 0x440) != 0) {
            roles = joinNonEmpty(roles, this.resources.getString(R.string.exo_track_role_closed_captions));
        }
        return roles;
    }

}
