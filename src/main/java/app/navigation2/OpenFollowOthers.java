/*
 * Starts FollowOthersActivity. It passes sessionId as extra_follow_me_session_id and
 * showUpdateOther as extra_is_show_update_other.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.solvedor.com.presentation.view.following.FollowOthersActivity;

/**Open follow others screen**/
public final class OpenFollowOthers implements EventVisitable {

    public final boolean showUpdateOther;
    public final long sessionId;

    public OpenFollowOthers(boolean showUpdateOther, long sessionId) {
        this.showUpdateOther = showUpdateOther;
        this.sessionId = sessionId;
    }

    @Override
    public void navigate(Object activity) {
        // An argument that is not a FragmentActivity fails this cast with a ClassCastException
        // before any intent is built.
        Activity activity1 = (FragmentActivity) activity;
        Intent intent = new Intent(activity1, FollowOthersActivity.class);
        intent.putExtra("extra_follow_me_session_id", sessionId);
        intent.putExtra("extra_is_show_update_other", showUpdateOther);
        if (activity != null) {
            activity1.startActivity(intent);
        }
    }
}
