// Stand-in for the shrunk core helpers: the reusable-continuation marker, duration unit conversion and
// lenient message formatting.
package ih;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

public final class CoreUtils {
    /** Marks a reusable continuation slot as claimed. */
    public static final Object REUSABLE_CLAIMED = new Object();

    private CoreUtils() {
    }

    /** Converts value from sourceUnit to targetUnit, saturating at the long range. */
    public static long convertDurationUnit(long value, DurationUnit sourceUnit, DurationUnit targetUnit) {
        return DurationUnitKt.toTimeUnit(targetUnit).convert(value, DurationUnitKt.toTimeUnit(sourceUnit));
    }

    /** Replaces each %s with the next argument; arguments left over are appended in square brackets. */
    public static String lenientFormat(String template, Object... args) {
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int templateStart = 0;
        int i = 0;
        while (i < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) break;
            builder.append(template, templateStart, placeholderStart).append(args[i++]);
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) builder.append(", ").append(args[i++]);
            builder.append(']');
        }
        return builder.toString();
    }
}
