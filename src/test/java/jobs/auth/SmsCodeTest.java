package jobs.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.prefs.AuthTokenStore;
import app.view.click.SmsCodeFragment;
import app.view.click.UserDataFragment;
import com.solvedor.com.R;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The SMS code signs a registered user in, or starts the registration of a new one. */
public class SmsCodeTest extends AuthTestCase {

    /**
     * A registered user (no password) is logged in with phone and code, the session is kept
     * and the dashboard opens.
     */
    @Test
    public void registeredUserIsLoggedIn() {
        openSignIn();
        server.registerUser("+190000401", null);
        String phone = sendPhone("90000401");
        sendSmsCode(phone, true);
        assertTrue(called("POST", "/api/vx1/login"));
        assertEquals("com.solvedor.com.presentation.view.dashboard.DashboardActivity", nextScreenName());
        assertTrue(new AuthTokenStore(RuntimeEnvironment.getApplication()).hasAuthToken());
    }

    /**
     * The screen names the number the code went to; its resend link sends a new code and the
     * countdown runs again.
     */
    @Test
    public void resendLinkSendsNewCode() {
        openSignIn();
        String phone = sendPhone("90000404");
        View view = screen(SmsCodeFragment.class).getView();
        TextView description = view.findViewById(R.id.tv_description);
        assertTrue(description.getText().toString().contains(phone));
        int sent = server.smsMessages().size();
        Spanned text = (Spanned) description.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(description);
        assertTrue(await(() -> server.smsMessages().size() == sent + 1));
        TextView timer = view.findViewById(R.id.tv_timer);
        assertTrue(await(() -> timer.isShown() && timer.getText().toString().matches("A new code can be sent in \\d+ s")));
    }

    /** A new number's code is checked (user_invitations) and the user-data screen opens. */
    @Test
    public void newUserGoesOnToRegistration() {
        openSignIn();
        String phone = sendPhone("90000402");
        sendSmsCode(phone, true);
        assertTrue(called("POST", "/api/vx1/registration/user_invitations"));
        screen(UserDataFragment.class);
    }

    /** A wrong code is refused with the server's message and the screen stays. */
    @Test
    public void wrongCodeIsRefused() {
        openSignIn();
        String phone = sendPhone("90000403");
        sendSmsCode(phone, false);
        assertTrue(await(() -> texts(auth.getWindow().getDecorView()).contains("The SMS code is wrong")));
        screen(SmsCodeFragment.class);
    }
}
