/*
 * Runs a home's first use through the dashboard: the motion-alarm explainer is accepted, the
 * dashboard then asks for a PIN, and the PIN typed in ends up stored at the server. Each screen is
 * launched by the test itself, and its result is passed back to the dashboard by hand, so the
 * steps must run in this order.
 */
package jobs.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.home.activities.HomePinCodeActivity;
import com.solvedor.com.presentation.view.settings.FirstUsageMotionAlarmActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A home that comes back to the dashboard without a PIN gets one: POST /api/v5/home/update. */
public class HomePinAfterLinkTest extends DashboardCase {

    /** The home returned has no PIN and no agreement: the PIN screen opens, its PIN is saved. */
    @Test
    public void homeWithoutPinGetsOne() {
        String phone = "+4791800001";
        signedIn(phone);
        long homeId = server.addHome(phone, "Cabin by the lake");
        DashboardActivity dashboard = openDashboard(phone);

        // The home id is boxed as a Long, the same form motionToggleFirstOpensTheExplainer expects
        // when the dashboard opens this screen itself.
        FirstUsageMotionAlarmActivity firstUsage = launch(FirstUsageMotionAlarmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FirstUsageMotionAlarmActivity.class).putExtra("extra_home_id", Long.valueOf(homeId)));
        firstUsage.findViewById(R.id.button).performClick();
        assertTrue(await(firstUsage::isFinishing));
        // The explainer was not started by the dashboard, so its result never reaches the
        // dashboard on its own; the test hands it over here.
        dashboard.onActivityResult(94, Activity.RESULT_OK, Shadows.shadowOf(firstUsage).getResultIntent());

        // The PIN screen is expected only because the home from addHome has no PIN.
        Intent pinIntent = nextAppScreen(dashboard);
        assertEquals(HomePinCodeActivity.class.getName(), pinIntent.getComponent().getClassName());
        HomePinCodeActivity pin = launch(HomePinCodeActivity.class, pinIntent);
        ((EditText) pin.findViewById(R.id.pin_code)).setText("2468");
        ((EditText) pin.findViewById(R.id.pin_code_confirm)).setText("2468");
        idle();
        pin.findViewById(R.id.button).performClick();
        // The PIN screen's result code and data go back as the answer to pinIntent; the update
        // call is checked only after this hand-over.
        Shadows.shadowOf(dashboard).receiveResult(pinIntent, Shadows.shadowOf(pin).getResultCode(), Shadows.shadowOf(pin).getResultIntent());

        assertTrue(called("POST", "/api/v5/home/update"));
        // The server keeps the PIN under "_pin", so the row is checked for that field holding both
        // typed digits.
        assertTrue(await(() -> server.table("homes").stream()
                .anyMatch(h -> h.get("id").getAsLong() == homeId && h.has("_pin") && "2468".equals(h.get("_pin").getAsString()))));
    }
}
