/*
 * Starts the launcher screen twice: once with no session, and once after signedIn stores one. Each
 * time it checks which server call the launcher made and which screen the launcher opens next.
 * Without a session the launcher posts to /api/initialize and opens AuthActivity. With a session
 * it posts to /api/user_info, and the next screen is the dashboard, compared by its class name.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solvedor.com.presentation.view.auth.AuthActivity;
import com.solvedor.com.presentation.view.splash.SplashActivity;
import org.junit.Test;

/** The launcher loads the app's data and opens sign-in, or the dashboard for a stored session. */
public class StartTest extends AppTestCase {

    @Test
    public void firstStartOpensSignIn() {
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Intent next = nextScreen(splash);
        assertTrue(called("POST", "/api/initialize"));
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedSessionOpensTheDashboard() {
        signedIn("+4790000001");
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Intent next = nextScreen(splash);
        assertTrue(called("POST", "/api/user_info"));
        assertEquals("com.solvedor.com.presentation.view.dashboard.DashboardActivity",
                next.getComponent().getClassName());
    }
}
