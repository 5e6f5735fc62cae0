/*
 * Declares a lookup from an image URI string to its rotation, answered per URI kind.
 */
package image.decode;

import android.content.Context;

/**
 * Looks up the orientation of the image at a URI: clockwise quarter turns, or -1 when the URI is
 * not one it handles.
 */
public interface OrientationLookup {
    int lookup(Context context, String uri);
}
