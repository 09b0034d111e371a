package jobs.followme;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.following.FollowMeActivity;
import org.junit.Test;

/** J2: stopping my own follow-me session. */
public class StopFollowMeTest extends FollowMeCase {

    /** J2: on the Follow Me screen where I started my session, "stop" and OK end it: POST /api/vx1/follow_me/{id}/stop. */
    @Test
    public void stopEndsMySession() {
        FollowMeActivity screen = startSharing("+4797100001", "+4797100002");
        screen.findViewById(R.id.btn_stop_session).performClick();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(called("POST", "/api/vx1/follow_me/" + session("+4797100001").get("id").getAsLong() + "/stop"));
        assertTrue(await(() -> !session("+4797100001").get("is_active").getAsBoolean()));
    }
}
