/*
 * Listens to a bar's show animation: when it starts, two content views fade in, and when it ends,
 * bar.e() is called.
 */
package ui.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarShownAnimator extends AnimatorListenerAdapter {

    public final BaseTransientBottomBar bar;

    public SnackbarShownAnimator(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        bar.e();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) bar.d;
        // Starting from 0 and waiting 70 ms before a 180 ms fade to 1 means the views reach full
        // opacity 250 ms after the animation starts.
        contentLayout.q.setAlpha(0f);
        contentLayout.q.animate().alpha(1f)
                .setDuration(180).setStartDelay(70)
                .start();

        // Only a visible second view is faded in; otherwise its alpha is not changed.
        if (contentLayout.r.getVisibility() == View.VISIBLE) {
            contentLayout.r.setAlpha(0f);
            contentLayout.r.animate().alpha(1f)
                    .setDuration( 180)
                    .setStartDelay( 70)
                    .start();
        }
    }
}
