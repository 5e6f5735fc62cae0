/*
 * Offers null-tolerant checks of a URI's scheme.
 */
package image.util;

import android.net.Uri;

public final class UriUtils {

    private UriUtils() {
    }

    /** The URI's scheme, or null for a null URI. */
    public static String scheme(Uri uri) {
        return uri == null ? null : uri.getScheme();
    }

    /** True for http and https URIs. */
    public static boolean isNetwork(Uri uri) {
        String scheme = scheme(uri);
        // The comparison is exact, so "HTTP" does not count; a null URI yields a null scheme and
        // false.
        return "https".equals(scheme) || "http".equals(scheme);
    }
}
