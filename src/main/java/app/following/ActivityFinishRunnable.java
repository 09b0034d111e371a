/*
 * Runs one of three small actions on a FollowOthersActivity, picked by the type code given at
 * construction. Type 0 closes the screen, type 1 shows the invitations, and any other value makes
 * the message badge visible.
 */
package app.following;

import android.app.Activity;
import android.widget.ImageView;

import com.solvedor.com.presentation.view.following.FollowOthersActivity;

public final class ActivityFinishRunnable implements Runnable {

  // Selects which action run() performs.
  public final int type;

  public final FollowOthersActivity activity;

  public ActivityFinishRunnable(FollowOthersActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  public final void run() {
    // Only 0 and 1 have their own branches, so a type such as 2 or -1 lands in the badge branch
    // below.
    switch (this.type) {
      case 0:
        Activity activity = this.activity;
        int i = FollowOthersActivity.DEFAULT_SCROLL_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        return;
      case 1:
        FollowOthersActivity followOthersActivity = this.activity;
        int i2 = FollowOthersActivity.DEFAULT_SCROLL_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followOthersActivity, "this$0");
        followOthersActivity.setInvitationsVisible(true);
        return;
      default:
        FollowOthersActivity followOthersActivity2 = this.activity;
        int i3 = FollowOthersActivity.DEFAULT_SCROLL_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followOthersActivity2, "this$0");
        ImageView imageView = followOthersActivity2.ivMessageBadge;
        if (imageView != null) {
          // 0 is View.VISIBLE. If the badge field was never assigned, the call throws
          // UninitializedPropertyAccessException naming ivMessageBadge rather than failing later.
          imageView.setVisibility(0);
        } else {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ivMessageBadge");
          throw null;
        }
    }
  }
}
