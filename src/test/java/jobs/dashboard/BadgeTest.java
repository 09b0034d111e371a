/*
 * Checks that the dashboard badge shows the number of unread notifications the server reports for
 * the user.
 */
package jobs.dashboard;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import org.junit.Test;

/** The dashboard's badge counts the unread notifications the server reports. */
public class BadgeTest extends DashboardTestCase {

    @Test
    public void badgeShowsTheUnreadCount() {
        String phone = "+4791000003";
        signedIn(phone);
        // Two notifications are stored before the dashboard opens, so the counter request should
        // report 2.
        server.notifyUser(phone, 101, "generic", "Welcome", "Your home is protected", null);
        server.notifyUser(phone, 101, "generic", "Tip", "Add a trustee", null);
        DashboardActivity dashboard = openDashboard(phone);
        assertTrue(called("POST", "/api/notification/counter"));
        TextView badge = dashboard.findViewById(R.id.badgeCountView);
        System.out.println("BADGE '" + badge.getText() + "' " + badge.isShown());
        // The badge is filled only after the counter response arrives, so its text is polled until
        // it reads 2.
        assertTrue(until(() -> "2".contentEquals(badge.getText())));
    }
}
