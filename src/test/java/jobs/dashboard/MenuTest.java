/*
 * Checks that the dashboard's menu icon starts the menu screen.
 */
package jobs.dashboard;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.settings.MenuActivity;
import org.junit.Test;

/** The menu icon of the dashboard opens the menu. */
public class MenuTest extends DashboardTestCase {

    @Test
    public void menuIconOpensTheMenu() {
        DashboardActivity dashboard = openDashboard("+4791000002");
        dashboard.findViewById(R.id.iv_menu).performClick();
        // Polls until the click has started an activity, instead of reading it once.
        Intent next = nextScreenAfterClick(dashboard);
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
    }
}
