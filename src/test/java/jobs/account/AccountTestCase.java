package jobs.account;

import android.content.Intent;

import com.solvedor.com.presentation.view.splash.SplashActivity;
import jobs.AppTestCase;

/** The base of the account tests: the app started from its launcher, as the user starts it. */
public abstract class AccountTestCase extends AppTestCase {

    /**
     * The launcher loads the app configuration and the texts, then opens the next screen, which
     * is returned.
     */
    protected static Intent startApp() {
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        return nextScreen(splash);
    }
}
