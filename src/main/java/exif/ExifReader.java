/*
 * Opens image metadata once, from a stream or a file path, and hands out single tag values as
 * Attribute objects. All parsing happens in the constructor, so an unreadable source throws
 * IOException there and later lookups can't fail that way.
 */
package exif;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 * Reads the EXIF attributes of an image through {@link ExifInterface}.
 */
public final class ExifReader {

    /** ExifInterface hands out values already decoded, so they don't depend on this order. */
    public final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    /**
     * Built in the constructor and never replaced; every lookup reads from it.
     */
    private final ExifInterface exif;

    public ExifReader(InputStream inputStream) throws IOException {
        this.exif = new ExifInterface(inputStream);
    }

    public ExifReader(String filePath) throws IOException {
        this.exif = new ExifInterface(filePath);
    }

    /** The attribute of that tag, or null when the image has none. */
    public Attribute getAttribute(String tag) {
        // A tag the image lacks gives null, not an Attribute, so callers must check before calling
        // getIntValue.
        String value = exif.getAttribute(tag);
        return value == null ? null : new Attribute(value);
    }

    public static final class Attribute {
        private final String value;

        Attribute(String value) {
            this.value = value;
        }

        /** The value as an int; NumberFormatException when it is not one. */
        public int getIntValue(ByteOrder byteOrder) {
            // Plain decimal parsing: "6" gives 6, while "6.0" or "72/1" throws.
            return Integer.parseInt(value);
        }
    }
}
