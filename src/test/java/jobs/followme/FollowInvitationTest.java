package jobs.followme;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

/** An invitation to follow someone, accepted from the Follow Me screen. */
public class FollowInvitationTest extends FollowMeCase {

    /** Ola's invitation, loaded with the dashboard, shows on my Follow Me screen; tapping it accepts (POST …/{id}/accept_invitation). */
    @Test
    public void tapAcceptsTheInvitation() {
        startSignedIn("+4797600001");
        long session = sharedWithMe("+4797600001", "+4797600002");
        openDashboard();
        RecyclerView invitations = openFollowMe().rvInvitations;
        assertTrue(await(() -> invitations.getChildCount() > 0));
        invitations.getChildAt(0).performClick();
        assertTrue(called("POST", "/api/vx1/follow_me/" + session + "/accept_invitation"));
        assertTrue(await(() -> "accepted".equals(invitation(session, "+4797600001").get("status").getAsString())));
    }
}
