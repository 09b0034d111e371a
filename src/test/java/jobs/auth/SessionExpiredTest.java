package jobs.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.prefs.AuthTokenStore;
import app.view.click.AuthPasswordFragment;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.agreement.UpdatedUserAgreementActivity;
import com.solvedor.com.presentation.view.auth.AuthActivity;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.splash.SplashActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A call the server answers with 401 ends the session in the app and shows sign-in. */
public class SessionExpiredTest extends SignedInTestCase {

    /** The session ended on the server; the next call (accepting the terms) gets 401 → token cleared, sign-in. */
    @Test
    public void unauthorizedCallOpensSignIn() {
        UpdatedUserAgreementActivity screen = agreementScreen("+4790000801", false);
        Accounts.endSession(server, token);
        screen.findViewById(R.id.activity_updated_user_agreement_container_accept_terms).performClick();
        screen.findViewById(R.id.activity_updated_user_agreement_button_accept).performClick();
        Intent next = nextScreen(screen);
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(new AuthTokenStore(RuntimeEnvironment.getApplication()).hasAuthToken());
    }

    /** The stored session ended on the server; the app starts on the sign-in screen, the session cleared. */
    @Test
    public void endedSessionAtStartOpensSignIn() {
        Accounts.endSession(server, signedIn("+4790000802"));
        Intent next = nextScreen(open(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(new AuthTokenStore(RuntimeEnvironment.getApplication()).hasAuthToken());
    }

    /**
     * The session ends while the dashboard is in the background; back in front its calls get
     * 401: sign-in. The user signs in again by password; the new dashboard stays signed in.
     */
    @Test
    public void endedSessionOnDashboardOpensSignIn() {
        DashboardActivity dashboard = openDashboard("+4790000804");
        nextScreen(dashboard);
        cover(dashboard);
        Accounts.endSession(server, token);
        uncover(dashboard);
        Intent next = nextScreen(dashboard);
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(new AuthTokenStore(RuntimeEnvironment.getApplication()).hasAuthToken());
        auth = open(AuthActivity.class, next);
        server.registerUser("+190000804", "secret4");
        sendPhone("90000804");
        View view = screen(AuthPasswordFragment.class).getView();
        ((EditText) view.findViewById(R.id.et_password)).setText("secret4");
        idle();
        view.findViewById(R.id.btn_send).performClick();
        DashboardActivity again = open(DashboardActivity.class, nextScreen(auth));
        assertFalse(again.isFinishing());
        assertTrue(new AuthTokenStore(RuntimeEnvironment.getApplication()).hasAuthToken());
    }
}
