package jobs.dashboard;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.following.FollowMeActivity;
import org.junit.Test;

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
}
