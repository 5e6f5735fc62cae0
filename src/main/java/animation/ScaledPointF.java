/*
 * Holds a scale and the x, y values copied from a point when built.
 */
package animation;

import android.graphics.PointF;

public final class ScaledPointF {
   public final float scale;
   public final float x;
   public final float y;

   public ScaledPointF(float scale, PointF point) {
      this.scale = scale;
      this.x = point.x;
      this.y = point.y;
   }
}
