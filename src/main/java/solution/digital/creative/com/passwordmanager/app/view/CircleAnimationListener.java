/*
 * Relays each frame of an int ValueAnimator to a CirclePercentView: the animated Integer becomes
 * the view's current step through a static helper, then the view is invalidated so it redraws.
 */
package solution.digital.creative.com.passwordmanager.app.view;

import android.animation.ValueAnimator;

public final class CircleAnimationListener implements ValueAnimator.AnimatorUpdateListener
{
	final CirclePercentView view;

	CircleAnimationListener(final CirclePercentView view) {
		this.view = view;
	}

	/**
	 * Moves the arc to the animated value and redraws it.
	 */
	public void onAnimationUpdate(final ValueAnimator animator) {
		CirclePercentView.updateCurrentPercentStep(this.view, (Integer) animator.getAnimatedValue());
		this.view.invalidate();
	}
}
