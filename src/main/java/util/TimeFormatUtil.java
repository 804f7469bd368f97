package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats durations and dates.
 */
public final class TimeFormatUtil {
    private TimeFormatUtil() {
    }

    /**
     * Formats a duration with the fields HH, mm and ss. The largest field in the pattern holds the
     * whole count, so convert(75000, "ss") is "75" and convert(75000, "mm:ss") is "01:15".
     */
    public static String convert(long millis, String pattern) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = seconds / 60;
        if (pattern.contains("HH")) {
            minutes %= 60;
        }
        if (pattern.contains("HH") || pattern.contains("mm")) {
            seconds %= 60;
        }
        return pattern.replace("HH", String.format(Locale.US, "%02d", hours))
            .replace("mm", String.format(Locale.US, "%02d", minutes))
            .replace("ss", String.format(Locale.US, "%02d", seconds));
    }

    public static String formatDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
