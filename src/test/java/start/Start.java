package start;

import app.linkup2.DeviceAddress;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.prefs.AuthTokenStore;
import com.solvedor.com.presentation.view.splash.SplashActivity;
import network.ApiServiceFactory;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import sfty.server.SftyServer;

/**
 * The start: runs the app in its host, Robolectric (SftyApplication, then the launcher), against
 * the server stand-in, and prints which screen shows and its visible texts. It is not a test and
 * `mvn test` leaves it out; run it with
 *   mvn -q test -Dtest=Start [-Dstart.session=stored] [-Dstart.link=https://sfty.app/reset/TOKEN/ORG]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    private static SftyServer server;

    /** Before the application is created: its start requests go to the server stand-in. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = SftyServer.start();
        ApiServiceFactory.setBaseUrl(server.baseUrl());
        DeviceAddress.setBaseUrl(server.baseUrl());
    }

    @Test
    public void start() throws Exception {
        if ("stored".equals(System.getProperty("start.session"))) {
            String token = server.registerUser("+4790000001", "secret1");
            new AuthTokenStore(RuntimeEnvironment.getApplication()).setAuthToken(token);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        if (System.getProperty("start.link") != null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(System.getProperty("start.link")));
        }
        Activity screen = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // The app works on background threads and posts back; follow each screen it opens.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                System.out.println("Screen: " + screen.getClass().getSimpleName() + ", then:");
                screen = Robolectric.buildActivity(type, next).setup().get();
                i = 60;
            }
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
        ContextFunctionsKt.stopKoin();
        server.stop();
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
