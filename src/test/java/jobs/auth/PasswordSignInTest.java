/*
 * Checks password sign-in through the real sign-in screens. It registers a user on the test
 * server, types the phone number and password, then checks the login request's body, the next
 * screen and the stored auth token.
 */
package jobs.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import app.prefs.AuthTokenStore;
import app.view.click.AuthPasswordFragment;
import com.solvedor.com.R;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A user with a password signs in with phone and password. */
public class PasswordSignInTest extends AuthTestCase {

    private void signInWith(String localNumber, String password) {
        openSignIn();
        sendPhone(localNumber);
        View view = screen(AuthPasswordFragment.class).getView();
        ((EditText) view.findViewById(R.id.et_password)).setText(password);
        idle();
        view.findViewById(R.id.btn_send).performClick();
    }

    /**
     * The right password logs in (/api/vx1/login {phone,password,device_type}), the session is
     * kept and the dashboard opens.
     */
    @Test
    public void passwordSignsIn() {
        // The user is registered as "+1" followed by the typed number. sendPhone puts the
        // preselected country code in front, so the login body is expected to carry "+190000501".
        server.registerUser("+190000501", "secret1");
        signInWith("90000501", "secret1");
        assertTrue(called("POST", "/api/vx1/login"));
        assertTrue(server.requests().stream().anyMatch(c -> c.path().equals("/api/vx1/login")
                && c.body().contains("secret1") && c.body().contains("+190000501") && c.body().contains("\"device_type\":\"android\"")));
        assertEquals("com.solvedor.com.presentation.view.dashboard.DashboardActivity", nextScreenName());
        // The store is built fresh from the application context, so this sees the token the app
        // saved, not an object held by the screen.
        assertTrue(new AuthTokenStore(RuntimeEnvironment.getApplication()).hasAuthToken());
    }
}
