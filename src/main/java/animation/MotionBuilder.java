/*
 * Gathers animation settings and listeners, and build() turns them into a new MotionAnimator
 * without starting it. Each build gets its own copies of the listener lists, so the builder can be
 * reused and listeners added later never reach animators already built.
 */
package animation;

import android.graphics.PointF;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class MotionBuilder {
   public final ArrayList listeners = new ArrayList();
   public Interpolator startInterpolator;
   public View view;
   public final PointF pivot;
   public long duration = 500L;
   public boolean autoStart = true;
   public Interpolator endInterpolator;
   public PointF endPoint;
   public PointF startPoint;
   public float endValue;
   public float startValue;
   public final ArrayList updateListeners = new ArrayList();

   public MotionBuilder(PointF pivot) {
      this.pivot = pivot;
   }

   /**
    * Null listeners are skipped, so build never copies a null into the animator; a listener added
    * twice is kept twice and notified twice.
    */
   public final void addListener(motionlisteners.AnimationListener listener) {
      if(listener == null) {
         return;
      }
      this.listeners.add(listener);
   }

   /**
    * Same null rule as addListener, for the per-frame update listeners.
    */
   public final void addUpdateListener(motionlisteners.AnimationUpdateListener listener) {
      if(listener == null) {
         return;
      }
      this.updateListeners.add(listener);
   }

   public final MotionAnimator build() {
      MotionAnimator animator = new MotionAnimator();
      animator.view = this.view;
      // Values and points pass crosswise: endValue becomes the animator's start and startValue its
      // end, pivot becomes startPoint, startPoint becomes endPoint and endPoint becomes
      // controlPoint.
      animator.start = this.endValue;
      animator.end = this.startValue;
      animator.startPoint = this.pivot;
      animator.endPoint = this.startPoint;
      animator.controlPoint = this.endPoint;
      long duration = this.duration;
      // The duration can no longer change once the animation has started.
      if(!animator.started) {
         animator.duration = duration;
      }
      animator.autoStart = this.autoStart;
      animator.startInterpolator = this.startInterpolator;
      animator.endInterpolator = this.endInterpolator;
      // Copies keep registration order, while the animator calls them from last to first.
      Iterator iterator = this.updateListeners.iterator();

      while(iterator.hasNext()) {
         motionlisteners.AnimationUpdateListener updateListener = (motionlisteners.AnimationUpdateListener)iterator.next();
         animator.updateListeners.add(updateListener);
      }

      iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         motionlisteners.AnimationListener listener = (motionlisteners.AnimationListener)iterator.next();
         animator.listeners.add(listener);
      }

      return animator;
   }
}
