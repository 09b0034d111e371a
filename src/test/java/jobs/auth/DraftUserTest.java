package jobs.auth;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import app.view.click.SmsCodeFragment;
import app.view.click.UserDataFragment;
import com.solvedor.com.presentation.view.auth.AuthActivity;
import com.solvedor.com.presentation.view.splash.SplashActivity;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The user's sign-in draft (AuthUser) is kept in the cache while the app is gone. */
public class DraftUserTest extends AuthTestCase {

    private ActivityController<AuthActivity> signIn;

    @After
    public void closeSignIn() {
        if (signIn != null && !signIn.get().isDestroyed()) signIn.pause().stop().destroy();
    }

    /**
     * The system ends the app on the SMS-code screen; opened again, the screen comes back and
     * the code is checked for the phone number of the draft.
     */
    @Test
    public void draftSurvivesTheAppBeingEnded() {
        SplashActivity splash = open(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Intent intent = nextScreen(splash);
        signIn = Robolectric.buildActivity(AuthActivity.class, intent).setup();
        auth = signIn.get();
        String phone = sendPhone("90000861");
        screen(SmsCodeFragment.class);

        Bundle saved = new Bundle();
        signIn.pause().stop().saveInstanceState(saved).destroy();
        signIn = Robolectric.buildActivity(AuthActivity.class, intent).setup(saved);
        auth = signIn.get();
        idle();

        sendSmsCode(phone, true);
        assertTrue(await(() -> server.requests().stream().anyMatch(c -> c.path().startsWith("/api/vx1/registration/user_invitations")
                && c.body().contains(phone))));
        screen(UserDataFragment.class);
    }
}
