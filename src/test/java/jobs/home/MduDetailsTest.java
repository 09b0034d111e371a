/*
 * Checks, under Robolectric, that an apartment home's details screen shows its cooperative's name
 * and that tapping "see details" starts the alarm-group screen with the MDU id and subscription
 * title as extras. The home is set up before the app starts, then the details activity is launched
 * straight with the home id.
 */
package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import com.solvedor.com.presentation.view.settings.AlarmGroupActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The MDU (housing cooperative) details of an apartment home. */
public class MduDetailsTest extends HomeTestCase {

    /** The apartment's header names the cooperative; "see details" opens its alarm-central subscription. */
    @Test
    public void seeDetailsOpensTheSubscription() {
        ownApartment("+4791800001", 3);
        startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeDetailsActivity.class).putExtra("extra_home_id", homeId);
        HomeDetailsActivity screen = launch(HomeDetailsActivity.class, intent);
        View root = screen.getWindow().getDecorView();
        // The name is searched among every text under the decor view, so the check passes wherever
        // on the screen it is drawn.
        assertTrue(drawn(() -> texts(root).contains("Parkveien Borettslag")));
        screen.findViewById(R.id.see_details).performClick();
        // Only the started intent is checked, so its component class name is compared rather than
        // an activity instance.
        Intent next = nextScreen(screen);
        assertEquals(AlarmGroupActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check instead of reading as 0.
        assertEquals(1L, next.getLongExtra("extra_mdu_id", -1));
        assertEquals("Alarm central", next.getStringExtra("extra_subscription_title"));
    }
}
