package jobs.followme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** J10: the people told by SMS when my session starts. */
public class FollowMeSmsTest extends FollowMeCase {

    /**
     * J10: Kari (no app) may follow me, and the Follow Me screen has shown her (the app keeps her).
     * The dashboard's follow-me icon asks "invite the same people?"; yes starts my session,
     * GET /api/vx1/follow_me/{id}/sms names Kari, and the SMS app opens with her number and my
     * session's page.
     */
    @Test
    public void theSamePeopleAreToldBySms() {
        String token = server.registerUser("+4797500001", "secret1");
        otherPhone(token, "/api/vx1/follow_me/add_contact", "{\"phone\":\"+4797500002\",\"f_name\":\"Kari\",\"l_name\":\"Nordmann\"}");
        startSignedIn("+4797500001");
        locationAllowed();
        openFollowMe();
        assertTrue(called("POST", "/api/trustee/list"));
        DashboardActivity dashboard = open(DashboardActivity.class, new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        dashboard.findViewById(R.id.iconFollowMe).performClick();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(await(() -> session("+4797500001") != null));
        long id = session("+4797500001").get("id").getAsLong();
        assertTrue(called("GET", "/api/vx1/follow_me/" + id + "/sms"));
        Intent[] sms = new Intent[1];
        assertTrue(await(() -> (sms[0] = Shadows.shadowOf(dashboard).getNextStartedActivity()) != null
                && Intent.ACTION_SENDTO.equals(sms[0].getAction())));
        assertEquals("smsto:" + android.net.Uri.encode("+4797500002"), sms[0].getDataString());
        assertEquals(session("+4797500001").get("shared_url").getAsString(), sms[0].getStringExtra("sms_body"));
    }
}
