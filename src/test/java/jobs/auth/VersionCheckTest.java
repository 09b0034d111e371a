/*
 * Checks the update prompt the splash screen shows when the server reports a newer latest app
 * version. Each test sets a version, opens the splash and waits for the update dialog, then taps a
 * button and checks where the app goes. It covers the store link, going on to sign-in, and a
 * mandatory update refusing to continue.
 */
package jobs.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.solvedor.com.presentation.view.auth.AuthActivity;
import com.solvedor.com.presentation.view.splash.SplashActivity;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;

/** An app older than android_latest_app_version offers the update before it goes on. */
public class VersionCheckTest extends ScreenTestCase {

    @After
    public void latestIsInstalled() {
        // After each test the latest version goes back to 0.0.0 and not mandatory, which undoes
        // the 99.0.0 that updateDialog sets.
        server.setLatestAppVersion("0.0.0", false);
    }

    /**
     * Kept so each test can read the intents this splash starts after its dialog is answered.
     */
    private SplashActivity splash;

    private Dialog updateDialog(boolean mandatory) {
        // 99.0.0 is the reported latest version. The dialog appears asynchronously, so the helper
        // waits for a showing dialog containing the update button text.
        server.setLatestAppVersion("99.0.0", mandatory);
        splash = open(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertTrue(await(() -> Screens.dialogWith("Button update now") != null));
        return Screens.dialogWith("Button update now");
    }

    /** "update now" opens the store page of the app. */
    @Test
    public void updateNowOpensTheStore() {
        Dialog dialog = updateDialog(false);
        assertTrue(Screens.texts(dialog).contains("Current version update is not mandatory"));
        // The positive button should start an ACTION_VIEW intent for the app's market page and
        // finish the splash.
        Screens.tap(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent next = nextScreen(splash);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("market://details?id=com.solvedor.com", next.getDataString());
        assertTrue(splash.isFinishing());
    }

    /** "later" on an optional update goes on to sign-in. */
    @Test
    public void laterGoesOnToSignIn() {
        Dialog dialog = updateDialog(false);
        Screens.tap(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(AuthActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
    }

    /** A mandatory update cannot be put off: "later" leaves the app. */
    @Test
    public void laterOnAMandatoryUpdateLeavesTheApp() {
        Dialog dialog = updateDialog(true);
        assertTrue(Screens.texts(dialog).contains("Current version update is mandatory"));
        // When the update is mandatory, the negative button finishes the splash without starting
        // any activity, so no next intent is recorded.
        Screens.tap(dialog, DialogInterface.BUTTON_NEGATIVE);
        idle();
        assertTrue(splash.isFinishing());
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
    }
}
