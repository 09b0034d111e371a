package jobs.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.auth.ForgotPasswordActivity;
import com.solvedor.com.presentation.view.splash.SplashActivity;
import org.junit.Test;

/** "forgot password" mails a reset link to the account's address. */
public class ForgotPasswordTest extends ScreenTestCase {

    /** The email is sent to the server and the "info_restore_password" message is shown. */
    @Test
    public void resetLinkIsMailed() {
        String token = signedIn("+4790000101");
        Accounts.setEmail(server, token, "kari@example.com");
        // The app has started once (its strings are loaded); nothing in the app links to this screen.
        open(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        ForgotPasswordActivity screen = open(ForgotPasswordActivity.class, new Intent());
        ((EditText) screen.findViewById(R.id.activity_forgot_password_et_email)).setText("kari@example.com");
        screen.findViewById(R.id.activity_forgot_password_btn_reset).performClick();
        assertTrue(called("POST", "/api/forgot_password"));
        assertTrue(await(() -> Screens.dialogShows("Info restore password")));
        assertNotNull(server.lastResetToken("kari@example.com"));
    }
}
