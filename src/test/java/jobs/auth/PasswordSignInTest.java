package jobs.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import app.view.click.AuthPasswordFragment;
import com.solvedor.com.R;
import org.junit.Test;

/** B4: a user with a password signs in with phone and password. */
public class PasswordSignInTest extends AuthTestCase {

    private void signInWith(String localNumber, String password) {
        openSignIn();
        sendPhone(localNumber);
        View view = screen(AuthPasswordFragment.class).getView();
        ((EditText) view.findViewById(R.id.et_password)).setText(password);
        idle();
        view.findViewById(R.id.btn_send).performClick();
    }

    /** B4: the right password logs in (/api/login {phone,password}) and opens the dashboard. */
    @Test
    public void passwordSignsIn() {
        server.registerUser("+190000501", "secret1");
        signInWith("90000501", "secret1");
        assertTrue(called("POST", "/api/login"));
        assertTrue(server.requests().stream().anyMatch(c -> c.path().equals("/api/login")
                && c.body().contains("secret1") && c.body().contains("+190000501")));
        assertEquals("com.solvedor.com.presentation.view.dashboard.DashboardActivity", nextScreenName());
    }
}
