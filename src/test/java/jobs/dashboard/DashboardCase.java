package jobs.dashboard;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.prefs.AuthTokenStore;
import com.google.gson.JsonObject;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.splash.SplashActivity;

import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Steps the dashboard job tests share: another person's phone at the server, a trustee in trouble,
 * the next screen of the app, a view once it shows.
 */
abstract class DashboardCase extends DashboardTestCase {

    /**
     * The user, Kari's accepted trustee, has the dashboard open when Kari starts her alarm; the
     * server's pushes reach the phone. Returns the dashboard; the app then asks for the trustees in trouble.
     */
    protected DashboardActivity kariInTrouble(String me, String kariPhone) {
        String myToken = signedIn(me);
        String kari = server.registerUser(kariPhone, "secret1", "Kari", "Nordmann");
        otherPhone(kari, "/api/trustee/new",
                "{\"type\":\"sms\",\"list\":[{\"phone\":\"" + me + "\",\"f_name\":\"Ola\",\"l_name\":\"Hansen\"}]}");
        long trusteeId = server.table("trustees").stream()
                .filter(t -> me.equals(t.get("_phone").getAsString())).findFirst().orElseThrow().get("id").getAsLong();
        otherPhone(myToken, "/api/trustee/accept", "{\"trustee_id\":" + trusteeId + "}");
        DashboardActivity dashboard = openDashboard(me);
        List<JsonObject> mine = pushesTo(me);
        otherPhone(kari, "/api/alarm/start", "{\"push_sound\":\"alarm-clock-01.wav\",\"latitude\":59.91,\"longitude\":10.75}");
        deliver(mine);
        assertTrue(called("POST", "/api/alarm/trustees_in_trouble"));
        settle();
        return dashboard;
    }

    /** The dashboard of a user whose session (this token) the app finds stored. */
    protected DashboardActivity openDashboardWith(String token) {
        new AuthTokenStore(RuntimeEnvironment.getApplication()).setAuthToken(token);
        Intent next = nextScreen(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        DashboardActivity dashboard = launch(DashboardActivity.class, next);
        settle();
        return dashboard;
    }

    /** The next screen of the app the activity opened (a system permission prompt is not one), or null. */
    protected static Intent nextAppScreen(Activity from) {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getPackageName().equals(from.getPackageName()));
        return next[0];
    }

    /** The user's phone: location permission granted and GPS on. */
    protected static void locationAllowed() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        Shadows.shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
    }

    /** The view with this id once the screen shows it (the app's data came back and was drawn). */
    protected static View shown(Activity activity, int id) {
        View[] view = new View[1];
        boolean ok = until(() -> (view[0] = activity.findViewById(id)) != null && view[0].isShown());
        assertTrue("shown: " + activity.getResources().getResourceEntryName(id), ok);
        return view[0];
    }
}
