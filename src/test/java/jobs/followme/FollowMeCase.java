package jobs.followme;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.following.FollowMeActivity;
import org.robolectric.RuntimeEnvironment;

import app.dialogs.Dialogs;
import jobs.people.PeopleCase;

/** Shared steps of the follow-me tests: a follower chosen, a session started from the Follow Me screen. */
abstract class FollowMeCase extends PeopleCase {

    /** The server's follow-me session of this user, or null. */
    protected static JsonObject session(String phone) {
        Long user = server.userId(phone);
        for (JsonObject f : server.table("follow_mes")) if (user.equals(f.get("user_id").getAsLong())) return f;
        return null;
    }

    /**
     * Signs in as me and adds the registered user Kari as someone who may follow me (the
     * POST /api/vx1/follow_me/add_contact, sent here as a client of the server; FollowMeContactsTest adds through the screens).
     */
    protected String withFollower(String me, String follower) {
        String token = startSignedIn(me);
        server.registerUser(follower, "secret1", "Kari", "Nordmann");
        otherPhone(token, "/api/vx1/follow_me/add_contact", "{\"phone\":\"" + follower + "\",\"f_name\":\"Kari\",\"l_name\":\"Nordmann\"}");
        locationAllowed();
        return token;
    }

    /** Someone else (Ola) who chose me as a follower starts sharing his location: the server invites me. Returns his session id. */
    protected static long sharedWithMe(String me, String ola) {
        String token = server.registerUser(ola, "secret1", "Ola", "Hansen");
        otherPhone(token, "/api/vx1/follow_me/add_contact", "{\"phone\":\"" + me + "\",\"f_name\":\"Me\",\"l_name\":\"Myself\"}");
        return otherPhone(token, "/api/vx1/follow_me/start", "{\"follow_me\":{\"latitude\":59.91,\"longitude\":10.75,\"accuracy\":1}}")
                .getAsJsonObject("result").get("id").getAsLong();
    }

    /** The server's invitation of this user to that session. */
    protected static JsonObject invitation(long followMeId, String phone) {
        for (JsonObject i : server.table("follow_invites")) {
            if (i.get("follow_me_id").getAsLong() == followMeId && phone.equals(i.get("_phone").getAsString())) return i;
        }
        return null;
    }

    /** The dashboard the launcher opens for a stored session (it loads the follow-me sessions I was invited to). */
    protected void openDashboard() {
        open(DashboardActivity.class, new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
    }

    protected FollowMeActivity openFollowMe() {
        return open(FollowMeActivity.class, new Intent(RuntimeEnvironment.getApplication(), FollowMeActivity.class));
    }

    /** The start from the Follow Me screen: the action button starts my session on the server. */
    protected FollowMeActivity startSharing(String me, String follower) {
        withFollower(me, follower);
        FollowMeActivity screen = openFollowMe();
        screen.findViewById(R.id.btn_action).performClick();
        assertTrue(await(() -> session(me) != null && session(me).get("is_active").getAsBoolean()));
        assertTrue(await(() -> screen.findViewById(R.id.ll_header_container_session).isShown()));
        return screen;
    }

    /** Chooses an item of the screen's toolbar menu, as the user taps it. */
    protected static void chooseMenuItem(android.app.Activity screen, int id) {
        androidx.appcompat.widget.Toolbar toolbar = screen.findViewById(R.id.toolbar_main_material_layout);
        assertTrue(toolbar.getMenu().performIdentifierAction(id, 0));
        idle();
    }

    /** Presses a button (DialogInterface.BUTTON_*) of the question the app shows (its one tracked dialog). */
    protected static void pressDialogButton(int which) {
        assertTrue(await(() -> Dialogs.currentDialog != null && Dialogs.currentDialog.isShowing()));
        Dialogs.currentDialog.getButton(which).performClick();
        idle();
    }
}
