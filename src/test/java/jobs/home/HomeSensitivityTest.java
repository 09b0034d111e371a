/*
 * Checks how the sensitivity screen maps between the stored value and its seek bar, both on a
 * screen opened directly and on one opened from the home details' alarm-countdown entry. In the
 * second case the value goes back to the details screen and is stored on the server.
 */
package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import com.solvedor.com.presentation.view.home.activities.HomeSensitivityActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** The motion sensitivity of a home. */
public class HomeSensitivityTest extends HomeTestCase {

    /** The bar shows the home's sensitivity and the moved bar's value is returned on back. */
    @Test
    public void movedBarIsReturnedOnBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeSensitivityActivity.class)
                .putExtra("extra_home_sensitivity", 100);
        HomeSensitivityActivity screen = launch(HomeSensitivityActivity.class, intent);
        SeekBar bar = screen.findViewById(R.id.seek_bar);
        // A stored 100 is shown as 69, and a bar at 20 is returned as 149: in both asserts the bar
        // and the value add up to 169.
        assertEquals(69, bar.getProgress());
        bar.setProgress(20);
        // Pressing back, with no save button involved, is what sets the OK result and the value
        // here.
        screen.onBackPressed();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertEquals(149, Shadows.shadowOf(screen).getResultIntent().getIntExtra("extra_home_sensitivity", -1));
    }

    /** The sensitivity set from the home's details (alarm countdown) is saved on the server. */
    @Test
    public void sensitivityFromTheDetailsIsSaved() {
        ownHome("+4791900051");
        HomeDetailsActivity details = details();
        ShadowActivity.IntentForResult started = openedFromMenu(details, R.id.alarm_countdown);
        HomeSensitivityActivity screen = launch(HomeSensitivityActivity.class, started.intent);
        ((SeekBar) screen.findViewById(R.id.seek_bar)).setProgress(20);
        screen.onBackPressed();
        // Delivers the result to the details screen, which the test then expects to store 149 on
        // the server.
        resultTo(details, started, screen);
        assertTrue(await(() -> serverHome().has("sensitivity_level") && serverHome().get("sensitivity_level").getAsInt() == 149));
    }
}
