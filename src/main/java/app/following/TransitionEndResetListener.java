/*
 * Sets the activity's detailsHidden flag to false when a transition ends. DetailsCollapseListener
 * attaches this listener to the AutoTransition it starts, so the flag changes only once that
 * second layout change has finished.
 */
package app.following;

import com.solvedor.com.presentation.view.following.FollowOthersActivity;

public final class TransitionEndResetListener extends androidx.transition.TransitionListenerAdapter {

  public final FollowOthersActivity activity;

  public TransitionEndResetListener(FollowOthersActivity followOthersActivity) {
    this.activity = followOthersActivity;
  }

  @Override
  public void onTransitionEnd(androidx.transition.Transition transition) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transition, "transition");
    this.activity.detailsHidden = false;
  }
}
