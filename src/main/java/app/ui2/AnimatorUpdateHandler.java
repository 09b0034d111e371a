/*
 * Animator listener that pushes each animated float into one of two custom views, chosen by kind,
 * and then redraws that view.
 */
package app.ui2;

import android.animation.ValueAnimator;
import android.view.View;

import com.solvedor.com.presentation.view.customview.ColorPickerCircle;
import com.solvedor.com.presentation.view.customview.SmartDeviceDimmer;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;

    public final Object target;

    public AnimatorUpdateHandler(View handler, int i) {
        kind = i;
        target = handler;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Kind 0 expects a ColorPickerCircle and any other kind a SmartDeviceDimmer; a mismatched
        // view, or an animated value that is not a Float, fails with ClassCastException.
        switch (kind) {
            case 0:
                ((ColorPickerCircle) target).animationValue = (Float) animator.getAnimatedValue();
                ColorPickerCircle colorPickerCircle = (ColorPickerCircle) target;
                // The stored angle is in degrees; at 90 the pointer is updated with cos 0 and sin
                // 1, that is (0, 1).
                double dDegree = colorPickerCircle.angle;
                colorPickerCircle.updatePointer(Math.cos(Math.toRadians(dDegree)), Math.sin(Math.toRadians(dDegree)));
                ((ColorPickerCircle) target).invalidate();
                return;
            default:
                ((SmartDeviceDimmer) target).pressProgress = (Float) animator.getAnimatedValue();
                ((SmartDeviceDimmer) target).invalidate();
                return;
        }
    }
}
