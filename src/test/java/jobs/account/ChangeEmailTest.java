/*
 * Signs in and starts the app from its launcher. It then opens the email screen with
 * extra_is_email_set false, types an address and submits it. The test passes only if the profile
 * update was requested, a dialog showing the success text is on screen, and the server's users row
 * holds the typed address.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.settings.ChangeEmailActivity;
import org.junit.Test;

/** Set or change the account email. */
public class ChangeEmailTest extends AccountTestCase {

    /** The typed address is saved on the profile and the success dialog is shown. */
    @Test
    public void savesTheTypedEmail() {
        signedIn("+4790000301");
        startApp();
        ChangeEmailActivity screen = launch(ChangeEmailActivity.class,
                new Intent().putExtra("extra_is_email_set", false));
        ((EditText) screen.findViewById(R.id.activity_change_email_password)).setText("kari@example.com");
        idle();
        screen.findViewById(R.id.activity_change_email_button).performClick();
        assertTrue(called("POST", "/api/vx1/user/update_profile"));
        // texts() is given the dialog's decor view, the root of its window, so every text the
        // dialog shows is in reach whatever its layout.
        assertTrue(await(() -> AccountScreens.dialog() != null && AccountScreens.dialog().isShowing()
                && texts(AccountScreens.dialog().getWindow().getDecorView()).contains("St email update successful text")));
        assertEquals("kari@example.com", server.table("users").stream()
                .filter(u -> "+4790000301".equals(u.get("phone").getAsString())).findFirst().get().get("email").getAsString());
    }
}
