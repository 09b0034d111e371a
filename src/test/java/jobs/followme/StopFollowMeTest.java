package jobs.followme;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.solvedor.com.R;
import com.solvedor.com.presentation.services.location.LocationService;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.following.FollowMeActivity;
import android.content.Intent;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Stopping my own follow-me session. */
public class StopFollowMeTest extends FollowMeCase {

    /** On the Follow Me screen where I started my session, "stop" and OK end it: POST /api/vx1/follow_me/{id}/stop. */
    @Test
    public void stopEndsMySession() {
        startSharing("+4797100001", "+4797100002").findViewById(R.id.btn_stop_session).performClick();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(called("POST", "/api/vx1/follow_me/" + session("+4797100001").get("id").getAsLong() + "/stop"));
        assertTrue(await(() -> !session("+4797100001").get("is_active").getAsBoolean()));
    }

    /**
     * While my session runs (started from the dashboard's "invite the same people" offer, its
     * location service started as Android starts it), the follow-me icon asks whether to stop it;
     * OK ends it: POST …/{id}/stop.
     */
    @Test
    public void dashboardIconStopsMySession() {
        withFollower("+4797100003", "+4797100004");
        openFollowMe();
        assertTrue(called("POST", "/api/trustee/list"));
        DashboardActivity dashboard = open(DashboardActivity.class, new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        dashboard.findViewById(R.id.iconFollowMe).performClick();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        Robolectric.buildService(LocationService.class, startedService("START_FOLLOW_ME_SESSION")).create().startCommand(0, 1);
        dashboard.findViewById(R.id.iconFollowMe).performClick();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(called("POST", "/api/vx1/follow_me/" + session("+4797100003").get("id").getAsLong() + "/stop"));
    }

    /**
     * The dashboard open behind the Follow Me screen where I started my session: back on it,
     * the follow-me icon asks whether to stop the session; OK ends it.
     */
    @Test
    public void dashboardIconStopsTheSessionStartedOnFollowMe() {
        withFollower("+4797100005", "+4797100006");
        ActivityController<DashboardActivity> dashboard = openController(DashboardActivity.class, new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        dashboard.pause();
        FollowMeActivity screen = openFollowMe();
        screen.findViewById(R.id.btn_action).performClick();
        Robolectric.buildService(LocationService.class, startedService("START_FOLLOW_ME_SESSION")).create().startCommand(0, 1);
        screen.finish();
        dashboard.resume();
        dashboard.get().findViewById(R.id.iconFollowMe).performClick();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(called("POST", "/api/vx1/follow_me/" + session("+4797100005").get("id").getAsLong() + "/stop"));
    }
}
