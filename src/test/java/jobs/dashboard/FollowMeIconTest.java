package jobs.dashboard;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;

import app.dialogs.Dialogs;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.services.location.LocationService;
import com.solvedor.com.presentation.view.following.FollowMeActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import static org.junit.Assert.assertTrue;

/** C12: the follow-me icon of the dashboard. */
public class FollowMeIconTest extends DashboardCase {

    /** C12: with location allowed and no one to follow yet, the icon opens follow-me (share my location). */
    @Test
    public void iconOpensFollowMe() {
        locationAllowed();
        DashboardActivity dashboard = openDashboard("+4791200001");
        shown(dashboard, R.id.iconFollowMe).performClick();
        Intent next = nextAppScreen(dashboard);
        assertEquals(FollowMeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** C12: with a session shared with me, the icon offers it in the follow-others dialog (start or stop, pick a session). */
    @Test
    public void iconOffersTheSessionsSharedWithMe() {
        locationAllowed();
        String me = "+4791200002";
        String token = signedIn(me);
        String ola = server.registerUser("+4791200003", "secret1", "Ola", "Hansen");
        otherPhone(ola, "/api/vx1/follow_me/add_contact", "{\"phone\":\"" + me + "\",\"f_name\":\"Me\",\"l_name\":\"Myself\"}");
        otherPhone(ola, "/api/vx1/follow_me/start", "{\"follow_me\":{\"latitude\":59.91,\"longitude\":10.75,\"accuracy\":1}}");
        DashboardActivity dashboard = openDashboardWith(token);
        shown(dashboard, R.id.iconFollowMe).performClick();
        assertTrue(until(() -> dashboard.getSupportFragmentManager().findFragmentByTag("FollowOtherDialogFragment") != null));
    }

    /** C12: while my own session runs, the icon asks whether to stop it; OK stops it (POST …/{id}/stop). */
    @Test
    public void iconStopsMyRunningSession() {
        locationAllowed();
        String me = "+4791200004";
        String token = signedIn(me);
        server.registerUser("+4791200005", "secret1", "Kari", "Nordmann");
        otherPhone(token, "/api/vx1/follow_me/add_contact", "{\"phone\":\"+4791200005\",\"f_name\":\"Kari\",\"l_name\":\"Nordmann\"}");
        long mine = otherPhone(token, "/api/vx1/follow_me/start", "{\"follow_me\":{\"latitude\":59.91,\"longitude\":10.75,\"accuracy\":1}}")
                .getAsJsonObject("result").get("id").getAsLong();
        DashboardActivity dashboard = openDashboardWith(token);
        // Android starts the location service the app asked for: my session's tracking runs.
        Intent start;
        for (int i = 0; i < 4 && (start = Shadows.shadowOf(dashboard.getApplication()).getNextStartedService()) != null; i++) {
            if (LocationService.class.getName().equals(start.getComponent().getClassName())) Robolectric.buildService(LocationService.class, start).create().startCommand(0, i);
        }
        shown(dashboard, R.id.iconFollowMe).performClick();
        settle();
        assertTrue(until(() -> Dialogs.currentDialog != null && Dialogs.currentDialog.isShowing()));
        Dialogs.currentDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(until(() -> called("POST", "/api/vx1/follow_me/" + mine + "/stop")));
    }
}
