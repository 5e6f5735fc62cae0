/*
 * Turns raw byte counts into short labels.
 */
package app.util;

import java.util.Locale;

/**
 * Text helpers for the download lists.
 */
public final class SizeFormatter {

    private static final String[] UNITS = {"KB", "MB", "GB", "TB"};

    private SizeFormatter() {
    }

    /** A byte count as people read it: "512 B", "1.50 KB", "12.30 MB". */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        double value = size;
        int unit = -1;
        // Worked: 1536 bytes divides once to 1.5, giving "1.50 KB". The unit index stops at TB, so
        // very large counts show thousands of TB.
        do {
            value /= 1024;
            unit++;
        } while (value >= 1024 && unit < UNITS.length - 1);
        return String.format(Locale.US, "%.2f %s", value, UNITS[unit]);
    }
}
