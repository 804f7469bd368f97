package util;

import java.util.Locale;

/**
 * Formats byte counts for display, e.g. 1536 as "1.50KB".
 */
public final class FileSizeUtil {
    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    private FileSizeUtil() {
    }

    public static String formatSize(long size) {
        return formatSize(size, 2);
    }

    public static String formatSize(long size, int decimals) {
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%." + decimals + "f%s", value, UNITS[unit]);
    }
}
