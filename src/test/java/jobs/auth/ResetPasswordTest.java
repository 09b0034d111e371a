/*
 * Tests the password reset that starts from a mailed link, using ScreenTestCase so every opened
 * activity is closed after each test. The setup signs an account in, gives it an email and asks
 * the server for a reset link. Each test then opens the splash screen with that link as an
 * ACTION_VIEW intent and follows the intents it starts.
 */
package jobs.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.auth.ResetPasswordActivity;
import com.solvedor.com.presentation.view.splash.SplashActivity;
import org.junit.Before;
import org.junit.Test;

/** The mailed reset link opens the reset screen; a new password signs the user in. */
public class ResetPasswordTest extends ScreenTestCase {

    private String link;

    @Before
    public void resetLinkMailed() {
        // The order matters: the account must exist and carry the email before a reset link can be
        // requested for that address.
        String token = signedIn("+4790000201");
        Accounts.setEmail(server, token, "ola@example.com");
        Accounts.requestResetLink(server, "ola@example.com");
        link = server.lastResetLink("ola@example.com");
    }

    /** Opening the link (…/{token}/{orgId}) shows the reset screen for that token. */
    @Test
    public void linkOpensTheResetScreen() {
        SplashActivity splash = open(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        Intent next = nextScreen(splash);
        assertEquals(ResetPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The splash passes the link's token and organization id on as string extras; this
        // account's link is expected to carry organization id "1".
        assertEquals(server.lastResetToken("ola@example.com"), next.getStringExtra("extra_deep_link_token"));
        assertEquals("1", next.getStringExtra("extra_deep_link_organization_id"));
    }

    /**
     * Opens the reset activity from the intent the splash started, fills both password fields and
     * taps the button. It returns the activity so callers can follow its next screen or read its
     * views.
     */
    private ResetPasswordActivity resetScreen(String password, String again) {
        SplashActivity splash = open(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        ResetPasswordActivity screen = open(ResetPasswordActivity.class, nextScreen(splash));
        ((EditText) screen.findViewById(R.id.activity_reset_password_new)).setText(password);
        ((EditText) screen.findViewById(R.id.activity_reset_password_new_confirm)).setText(again);
        screen.findViewById(R.id.activity_reset_password_button).performClick();
        return screen;
    }

    /** The new password, typed twice, is set and the user is signed in with it. */
    @Test
    public void newPasswordSignsIn() {
        ResetPasswordActivity screen = resetScreen("newSecret9", "newSecret9");
        // The reset call is asserted first, then the login that uses the new password, and only
        // then the dashboard intent.
        assertTrue(called("POST", "/api/reset_password"));
        Intent next = nextScreen(screen);
        assertTrue(called("POST", "/api/login"));
        assertEquals("com.solvedor.com.presentation.view.dashboard.DashboardActivity", next.getComponent().getClassName());
    }

    /** Two different passwords are refused on the screen; nothing is sent. */
    @Test
    public void differentPasswordsAreRefused() {
        ResetPasswordActivity screen = resetScreen("newSecret9", "newSecret8");
        idle();
        // The mismatch is caught on the screen itself: idle lets the message draw, and the second
        // assertion shows no reset_password request reached the server.
        assertTrue(texts(screen.getWindow().getDecorView()).contains("Password not match"));
        assertFalse(server.requests().stream().anyMatch(c -> c.path().startsWith("/api/reset_password")));
    }
}
