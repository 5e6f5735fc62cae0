/*
 * Pairs a mutable scale with a fixed pivot; the default is scale 0 at a new point at the origin.
 */
package animation;

import android.graphics.PointF;

public final class ScalePivot {
   public final PointF pivot;
   public float scale;

   public ScalePivot() {
      this.pivot = new PointF();
      this.scale = 0.0F;
   }

   public ScalePivot(float scale, PointF pivot) {
      this.pivot = pivot;
      this.scale = scale;
   }
}
