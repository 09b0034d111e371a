package jobs.auth;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.solvedor.com.presentation.view.agreement.UpdatedUserAgreementActivity;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.splash.SplashActivity;

/** A user with a stored session opens the app: splash, then the dashboard. */
abstract class SignedInTestCase extends AuthTestCase {

    protected String token;

    protected DashboardActivity openDashboard(String phone) {
        token = signedIn(phone);
        return dashboard();
    }

    protected DashboardActivity dashboard() {
        SplashActivity splash = open(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        return open(DashboardActivity.class, nextScreen(splash));
    }

    /**
     * New terms are published; the user opens the app and the dashboard sends them to the
     * agreement, which covers it (the dashboard is paused and stopped, as Android does).
     */
    protected UpdatedUserAgreementActivity agreementScreen(String phone, boolean skippable) {
        token = signedIn(phone);
        server.publishUserAgreement(skippable);
        DashboardActivity dashboard = dashboard();
        Intent next = nextScreen(dashboard);
        assertEquals(UpdatedUserAgreementActivity.class.getName(), next.getComponent().getClassName());
        cover(dashboard);
        return open(UpdatedUserAgreementActivity.class, next);
    }
}
