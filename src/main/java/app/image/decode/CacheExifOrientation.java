/*
 * Looks up the EXIF orientation of a network image that is already stored in the shared
 * DecoderUtils disk cache and maps it to clockwise quarter turns. It never downloads anything. It
 * returns -1 when the cache is absent or has no entry, when reading fails, or when the tag value
 * is not mapped.
 */
package app.image.decode;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import exif.ExifReader;
import image.decode.OrientationLookup;
import image.util.CacheUtils;
import image.util.UriUtils;

public final class CacheExifOrientation implements OrientationLookup {

    @Override
    public int lookup(Context context, String uri) {
        int orientation;
        if (UriUtils.isNetwork(Uri.parse(uri))) {
            try {
                // Hashing the URI string gives the same key that HttpDecoder and
                // DecoderUtils.decodeStream use when they store that URI, so a hit here is the
                // file they wrote.
                String key = CacheUtils.hashKey(uri);
                if (DecoderUtils.cache == null || DecoderUtils.cache.get(key) == null) {
                    return -1;
                }
                // Entry files are named by the key plus .0, the single value index the decoders
                // write.
                File file = new File(DecoderUtils.cache.directory, key + ".0");
                ExifReader exif;
                try (FileInputStream inputStream = new FileInputStream(file)) {
                    exif = new ExifReader(inputStream);
                }
                ExifReader.Attribute valueAttribute = exif.getAttribute("Orientation");

                if (valueAttribute != null) {
                    try {
                        orientation = valueAttribute.getIntValue(exif.byteOrder);
                    } catch (NumberFormatException e) {
                        orientation = 1;
                    }
                } else {
                    orientation = 1;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return -1;
            }
            // EXIF orientation to clockwise quarter turns; -1 when not handled
            if (orientation == 0 ||
                    orientation == 1) {
                return 0;
            } else if (orientation == 3) {
                return 2;
            } else if (orientation == 6) {
                return 1;
            } else if (orientation == 8) {
                return 3;
            }
        }
        return -1;
    }
}
