/*
 * Listens to a bar's hide animation: when it starts, two views of its SnackbarContentLayout fade
 * out, and when it ends the bar receives the dismiss event given at construction.
 */
package ui.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarHiddenAnimator extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;
    public final int dismissEvent;

    public SnackbarHiddenAnimator(BaseTransientBottomBar bar, int dismissEvent) {
        this.bar = bar;
        this.dismissEvent = dismissEvent;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        bar.d(dismissEvent);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) bar.d;
        // Opacity is set to 1 first, so the 180 ms fade to 0 starts from fully visible, with no
        // delay, as the bar's animation begins.
        contentLayout.q.setAlpha(1f);
        contentLayout.q.animate().alpha(0f)
                .setDuration( 180).setStartDelay( 0)
                .start();

        // The second view fades only while visible; a hidden or gone one is left untouched.
        if (contentLayout.r.getVisibility() == View.VISIBLE) {
            contentLayout.r.setAlpha(1f);
            contentLayout.r.animate().alpha(0f)
                    .setDuration( 180).setStartDelay( 0)
                    .start();
        }
    }
}
