package app.following;

import android.view.ViewGroup;

import com.solvedor.com.presentation.view.following.FollowOthersActivity;

/**
 * Shows the details container, asks the followers adapter's refresh callback to show refresh, and
 * clears detailsHidden. A null container throws before any of these steps.
 */
public final class DetailsExpandListener extends d2.k_2 {

  public final FollowOthersActivity activity;

  public DetailsExpandListener(FollowOthersActivity followOthersActivity) {
    this.activity = followOthersActivity;
  }

  @Override
  public void c(d2.h_2 transition) {
    a5.c_2.p(transition, "transition");
    ViewGroup viewGroup = this.activity.clDetailsVisibilityContainer;
    if (viewGroup != null) {
      viewGroup.setVisibility(0);
      this.activity.getFollowersAdapter().refreshCallback.showRefresh();
      this.activity.detailsHidden = false;
      return;
    }
    a5.c_2.M("clDetailsVisibilityContainer");
    throw null;
  }
}
