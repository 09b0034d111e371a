/*
 * Robolectric test of a home invitation that arrives while the app is open. The user signs in and
 * reaches the dashboard, and Kari invites them from her own session. The pushes for the user are
 * then delivered, and the positive button of the resulting AlertDialog is pressed. Afterwards the
 * server's home_contacts table must hold an accepted row linking Kari's cabin to the user.
 */
package jobs.home;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.splash.SplashActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import app.dialogs.Dialogs;

/**
 * Kari adds the user to her home while the user has the app open; the server's push (type 30)
 * asks the user to accept.
 */
public class HomeInvitationPushTest extends HomeTestCase {

    @Before
    public void inForeground() {
        processLifecycle();
    }

    /** Accepting the invitation in the push's dialog makes the user a member of Kari's home. */
    @Test
    public void acceptingTheInvitationJoinsTheHome() {
        String me = "+4791400001";
        token = signedIn(me);
        String kari = server.registerUser("+4791400002", "secret1", "Kari", "Nordmann");
        long cabin = server.addHome("+4791400002", "Cabin");
        launch(DashboardActivity.class, nextScreen(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN))));
        // The push list is taken before Kari's request and handed to deliver only after it.
        List<JsonObject> mine = pushesTo(me);
        otherPhone(kari, "/api/vx1/home/update_contact_in_home", "{\"home_id\":" + cabin + ",\"phone\":\"" + me + "\"}");
        deliver(mine);
        idle();
        assertTrue(await(() -> Dialogs.currentDialog != null && Dialogs.currentDialog.isShowing()));
        Dialog dialog = Dialogs.currentDialog;
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(calledByMe("POST", "/api/v4/home/accept_home_invitation"));
        // Rows whose _user is missing or JSON null are skipped before getAsLong, which Gson cannot
        // apply to a JSON null.
        assertTrue(await(() -> server.table("home_contacts").stream().anyMatch(hc -> hc.get("home_id").getAsLong() == cabin
                && hc.has("_user") && !hc.get("_user").isJsonNull() && hc.get("_user").getAsLong() == server.userId(me) && hc.get("accepted").getAsBoolean())));
    }
}
