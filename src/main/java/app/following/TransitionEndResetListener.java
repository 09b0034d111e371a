package app.following;

import com.solvedor.com.presentation.view.following.FollowOthersActivity;

/**
 * Clears detailsHidden when called. DetailsCollapseListener registers it on the transition it
 * creates.
 */
public final class TransitionEndResetListener extends d2.k_2 {

  public final FollowOthersActivity activity;

  public TransitionEndResetListener(FollowOthersActivity followOthersActivity) {
    this.activity = followOthersActivity;
  }

  @Override
  public void c(d2.h_2 transition) {
    a5.c_2.p(transition, "transition");
    this.activity.detailsHidden = false;
  }
}
