/*
 * Turns URI strings into fixed-length cache names and locates named folders in the app's cache
 * directory.
 */
package image.util;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CacheUtils {

    private CacheUtils() {
    }

    /** A cache key for a URI: the hex MD5 of it. */
    public static String hashKey(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x pads each byte to two lowercase hex digits, so the 16 digest bytes always
                // give 32 characters; a negative byte prints as its unsigned value.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Reached only when MD5 is unavailable; the decimal hashCode is shorter and may begin
            // with a minus sign.
            return String.valueOf(key.hashCode());
        }
    }

    /** The folder of that name in the app's cache folder. */
    public static File cacheDir(Context context, String name) {
        // Only builds the path and does not create the folder, so callers must create it before
        // writing.
        return new File(context.getCacheDir(), name);
    }
}
