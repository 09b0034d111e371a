/*
 * Forwards each animation frame's float value to behavior.i_2's r method, and skips frames while
 * i_2 is null. The animator must produce Float values, or the cast throws ClassCastException.
 */
package app.ui.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import j7.f_2;

public class SheetAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final BottomSheetBehavior behavior;

	public SheetAnimatorUpdateListener(final BottomSheetBehavior behavior) {
		this.behavior = behavior;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		float value = (float) animation.getAnimatedValue();
		f_2 l = behavior.i_2;

		if (l != null) {
			l.r(value);
		}
	}
}
