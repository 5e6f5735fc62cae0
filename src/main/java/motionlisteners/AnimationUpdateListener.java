/*
 * Declares a per-frame callback with no arguments, so a method reference such as a counter's
 * increment fits it.
 */
package motionlisteners;

/**
 * Told on every frame of a MotionAnimator; reads the progress from the animator.
 */
public interface AnimationUpdateListener {
    void onAnimationUpdate();
}
