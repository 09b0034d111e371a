/*
 * Opens the follow-others screen for a session. The intent carries the session id, a follow type
 * fixed at 0 and the two display flags, and its flags are replaced so the activity starts in a new
 * task and on top.
 */
package navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.navigation2.EventVisitable;

import com.solvedor.com.presentation.view.following.FollowOthersActivity;

public final class FollowOthersNavigation implements EventVisitable {
  public final long sessionId;
  public final boolean showUpdateOther;
  public final boolean finishOnEndSession;

  public FollowOthersNavigation(long sessionId, boolean showUpdateOther, boolean finishOnEndSession) {
    this.sessionId = sessionId;
    this.showUpdateOther = showUpdateOther;
    this.finishOnEndSession = finishOnEndSession;
  }

  @Override
  public void navigate(Object target) {
    Activity activity = (FragmentActivity) target;
    Intent intent = new Intent(activity, FollowOthersActivity.class);
    intent.putExtra("extra_follow_me_session_id", this.sessionId);
    // The follow type is always 0 for this event, whatever the fields hold.
    intent.putExtra("extra_map_follow_type", 0);
    intent.putExtra("extra_is_show_update_other", this.showUpdateOther);
    intent.putExtra("extra_finish_on_end_session", this.finishOnEndSession);
    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_SINGLE_TOP
    intent.setFlags(805306368);

    if (activity != null) {
      activity.startActivity(intent);
    }
  }
}
