package jobs.people;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.splash.SplashActivity;

import java.util.List;

import org.junit.Before;

/**
 * A trustee in trouble: Kari, whose trustee the user is, starts her alarm while the user has the
 * dashboard open, and the server's push reaches the phone in the foreground. One test per class:
 * the process lifecycle is a per-JVM singleton bound to the first application.
 */
abstract class HelpOtherCase extends PeopleCase {

    @Before
    public void inForeground() {
        processLifecycle();
    }

    /** The user, Kari's accepted trustee, on the dashboard. */
    protected DashboardActivity dashboardOfKarisTrustee(String me, String kariPhone) {
        String myToken = signedIn(me);
        String kari = server.registerUser(kariPhone, "secret1", "Kari", "Nordmann");
        otherPhone(kari, "/api/trustee/new",
                "{\"type\":\"sms\",\"list\":[{\"phone\":\"" + me + "\",\"f_name\":\"Ola\",\"l_name\":\"Hansen\"}]}");
        otherPhone(myToken, "/api/trustee/accept", "{\"trustee_id\":" + trustee(kariPhone, me).get("id").getAsLong() + "}");
        Intent next = nextScreen(open(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        return open(DashboardActivity.class, next);
    }

    /** Kari starts her alarm; the server's pushes to the user reach the phone. */
    protected void kariStartsHerAlarm(String me, String kariPhone) {
        String kari = server.registerUser(kariPhone, "secret1", "Kari", "Nordmann");
        List<JsonObject> mine = pushesTo(me);
        otherPhone(kari, "/api/alarm/start", "{\"push_sound\":\"alarm-clock-01.wav\",\"latitude\":59.91,\"longitude\":10.75}");
        deliver(mine);
        idle();
    }
}
