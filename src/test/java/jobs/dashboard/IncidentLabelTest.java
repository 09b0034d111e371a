package jobs.dashboard;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import org.junit.Before;
import org.junit.Test;

/** The incident label at the top of the dashboard. */
public class IncidentLabelTest extends DashboardCase {

    @Before
    public void inTheForeground() {
        processLifecycle();
    }

    /**
     * Smoke detected in the user's building shows in the label; tapping it resets the
     * dashboard's badge state: the help-other icon (a trustee in trouble) is put away.
     */
    @Test
    public void labelResetsTheBadge() {
        String me = "+4791100001";
        signedIn(me);
        server.addIncident(me, false);
        DashboardActivity dashboard = kariInTrouble(me, "+4791100002");
        TextView label = (TextView) shown(dashboard, R.id.label);
        assertTrue(label.getText().toString().replace('_', ' ').toLowerCase().contains("smoke detected"));
        View helpOther = shown(dashboard, R.id.iconHelpOther);
        dashboard.findViewById(R.id.incidentLabel).performClick();
        assertTrue(until(() -> helpOther.getVisibility() == View.INVISIBLE));
    }

    /** The user has gone back to the SFTY-now page; tapping the label brings the incident's page. */
    @Test
    public void labelScrollsToTheIncident() {
        String me = "+4791100003";
        signedIn(me);
        server.addIncident(me, false);
        DashboardActivity dashboard = openDashboard(me);
        ViewPager2 pager = dashboard.findViewById(R.id.viewPager);
        assertTrue(until(() -> dashboard.getPagerAdapter().getItemCount() == 2));
        pager.setCurrentItem(0, false);
        settle();
        dashboard.findViewById(R.id.incidentLabel).performClick();
        assertTrue(until(() -> pager.getCurrentItem() == 1));
    }
}
