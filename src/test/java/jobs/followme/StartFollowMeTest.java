package jobs.followme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.followme.notification.FollowMeNotifier;
import com.google.gson.JsonObject;
import com.solvedor.com.data.model.followme.FollowMe;
import com.solvedor.com.data.model.followme.Location;
import com.solvedor.com.presentation.view.following.FollowMeActivity;
import data.json.GsonProvider;
import java.util.Set;
import kotlin.jvm.JvmClassMappingKt;
import com.solvedor.com.presentation.services.location.LocationService;
import location2.FusedLocationTracker;
import org.junit.Test;
import org.koin.core.context.KoinContextHandler;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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

    /** The app's Gson writes a location of my session in the upload's form: its own fields, not the session. */
    @Test
    public void appGsonWritesALocationAsTheUploadDoes() {
        Location location = new Location();
        location.setLatitude(59.91);
        location.setLongitude(10.75);
        location.setFollowMe(new FollowMe());
        GsonProvider provider = KoinContextHandler.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(GsonProvider.class), null, null);
        JsonObject json = provider.createGson().toJsonTree(location).getAsJsonObject();
        assertEquals(Set.of("created_at", "latitude", "longitude"), json.keySet());
    }

    /** With no session of mine running, leaving the Follow Me screen stops the location updates it started. */
    @Test
    public void leavingTheScreenStopsItsLocationUpdates() {
        withFollower("+4797000021", "+4797000022");
        ActivityController<FollowMeActivity> screen = openController(FollowMeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FollowMeActivity.class));
        FusedLocationTracker tracker = (FusedLocationTracker) screen.get().getViewModel().locationUpdater;
        assertTrue(tracker.isRunning.get());
        screen.pause();
        assertFalse(tracker.isRunning.get());
    }
}
