/*
 * At the end of a transition, shows the details visibility container again (0 is View.VISIBLE),
 * makes the activity's followers adapter rebind every row with notifyDataSetChanged, and sets
 * detailsHidden to false.
 */
package app.following;

import android.view.ViewGroup;

import com.solvedor.com.presentation.view.following.FollowOthersActivity;

public final class DetailsExpandListener extends androidx.transition.TransitionListenerAdapter {

  public final FollowOthersActivity activity;

  public DetailsExpandListener(FollowOthersActivity followOthersActivity) {
    this.activity = followOthersActivity;
  }

  @Override
  public void onTransitionEnd(androidx.transition.Transition transition) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transition, "transition");
    ViewGroup viewGroup = this.activity.clDetailsVisibilityContainer;
    if (viewGroup != null) {
      viewGroup.setVisibility(0);
      this.activity.getFollowersAdapter().notifyDataSetChanged();
      this.activity.detailsHidden = false;
      return;
    }
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("clDetailsVisibilityContainer");
    throw null;
  }
}
