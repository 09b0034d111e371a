/*
 * Checks that "yes" on another user's alarm push, shown over her trustee's dashboard, opens her
 * alarm screen, which asks the server for the alarm's info and locations and shows her name.
 */
package jobs.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.followme.FollowAlarmActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Someone's alarm, opened from the alarm push. */
public class FollowAlarmTest extends HelpOtherCase {

    /** "yes" on Kari's alarm push opens her alarm: POST /api/alarm/info and /api/alarm/locations, her name shown. */
    @Test
    public void yesOnThePushOpensTheAlarm() {
        DashboardActivity dashboard = dashboardOfKarisTrustee("+4794000011", "+4794000012");
        kariStartsHerAlarm("+4794000011", "+4794000012");
        AlertDialog push = null;
        // Of all dialogs shown so far, only those still showing and holding Kari's text count; if
        // several match, the last one wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains("Kari Nordmann needs help")) push = (AlertDialog) d;
        }
        // push stays null when no matching dialog is showing, so the test fails here rather than
        // with a NullPointerException on the click.
        assertTrue(push != null);
        push.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's launch is read back as an intent, and the alarm screen is then opened from
        // that intent.
        Intent next = nextScreen(dashboard);
        assertEquals(FollowAlarmActivity.class.getName(), next.getComponent().getClassName());
        FollowAlarmActivity alarm = open(FollowAlarmActivity.class, next);
        assertTrue(called("POST", "/api/alarm/info"));
        assertTrue(called("POST", "/api/alarm/locations"));
        // The name is polled with await instead of checked once.
        assertTrue(await(() -> texts(alarm.getWindow().getDecorView()).contains("Kari Nordmann")));
    }
}
