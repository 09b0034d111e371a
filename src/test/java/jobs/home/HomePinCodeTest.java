/*
 * Drives the PIN screen in two ways. Opened directly with a fixed home id, it checks what the
 * screen hands back. Opened from the home details' menu, it checks that the returned PIN is saved
 * on the server through the details screen.
 */
package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import com.solvedor.com.presentation.view.home.activities.HomePinCodeActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Change the home PIN. */
public class HomePinCodeTest extends HomeTestCase {

    private HomePinCodeActivity open() {
        // The first two tests check only the screen's own result, so id 7 needs no matching home
        // on the server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomePinCodeActivity.class).putExtra("extra_home_id", 7L);
        return launch(HomePinCodeActivity.class, intent);
    }

    /** A PIN typed twice is handed back with its home. */
    @Test
    public void confirmedPinIsReturned() {
        HomePinCodeActivity screen = open();
        ((EditText) screen.findViewById(R.id.pin_code)).setText("2468");
        ((EditText) screen.findViewById(R.id.pin_code_confirm)).setText("2468");
        // Runs pending main-thread work so the screen has reacted to both entries before the
        // button is used or checked.
        idle();
        screen.findViewById(R.id.button).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        Intent result = Shadows.shadowOf(screen).getResultIntent();
        assertEquals("2468", result.getStringExtra("extra_home_pin_code"));
        // The default of -1 makes a missing home id fail the assert instead of matching by
        // accident.
        assertEquals(7L, result.getLongExtra("extra_home_id", -1L));
    }

    /** A confirmation that differs keeps the confirm button off. */
    @Test
    public void differentConfirmationCannotBeSaved() {
        HomePinCodeActivity screen = open();
        ((EditText) screen.findViewById(R.id.pin_code)).setText("2468");
        ((EditText) screen.findViewById(R.id.pin_code_confirm)).setText("2469");
        idle();
        assertFalse(screen.findViewById(R.id.button).isEnabled());
    }

    /** The PIN set from the home's details is saved on the server. */
    @Test
    public void pinFromTheDetailsIsSaved() {
        ownHome("+4791900041");
        HomeDetailsActivity details = details();
        // Taps the PIN entry and waits until the details screen has started the PIN screen for a
        // result, keeping that request.
        ShadowActivity.IntentForResult started = openedFromMenu(details, R.id.pin_code);
        HomePinCodeActivity screen = launch(HomePinCodeActivity.class, started.intent);
        ((EditText) screen.findViewById(R.id.pin_code)).setText("2468");
        ((EditText) screen.findViewById(R.id.pin_code_confirm)).setText("2468");
        idle();
        screen.findViewById(R.id.button).performClick();
        // Hands the PIN screen's result code and intent back to the details screen as its activity
        // result; the server save is expected to follow from that.
        resultTo(details, started, screen);
        assertTrue(await(() -> serverHome().get("pin_code_set").getAsBoolean()));
    }
}
