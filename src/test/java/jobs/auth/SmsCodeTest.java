package jobs.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.view.click.UserDataFragment;
import org.junit.Test;

/** B3: the SMS code signs a registered user in, or starts the registration of a new one. */
public class SmsCodeTest extends AuthTestCase {

    /** B3: a registered user (no password) is logged in with phone and code and reaches the dashboard. */
    @Test
    public void registeredUserIsLoggedIn() {
        openSignIn();
        server.registerUser("+190000401", null);
        String phone = sendPhone("90000401");
        sendSmsCode(phone, true);
        assertTrue(called("POST", "/api/login"));
        assertEquals("com.solvedor.com.presentation.view.dashboard.DashboardActivity", nextScreenName());
    }

    /** B3: a new number's code is checked (user_invitations) and the user-data screen opens. */
    @Test
    public void newUserGoesOnToRegistration() {
        openSignIn();
        String phone = sendPhone("90000402");
        sendSmsCode(phone, true);
        assertTrue(called("POST", "/api/vx1/registration/user_invitations"));
        screen(UserDataFragment.class);
    }

    /** B3: a wrong code is refused with the server's message and the screen stays. */
    @Test
    public void wrongCodeIsRefused() {
        openSignIn();
        String phone = sendPhone("90000403");
        sendSmsCode(phone, false);
        assertTrue(await(() -> texts(auth.getWindow().getDecorView()).contains("The SMS code is wrong")));
        screen(app.view.click.SmsCodeFragment.class);
    }
}
