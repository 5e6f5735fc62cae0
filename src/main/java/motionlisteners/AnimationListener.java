/*
 * Declares the lifecycle callbacks of a motion animation; implementers must supply start and
 * cancel and may skip end.
 */
package motionlisteners;

/**
 * Told when a MotionAnimator starts, is cancelled and ends.
 */
public interface AnimationListener {
    void onAnimationStart();

    void onAnimationCancel();

    /** Nothing to do by default. */
    default void onAnimationEnd() {
    }
}
