package animation;

import android.graphics.PointF;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

/**
 * Moves progress from 0 to 1 over duration milliseconds by reposting a runnable on the view.
 * Listeners read progress from the animator.
 */
public final class MotionAnimator {
   public final ArrayList updateListeners = new ArrayList();
   public float end;
   public long startTime;
   public final ArrayList listeners = new ArrayList();
   public float progress;
   public Interpolator startInterpolator;
   public float start;
   public PointF controlPoint;
   public boolean autoStart;
   public Interpolator endInterpolator;
   public View view;
   public PointF startPoint;
   public boolean ended = false;
   public PointF endPoint;
   // Advances the progress about every 16 ms until it reaches 1 or the view is detached.
   public final Runnable frameRunnable = new Runnable() {
      @Override
      public final void run() {
         MotionAnimator animator = MotionAnimator.this;
         float elapsed = (float)(System.currentTimeMillis() - animator.startTime);
         float progress;
         // Progress is clamped at 1. With a duration of 500, 250 ms elapsed gives 0.5 and 600 ms
         // gives 1. A detached view also jumps straight to 1, which ends the loop.
         if(elapsed / (float)animator.duration > 1.0F) {
            progress = 1.0F;
         } else if(animator.view.getParent() == null) {
            progress = 1.0F;
         } else {
            progress = elapsed / (float)animator.duration;
         }

         animator.progress = progress;

         // Listeners are called newest first because the loop walks the index backwards.
         for(int index = animator.updateListeners.size() - 1; index >= 0; --index) {
            ((motionlisteners.AnimationUpdateListener)animator.updateListeners.get(index)).onAnimationUpdate();
         }

         if(animator.progress >= 1.0F) {
            animator.ended = true;
            animator.notifyEnd();
         } else {
            animator.view.postDelayed(animator.frameRunnable, 16L);
         }

      }
   };
   public long duration = 500L;
   public boolean started;

   public MotionAnimator() {
      this.progress = 0.0F;
      this.started = false;
      this.autoStart = true;
   }

   /**
    * Does nothing once ended. Cancel callbacks fire only when the started flag is set, and end
    * callbacks fire either way. A started animation's pending frame is removed, so no update or
    * end follows.
    */
   public final void cancel() {
      if(!this.ended) {
         this.ended = true;
         int index;
         if(this.started) {
            this.view.removeCallbacks(this.frameRunnable);
            for(index = this.listeners.size() - 1; index >= 0; --index) {
               ((motionlisteners.AnimationListener)this.listeners.get(index)).onAnimationCancel();
            }
         }

         this.notifyEnd();
      }
   }

   public final void notifyEnd() {
      for(int index = this.listeners.size() - 1; index >= 0; --index) {
         ((motionlisteners.AnimationListener)this.listeners.get(index)).onAnimationEnd();
      }

   }

   /**
    * Runs at most once, because the started flag set here blocks any later start. View must be
    * set before this call.
    */
   public final void start() {
      if(!this.started) {
         this.started = true;
         for(int index = this.listeners.size() - 1; index >= 0; --index) {
            ((motionlisteners.AnimationListener)this.listeners.get(index)).onAnimationStart();
         }

         this.progress = 0.0F;
         this.startTime = System.currentTimeMillis();
         this.view.postDelayed(this.frameRunnable, 16L);
      }
   }
}
