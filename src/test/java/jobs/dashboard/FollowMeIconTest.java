package jobs.dashboard;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.following.FollowMeActivity;
import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** The follow-me icon of the dashboard. */
public class FollowMeIconTest extends DashboardCase {

    /** With location allowed and no one to follow yet, the icon opens follow-me (share my location). */
    @Test
    public void iconOpensFollowMe() {
        locationAllowed();
        DashboardActivity dashboard = openDashboard("+4791200001");
        shown(dashboard, R.id.iconFollowMe).performClick();
        Intent next = nextAppScreen(dashboard);
        assertEquals(FollowMeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** With a session shared with me, the icon offers it in the follow-others dialog (start or stop, pick a session). */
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
}
