package jobs.auth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import org.junit.Test;

/** Back on the dashboard asks "you_want_to_exit"; yes closes the app, no stays. */
public class ExitDashboardTest extends SignedInTestCase {

    private DashboardActivity dashboard;

    private Dialog pressBack() {
        dashboard = openDashboard("+4790000601");
        dashboard.onBackPressed();
        assertTrue(await(() -> Screens.dialogWith("You want to exit") != null));
        return Screens.dialogWith("You want to exit");
    }

    /** "yes" closes the dashboard, the last screen of the app. */
    @Test
    public void yesClosesTheApp() {
        Screens.tap(pressBack(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(await(dashboard::isFinishing));
    }

    /** "no" keeps the dashboard open. */
    @Test
    public void noStays() {
        Screens.tap(pressBack(), DialogInterface.BUTTON_NEGATIVE);
        idle();
        assertFalse(dashboard.isFinishing());
    }
}
