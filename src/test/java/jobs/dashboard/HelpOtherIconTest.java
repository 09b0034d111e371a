package jobs.dashboard;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.followme.FollowAlarmActivity;
import org.junit.Before;
import org.junit.Test;

/** The "help other" icon of the dashboard opens the alarm of a trustee in trouble. */
public class HelpOtherIconTest extends DashboardCase {

    @Before
    public void inTheForeground() {
        processLifecycle();
    }

    /** Kari, whose trustee the user is, starts her alarm; the icon then shown opens her alarm's map. */
    @Test
    public void iconOpensTheAlarmOfTheTrusteeInTrouble() {
        DashboardActivity dashboard = kariInTrouble("+4791000101", "+4791000102");
        long alarmId = server.table("alarms").stream().findFirst().orElseThrow().get("id").getAsLong();
        shown(dashboard, R.id.iconHelpOther).performClick();
        Intent next = nextAppScreen(dashboard);
        assertEquals(FollowAlarmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(alarmId, next.getLongExtra("extra_alarm_id", -1L));
    }
}
