package jobs.followme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The people told by SMS when my session starts. */
public class FollowMeSmsTest extends FollowMeCase {

    /**
     * Kari and Per (no app) may follow me, and the Follow Me screen has shown them (the app
     * keeps them). The dashboard's follow-me icon asks "invite the same people?"; yes starts my
     * session, GET /api/vx1/follow_me/{id}/sms names them, and the SMS app opens with the first
     * one's number and my session's page; back from it, the SMS app opens for the other one.
     */
    @Test
    public void theSamePeopleAreToldBySms() {
        String token = server.registerUser("+4797500001", "secret1");
        otherPhone(token, "/api/vx1/follow_me/add_contact", "{\"phone\":\"+4797500002\",\"f_name\":\"Kari\",\"l_name\":\"Nordmann\"}");
        otherPhone(token, "/api/vx1/follow_me/add_contact", "{\"phone\":\"+4797500003\",\"f_name\":\"Per\",\"l_name\":\"Berg\"}");
        startSignedIn("+4797500001");
        locationAllowed();
        openFollowMe();
        assertTrue(called("POST", "/api/trustee/list"));
        DashboardActivity dashboard = open(DashboardActivity.class, new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        dashboard.findViewById(R.id.iconFollowMe).performClick();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(await(() -> session("+4797500001") != null));
        assertTrue(called("GET", "/api/vx1/follow_me/" + session("+4797500001").get("id").getAsLong() + "/sms"));
        Intent first = smsApp(dashboard);
        assertEquals(session("+4797500001").get("shared_url").getAsString(), first.getStringExtra("sms_body"));
        Shadows.shadowOf(dashboard).receiveResult(first, Activity.RESULT_OK, null);
        Intent second = smsApp(dashboard);
        assertEquals(java.util.Set.of("smsto:" + Uri.encode("+4797500002"), "smsto:" + Uri.encode("+4797500003")),
                java.util.Set.of(first.getDataString(), second.getDataString()));
    }

    /** The next SMS app the screen opened. */
    private static Intent smsApp(Activity screen) {
        Intent[] sms = new Intent[1];
        assertTrue(await(() -> (sms[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null
                && Intent.ACTION_SENDTO.equals(sms[0].getAction())));
        return sms[0];
    }
}
