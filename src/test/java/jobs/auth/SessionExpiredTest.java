package jobs.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import app.prefs.AuthTokenStore;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.agreement.UpdatedUserAgreementActivity;
import com.solvedor.com.presentation.view.auth.AuthActivity;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.splash.SplashActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A6: a call the server answers with 401 ends the session in the app and shows sign-in. */
public class SessionExpiredTest extends SignedInTestCase {

    /** A6: the session ended on the server; the next call (accepting the terms) gets 401 → token cleared, sign-in. */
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

    /** A6: the stored session ended on the server; the app starts on the sign-in screen, the session cleared. */
    @Test
    public void endedSessionAtStartOpensSignIn() {
        Accounts.endSession(server, signedIn("+4790000802"));
        Intent next = nextScreen(open(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(new AuthTokenStore(RuntimeEnvironment.getApplication()).hasAuthToken());
    }

    /** A6: the session ends while the dashboard is in the background; back in front its calls get 401: sign-in. */
    @Test
    public void endedSessionOnDashboardOpensSignIn() {
        DashboardActivity dashboard = openDashboard("+4790000803");
        nextScreen(dashboard);
        cover(dashboard);
        Accounts.endSession(server, token);
        uncover(dashboard);
        Intent next = nextScreen(dashboard);
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(new AuthTokenStore(RuntimeEnvironment.getApplication()).hasAuthToken());
    }
}
