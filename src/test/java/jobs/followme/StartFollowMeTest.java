package jobs.followme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.followme.notification.FollowMeNotifier;
import com.solvedor.com.presentation.services.location.LocationService;
import location2.FusedLocationTracker;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Sharing my location with my followers. */
public class StartFollowMeTest extends FollowMeCase {

    /**
     * The action button (location allowed) starts a session, POST /api/vx1/follow_me/start,
     * shared with the follower I chose (the server invites Kari), and starts the location service
     * that shares my location for that session.
     */
    @Test
    public void startSharesMyLocation() {
        startSharing("+4797000001", "+4797000002");
        assertTrue(called("POST", "/api/vx1/follow_me/start"));
        long id = session("+4797000001").get("id").getAsLong();
        assertTrue(await(() -> server.table("follow_invites").stream().anyMatch(i -> i.get("follow_me_id").getAsLong() == id)));
        assertEquals(id, startedService("START_FOLLOW_ME_SESSION").getLongExtra("extra_follow_me_session_id", -1));
    }

    /** Once my session runs, my location moves it on the server (each upload names the session). */
    @Test
    public void myLocationMovesTheSession() {
        startSharing("+4797000011", "+4797000012");
        LocationService service = Robolectric.buildService(LocationService.class, startedService("START_FOLLOW_ME_SESSION")).create().startCommand(0, 1).get();
        FollowMeNotifier followMe = (FollowMeNotifier) service.followMeService.getValue();
        deliver((FusedLocationTracker) followMe.locationTracking.locationUpdater, 59.91, 10.75);
        assertTrue(await(() -> session("+4797000011").get("latitude").getAsDouble() == 59.91));
    }
}
