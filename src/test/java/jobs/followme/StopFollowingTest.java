/*
 * Robolectric test of no longer following another user's session. It signs one phone in, gets a
 * session shared with it by a second phone, and opens FollowOthersActivity with that session id in
 * its intent. It then taps stop following and checks both the cancel_following request and the
 * invitation's status on the server.
 */
package jobs.followme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.following.FollowOthersActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** I stop following someone's session. */
public class StopFollowingTest extends FollowMeCase {

    /** On Ola's session (FollowOthersActivity), "stop following" cancels it: POST /api/vx1/follow_me/{id}/cancel_following. */
    @Test
    public void stopFollowingCancelsMyInvitation() {
        startSignedIn("+4797500001");
        long session = sharedWithMe("+4797500001", "+4797500002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowOthersActivity.class)
                .putExtra("extra_follow_me_session_id", session).putExtra("extra_is_show_update_other", false);
        open(FollowOthersActivity.class, intent).findViewById(R.id.btn_stop_following).performClick();
        assertTrue(called("POST", "/api/vx1/follow_me/" + session + "/cancel_following"));
        // This checks the signed-in phone's invitation row on the server, not just the request, so
        // the cancel must have reached the stored data.
        assertTrue(await(() -> "canceled".equals(invitation(session, "+4797500001").get("status").getAsString())));
    }
}
