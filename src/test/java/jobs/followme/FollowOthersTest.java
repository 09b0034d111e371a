package jobs.followme;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solvedor.com.presentation.view.following.FollowOthersActivity;
import location2.FusedLocationTracker;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Following someone's session on the follow-others screen. */
public class FollowOthersTest extends FollowMeCase {

    /**
     * Ola's session, known from the dashboard as his invitation is, opens with his details
     * (GET …/{id}/info) and his track (GET …/{id}/locations).
     */
    @Test
    public void showsTheSessionIFollow() {
        startSignedIn("+4797700001");
        long session = sharedWithMe("+4797700001", "+4797700002");
        openDashboard();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowOthersActivity.class)
                .putExtra("extra_follow_me_session_id", session).putExtra("extra_is_show_update_other", false);
        FollowOthersActivity screen = open(FollowOthersActivity.class, intent);
        assertTrue(called("GET", "/api/vx1/follow_me/" + session + "/info"));
        assertTrue(called("GET", "/api/vx1/follow_me/" + session + "/locations"));
        assertTrue(await(() -> texts(screen.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("Ola"))));
    }

    /** Leaving the screen lets the location tracker go of it: no listener keeps the closed screen. */
    @Test
    public void leavingLetsTheTrackerGo() {
        startSignedIn("+4797700011");
        long session = sharedWithMe("+4797700011", "+4797700012");
        openDashboard();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowOthersActivity.class)
                .putExtra("extra_follow_me_session_id", session).putExtra("extra_is_show_update_other", false);
        ActivityController<FollowOthersActivity> screen = openController(FollowOthersActivity.class, intent);
        FusedLocationTracker tracker = (FusedLocationTracker) screen.get().screenTracker.getValue();
        assertTrue(tracker.listeners.containsKey("FollowOthersActivity"));
        screen.pause().stop().destroy();
        assertFalse(tracker.listeners.containsKey("FollowOthersActivity"));
    }
}
