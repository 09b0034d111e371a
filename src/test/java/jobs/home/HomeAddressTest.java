package jobs.home;

import static org.junit.Assert.assertTrue;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.home.activities.HomeAddressActivity;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import org.junit.Test;

/** The address of a home. */
public class HomeAddressTest extends HomeTestCase {

    /** The address, opened from the home's details, is loaded, edited and saved on the server. */
    @Test
    public void editedAddressIsSaved() {
        ownHome("+4791000007");
        HomeDetailsActivity details = details();
        tapMenu(details, R.id.home_address);
        HomeAddressActivity screen = launch(HomeAddressActivity.class, nextScreen(details));
        assertTrue(calledByMe("GET", "/api/v5/home/" + homeId + "/address"));
        idle();
        screen.binding.streetInput.setText("Storgata 1");
        screen.binding.saveButton.performClick();
        assertTrue(calledByMe("POST", "/api/vx1/home/update"));
        assertTrue(await(() -> "Storgata 1".equals(serverHome().get("address").getAsString())));
    }
}
