package jobs.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import org.junit.Test;

/** C14, C9: the SFTY-now page shows the server's app cards; the add-device card opens the link-up. */
public class SftyNowTest extends DashboardTestCase {

    /** C14 C9: a user without a home gets the add-device card; its button opens the device link-up. */
    @Test
    public void addDeviceCardOpensTheLinkup() {
        DashboardActivity dashboard = openDashboard("+4791000005");
        assertTrue(called("GET", "/api/v1/appcards"));
        assertTrue(shows(dashboard, "Add a device"));
        View button = clickable(find(dashboard.getWindow().getDecorView(), "Add device"));
        assertNotNull(button);
        button.performClick();
        Intent next = nextScreenAfterClick(dashboard);
        assertEquals(LinkupActivity.class.getName(), next.getComponent().getClassName());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static View clickable(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View p ? p : null) {
            if (v.hasOnClickListeners()) return v;
        }
        return null;
    }
}
