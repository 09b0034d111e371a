/*
 * Runs one of two actions on a FollowOthersActivity, chosen by the type code. Type 0 hides the
 * invitations, the reverse of ActivityFinishRunnable type 1. Any other value swaps the session
 * header for the ended-session header.
 */
package app.following;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solvedor.com.presentation.view.following.FollowOthersActivity;

public final class SessionEndedRunnable implements Runnable {

  // Selects which action run() performs.
  public final int type;

  public final FollowOthersActivity activity;

  public SessionEndedRunnable(FollowOthersActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  public final void run() {
    switch (this.type) {
      case 0:
        FollowOthersActivity followOthersActivity = this.activity;
        int i = FollowOthersActivity.DEFAULT_SCROLL_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followOthersActivity, "this$0");
        followOthersActivity.setInvitationsVisible(false);
        return;
      default:
        FollowOthersActivity followOthersActivity2 = this.activity;
        int i2 = FollowOthersActivity.DEFAULT_SCROLL_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followOthersActivity2, "this$0");
        LinearLayout linearLayout = followOthersActivity2.llSessionHeader;
        if (linearLayout != null) {
          // The live header is hidden first (8 is GONE) and the ended one shown next (0 is
          // VISIBLE), so the two are not both visible after this runs. If the ended container is
          // unset, the live header stays hidden and the exception follows.
          linearLayout.setVisibility(8);
          ViewGroup viewGroup = followOthersActivity2.clHeaderContainerEndedSession;
          if (viewGroup != null) {
            viewGroup.setVisibility(0);
          } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("clEndedSessionContainer");
            throw null;
          }
        } else {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("llSessionHeader");
          throw null;
        }
    }
  }
}
