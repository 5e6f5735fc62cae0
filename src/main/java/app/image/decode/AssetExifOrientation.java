package app.image.decode;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import exif.ExifReader;
import image.decode.OrientationLookup;

public final class AssetExifOrientation implements OrientationLookup {

    @Override
    public int lookup(Context context, String uri) {
        int orientation;
        if (uri.startsWith("asset:///")) {
            try {
                String path = uri.substring(9);
                AssetManager assets = context.getAssets();
                ExifReader exif;
                try (InputStream inputStream = assets.open(path, AssetManager.ACCESS_RANDOM)) {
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
                // For example, a tag of 6 yields one quarter turn, while mirrored values such as
                // 2, 4, 5 and 7 fall through to -1.
                return 1;
            } else if (orientation == 8) {
                return 3;
            }
        }
        return -1;
    }
}
