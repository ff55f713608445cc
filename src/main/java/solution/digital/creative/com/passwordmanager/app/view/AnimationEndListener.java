/*
 * Redraws a CirclePercentView with its percentage text switched on once its progress animation
 * ends; the start, repeat and cancel callbacks do nothing.
 */
package solution.digital.creative.com.passwordmanager.app.view;

import android.animation.Animator;

public final class AnimationEndListener implements Animator.AnimatorListener
{
	final CirclePercentView view;

	AnimationEndListener(final CirclePercentView view) {
		this.view = view;
	}

	public void onAnimationCancel(final Animator animator) {
	}

	/**
	 * Setting the flag alone does not repaint the view, so invalidate schedules a new onDraw.
	 */
	public void onAnimationEnd(final Animator animator) {
		CirclePercentView.setShowPercentageText(this.view, true);
		this.view.invalidate();
	}

	public void onAnimationRepeat(final Animator animator) {
	}

	public void onAnimationStart(final Animator animator) {
	}
}
