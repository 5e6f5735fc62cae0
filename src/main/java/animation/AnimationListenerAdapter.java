/*
 * Supplies empty start and cancel handlers, declared final so subclasses cannot replace them.
 */
package animation;

import motionlisteners.AnimationListener;

public class AnimationListenerAdapter implements AnimationListener {
	@Override
	public final void onAnimationStart() {
	}

	@Override
	public final void onAnimationCancel() {
	}
}
