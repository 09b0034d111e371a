/*
 * When a transition ends, this listener hides the details visibility container and then starts a
 * second, animated layout change. That change pins the details container's top under the header
 * guideline, frees its bottom and gives it a constraint-driven height. It edits the activity's
 * shared detailsConstraints set and applies it inside a delayed AutoTransition whose end
 * TransitionEndResetListener reports back to the activity. Each view comes from the activity, and
 * any that is unset ends the method with UninitializedPropertyAccessException.
 */
package app.following;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.following.FollowOthersActivity;

public final class DetailsCollapseListener extends androidx.transition.TransitionListenerAdapter {

  public final FollowOthersActivity activity;

  public DetailsCollapseListener(FollowOthersActivity followOthersActivity) {
    this.activity = followOthersActivity;
  }

  @Override
  public void onTransitionEnd(androidx.transition.Transition transition) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transition, "transition");
    ViewGroup viewGroup = this.activity.clDetailsVisibilityContainer;
    if (viewGroup != null) {
      // 8 is View.GONE, so the container takes no space in the layout rebuilt below.
      viewGroup.setVisibility(8);
      FollowOthersActivity followOthersActivity = this.activity;
      ConstraintSet detailsConstraints = followOthersActivity.detailsConstraints;
      ConstraintLayout constraintLayout = followOthersActivity.clRoot;
      if (constraintLayout != null) {
        // Cloning copies the root's current constraints, so the set starts from what is on screen
        // and not from edits made on an earlier run.
        detailsConstraints.clone(constraintLayout);
        ConstraintSet detailsConstraints2 = followOthersActivity.detailsConstraints;
        FrameLayout frameLayout = followOthersActivity.detailsContainer;
        if (frameLayout != null) {
          // 4 is ConstraintSet.BOTTOM. Dropping the bottom anchor leaves the top anchor set below
          // to decide where the container sits.
          detailsConstraints2.clear(frameLayout.getId(), 4);
          ConstraintSet detailsConstraints3 = followOthersActivity.detailsConstraints;
          FrameLayout frameLayout2 = followOthersActivity.detailsContainer;
          if (frameLayout2 != null) {
            // A height of 0 is match-constraint, so the height follows the anchors instead of the
            // content.
            detailsConstraints3.getConstraint(frameLayout2.getId()).layout.mHeight = 0;
            ConstraintSet detailsConstraints4 = followOthersActivity.detailsConstraints;
            FrameLayout frameLayout3 = followOthersActivity.detailsContainer;
            if (frameLayout3 != null) {
              int id = frameLayout3.getId();
              if (detailsConstraints4.getConstraint(id) == null) {
                detailsConstraints4.constrainHeight(id, 0);
              }
              ConstraintSet.Layout layout = detailsConstraints4.getConstraint(id).layout;
              // Anchors the top to the bottom of the gl_header guideline. -1 is
              // ConstraintSet.UNSET, which clears the top-to-top and bottom-to-top links that
              // would otherwise compete with it.
              layout.topToBottom = R.id.gl_header;
              layout.topToTop = -1;
              layout.bottomToTop = -1;
              androidx.transition.Transition transition2 = new androidx.transition.AutoTransition();
              transition2.addListener(new TransitionEndResetListener(followOthersActivity));
              ConstraintLayout constraintLayout2 = followOthersActivity.clRoot;
              if (constraintLayout2 != null) {
                // beginDelayedTransition has to run before applyTo, because it records the current
                // layout so the change applied next is animated instead of jumping.
                androidx.transition.TransitionManager.beginDelayedTransition(constraintLayout2, transition2);
                ConstraintSet detailsConstraints5 = followOthersActivity.detailsConstraints;
                ConstraintLayout constraintLayout3 = followOthersActivity.clRoot;
                if (constraintLayout3 != null) {
                  detailsConstraints5.applyTo(constraintLayout3);
                  // Drops any ConstraintSet held by the layout, then requests the layout pass that
                  // the transition animates.
                  constraintLayout3.setConstraintSet(null);
                  constraintLayout3.requestLayout();
                  return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("clRoot");
                throw null;
              }
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("clRoot");
              throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("flDetailsContainer");
            throw null;
          }
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("flDetailsContainer");
          throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("flDetailsContainer");
        throw null;
      }
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("clRoot");
      throw null;
    }
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("clDetailsVisibilityContainer");
    throw null;
  }
}
