package jobs.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import app.dialogs.Dialogs;

/**
 * Kari, the user's trustee, asks for access to the user's home while the user has the app
 * open; the push (type 50) asks the user to answer.
 */
public class HomePermissionPushTest extends HomeTestCase {

    private long kariId;

    @Before
    public void inForeground() {
        processLifecycle();
    }

    /** The user's home, Kari as the user's accepted trustee, and Kari's request shown in the push's dialog. */
    private AlertDialog requestFromKari(String me, String kariPhone) {
        token = signedIn(me);
        homeId = server.addHome(me, "Cabin");
        String kari = server.registerUser(kariPhone, "secret1", "Kari", "Nordmann");
        kariId = server.userId(kariPhone);
        post("/api/trustee/new", "{\"list\":[{\"phone\":\"" + kariPhone + "\"}]}");
        long trusteeId = server.table("trustees").stream().filter(t -> t.has("_target") && !t.get("_target").isJsonNull() && t.get("_target").getAsLong() == kariId)
                .findFirst().orElseThrow().get("id").getAsLong();
        otherPhone(kari, "/api/trustee/accept", "{\"trustee_id\":" + trusteeId + "}");
        launch(DashboardActivity.class, startApp());
        JsonObject payload = new JsonObject();
        payload.addProperty("push_type", 50);
        payload.addProperty("alert", "Kari Nordmann asks for access to Cabin");
        payload.addProperty("trustee_id", trusteeId);
        payload.addProperty("home_id", homeId);
        deliver(java.util.List.of(payload));
        idle();
        assertTrue(await(() -> Dialogs.currentDialog instanceof AlertDialog && Dialogs.currentDialog.isShowing()));
        AlertDialog dialog = Dialogs.currentDialog;
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Kari Nordmann asks for access to Cabin"));
        return dialog;
    }

    private boolean kariIsMember() {
        return server.table("home_contacts").stream().anyMatch(hc -> hc.get("home_id").getAsLong() == homeId
                && hc.has("_user") && !hc.get("_user").isJsonNull() && hc.get("_user").getAsLong() == kariId);
    }

    /** Yes gives Kari access: the server makes her a member of the home. */
    @Test
    public void acceptingGivesTheTrusteeTheHome() {
        requestFromKari("+4791500001", "+4791500002").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(calledByMe("POST", "/api/trustee/accept_home_permission"));
        assertTrue(await(this::kariIsMember));
    }

    /** No answers the request with a rejection; Kari gets no access. */
    @Test
    public void rejectingKeepsTheHomeClosed() {
        requestFromKari("+4791500003", "+4791500004").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(calledByMe("POST", "/api/trustee/reject_home_permission"));
        assertTrue(lastBody("POST", "/api/trustee/reject_home_permission").contains("\"home_id\":" + homeId));
        assertFalse(kariIsMember());
    }
}
