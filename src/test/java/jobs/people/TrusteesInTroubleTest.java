package jobs.people;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import org.junit.Test;

/** The trustees-in-trouble state on the dashboard. */
public class TrusteesInTroubleTest extends HelpOtherCase {

    /** Kari's alarm push makes the dashboard ask POST /api/alarm/trustees_in_trouble and show the help-other icon. */
    @Test
    public void dashboardShowsTheTrusteeInTrouble() {
        DashboardActivity dashboard = dashboardOfKarisTrustee("+4794000001", "+4794000002");
        View helpOther = dashboard.findViewById(R.id.iconHelpOther);
        assertTrue(helpOther.getVisibility() != View.VISIBLE);
        kariStartsHerAlarm("+4794000001", "+4794000002");
        assertTrue(called("POST", "/api/alarm/trustees_in_trouble"));
        assertTrue(await(() -> helpOther.getVisibility() == View.VISIBLE));
    }
}
