/*
 * Mutable public holder for a bitmap, its rotation, a flip flag and three rectangles.
 */
package animation;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class ImageCrop {
   public boolean flipped;
   public Bitmap bitmap;
   public int rotation;
   public Rect originalRect;
   public Rect cropRect;
   public Rect displayRect;
}
