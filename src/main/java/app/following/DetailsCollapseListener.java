package app.following;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.b_2;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.following.FollowOthersActivity;

/**
 * Hides the details container. It then rebuilds detailsConstraints from clRoot, edits the entry
 * for flDetailsContainer, and applies the result to clRoot with a new transition.
 */
public final class DetailsCollapseListener extends d2.k_2 {

  public final FollowOthersActivity activity;

  public DetailsCollapseListener(FollowOthersActivity followOthersActivity) {
    this.activity = followOthersActivity;
  }

  @Override
  public void c(d2.h_2 transition) {
    a5.c_2.p(transition, "transition");
    ViewGroup viewGroup = this.activity.clDetailsVisibilityContainer;
    // Each null view below ends in an exception. By then the visibility container may already be
    // hidden.
    if (viewGroup != null) {
      viewGroup.setVisibility(8);
      FollowOthersActivity followOthersActivity = this.activity;
      b_2 b = followOthersActivity.detailsConstraints;
      ConstraintLayout constraintLayout = followOthersActivity.clRoot;
      if (constraintLayout != null) {
        b.d(constraintLayout);
        b_2 b2 = followOthersActivity.detailsConstraints;
        FrameLayout frameLayout = followOthersActivity.flDetailsContainer;
        if (frameLayout != null) {
          b2.c(frameLayout.getId(), 4);
          b_2 b3 = followOthersActivity.detailsConstraints;
          FrameLayout frameLayout2 = followOthersActivity.flDetailsContainer;
          if (frameLayout2 != null) {
            b3.g(frameLayout2.getId()).d.d = 0;
            b_2 b4 = followOthersActivity.detailsConstraints;
            FrameLayout frameLayout3 = followOthersActivity.flDetailsContainer;
            if (frameLayout3 != null) {
              int id = frameLayout3.getId();
              // The entry for the container id is created when absent, so the fields below always
              // have a target.
              if (!b4.c.containsKey(id)) {
                b4.c.put(id, new b_2.a_2());
              }
              b_2.b_3 layout = b4.c.get(id).d;
              // Only one of these three fields keeps a target. The other two are set to -1.
              layout.o = R.id.gl_header;
              layout.n = -1;
              layout.p = -1;
              d2.h_2 transition2 = new d2.b_2();
              // The new transition carries a TransitionEndResetListener, which clears
              // detailsHidden once the transition calls it.
              transition2.a(new TransitionEndResetListener(followOthersActivity));
              ConstraintLayout constraintLayout2 = followOthersActivity.clRoot;
              if (constraintLayout2 != null) {
                // Keep this order: the transition goes to clRoot before the constraints are
                // applied and the layout is requested.
                d2.l_2.a(constraintLayout2, transition2);
                b_2 b5 = followOthersActivity.detailsConstraints;
                ConstraintLayout constraintLayout3 = followOthersActivity.clRoot;
                if (constraintLayout3 != null) {
                  b5.b(constraintLayout3, true);
                  // After the new constraints are applied, any constraint set held by clRoot is
                  // cleared and a layout pass is requested.
                  constraintLayout3.setConstraintSet(null);
                  constraintLayout3.requestLayout();
                  return;
                }
                a5.c_2.M("clRoot");
                throw null;
              }
              a5.c_2.M("clRoot");
              throw null;
            }
            a5.c_2.M("flDetailsContainer");
            throw null;
          }
          a5.c_2.M("flDetailsContainer");
          throw null;
        }
        a5.c_2.M("flDetailsContainer");
        throw null;
      }
      a5.c_2.M("clRoot");
      throw null;
    }
    a5.c_2.M("clDetailsVisibilityContainer");
    throw null;
  }
}
