/*
 * Carries an image URI with its orientation, a decoder, scale and point data, and bounds, each set
 * once by the constructor.
 */
package animation;

import android.graphics.Rect;
import android.net.Uri;

import com.google.android.gms.internal.ads.lb2;

public final class ImageRequest implements ImageTarget {
   public final ScaledPointF scaleInfo;
   public final int orientation;
   public final Rect bounds;
   public final Uri uri;
   public final lb2 decoder;

   /**
    * References are stored as given, without null checks or copies.
    */
   public ImageRequest(Uri uri, int orientation, lb2 decoder, ScaledPointF scaleInfo, Rect bounds) {
      this.uri = uri;
      this.orientation = orientation;
      this.decoder = decoder;
      this.scaleInfo = scaleInfo;
      this.bounds = bounds;
   }
}
