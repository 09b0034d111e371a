package jobs.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solvedor.com.presentation.view.home.activities.HomeAddressActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** D7: the address of a home. */
public class HomeAddressTest extends HomeTestCase {

    /** D7: the address is loaded, edited and saved on the server. */
    @Test
    public void editedAddressIsSaved() {
        ownHome("+4791000007");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeAddressActivity.class)
                .putExtra("extra_home_id", homeId).putExtra("extra_has_mdu", false);
        HomeAddressActivity screen = launch(HomeAddressActivity.class, intent);
        assertTrue(calledByMe("GET", "/api/v5/home/" + homeId + "/address"));
        idle();
        screen.binding.streetInput.setText("Storgata 1");
        screen.binding.saveButton.performClick();
        assertTrue(calledByMe("POST", "/api/vx1/home/update"));
        assertTrue(await(() -> "Storgata 1".equals(serverHome().get("address").getAsString())));
    }
}
