package jobs.dashboard;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import app.ui3.IncidentFragment;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import org.junit.Test;

/** An MDU fire incident gets its own dashboard page with the building's fire instructions. */
public class IncidentPageTest extends DashboardCase {

    /** Smoke detected in the user's building: the incident page shows what to do. */
    @Test
    public void incidentPageShowsTheFireInstructions() {
        String phone = "+4791600001";
        signedIn(phone);
        server.addIncident(phone, false);
        DashboardActivity dashboard = openDashboard(phone);
        assertTrue(called("GET", "/api/vx1/mdu/incidents"));
        Fragment[] page = new Fragment[1];
        assertTrue(until(() -> (page[0] = dashboard.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IncidentFragment).findFirst().orElse(null)) != null && page[0].getView() != null));
        assertTrue(until(() -> texts(page[0].requireView()).stream().anyMatch(t -> t.contains("Leave the building by the nearest exit"))));
    }
}
