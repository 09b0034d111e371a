package jobs.followme;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** J1: sharing my location with my followers. */
public class StartFollowMeTest extends FollowMeCase {

    /**
     * J1: the action button (location allowed) starts a session, POST /api/vx1/follow_me/start,
     * shared with the follower I chose (the server invites Kari).
     */
    @Test
    public void startSharesMyLocation() {
        startSharing("+4797000001", "+4797000002");
        assertTrue(called("POST", "/api/vx1/follow_me/start"));
        assertTrue(await(() -> server.table("follow_invites").stream()
                .anyMatch(i -> i.get("follow_me_id").getAsLong() == session("+4797000001").get("id").getAsLong())));
    }
}
