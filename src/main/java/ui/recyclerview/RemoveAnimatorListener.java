/*
 * Cleans up after the change animation of a new view holder. When the animation ends, the view's
 * alpha and translation are reset and the ListItemAnimator is told that the holder finished.
 */
package ui.recyclerview;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

public class RemoveAnimatorListener extends ListItemAnimator.AnimationListenerAdapter {
    public final ListItemAnimator itemAnimator;
    public final ListItemAnimator.ChangeInfo changeInfo;
    public final ViewPropertyAnimatorCompat animator;
    public final View itemView;

    public RemoveAnimatorListener(ListItemAnimator itemAnimator, ListItemAnimator.ChangeInfo changeInfo, ViewPropertyAnimatorCompat animator, View itemView) {
        this.itemAnimator = itemAnimator;
        this.changeInfo = changeInfo;
        this.animator = animator;
        this.itemView = itemView;
    }

    @Override
    public void onAnimationEnd(View view) {
        // Detaches this listener so later animations run through the same animator do not call it
        // again.
        animator.setListener(null);
        itemView.setAlpha(1);
        itemView.setTranslationX(0);
        itemView.setTranslationY(0);
        ListItemAnimator.ChangeInfo info = changeInfo;
        itemAnimator.onChangeFinished(info.newHolder, false);
        itemAnimator.dispatchAnimationFinished(info.newHolder);
        // The holder leaves changeAnimations before dispatchFinishedWhenDone runs, so that check
        // sees this change as done.
        itemAnimator.changeAnimations.remove(changeInfo.newHolder);
        itemAnimator.dispatchFinishedWhenDone();
    }

    @Override
    public void onAnimationStart(View v) {
        // Nothing to do when the change animation starts.
    }
}
