/*
 * Moves a tab indicator from the start tab's bounds to the end tab's bounds, giving each
 * horizontal edge its own easing. The indicator keeps its current top and bottom.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import animation.AnimationUtils;

public class TabIndicatorTransition extends com.google.android.material.tabs.a_2{
    public static float easeIn(float fraction) {
        // Returns 0 at fraction 0 and 1 at fraction 1, starting slowly. At 0.5 it gives about
        // 0.293, while the sine curve gives about 0.707.
        return (float) (1 - Math.cos(fraction * Math.PI / 2));
    }

    @Override
    public void b(final TabLayout tabLayout, final View startIcon, final View endIcon, final float fraction, final Drawable indicator) {
        final RectF startBounds = com.google.android.material.tabs.a_2.a(tabLayout, startIcon);
        final RectF endBounds = com.google.android.material.tabs.a_2.a(tabLayout, endIcon);
        // The edge facing the direction of travel moves ahead of the trailing edge.
        float leftFraction, rightFraction;
        // Moving right, the right edge follows the faster sine curve and leads. Moving left, the
        // left edge does.
        if (startBounds.left < endBounds.left) {
            leftFraction = easeIn(fraction);
            rightFraction = (float) Math.sin(fraction * Math.PI / 2);
        } else {
            leftFraction = (float) Math.sin(fraction * Math.PI / 2);
            rightFraction = easeIn(fraction);
        }
        // Float bounds are truncated to ints before lerp. Top and bottom are carried over from the
        // indicator's current bounds.
        indicator.setBounds(
                AnimationUtils.lerp((int) startBounds.left, (int) endBounds.left, leftFraction),
                indicator.getBounds().top,
                AnimationUtils.lerp((int) startBounds.right, (int) endBounds.right, rightFraction),
                indicator.getBounds().bottom
        );
    }
}
