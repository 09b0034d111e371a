/*
 * Drives the notification list with events that other users create through otherPhone calls
 * against the test server, then finds rows and buttons in the live view tree and checks which
 * screen a button opens. withText walks the shown views depth first for an exact text match, and
 * row waits until the list has laid out a row holding a given message. trusteeRequestFor builds
 * the state both trustee tests share: a signed-in user with a pending request from a second user.
 * After each click the tests read the next started screen, and for accept and reject they check
 * the server's trustee record.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.following.FollowOthersActivity;
import com.solvedor.com.presentation.view.followme.FollowAlarmActivity;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import com.solvedor.com.presentation.view.notifications.NotificationsActivity;
import com.solvedor.com.presentation.view.settings.TrusteesActivity;
import jobs.people.PeopleCase;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

/** The answer buttons of a notification in the list act on it and open the screen of its type. */
public class NotificationActionTest extends PeopleCase {

    /** The shown view with exactly this text, or null. */
    private static View withText(View view, String text) {
        // A hidden view is skipped together with its whole subtree, so a button that is not shown
        // never matches.
        if (!view.isShown()) return null;
        // contentEquals compares characters, so styled text still matches; a view whose text only
        // contains the target does not.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Searches depth first in child order and returns the first match, so when two shown
            // views carry the same text the earlier one wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private NotificationsActivity trusteeRequestFor(String me, String owner) {
        startSignedIn(me);
        String ownerToken = server.registerUser(owner, "secret1", "Ola", "Hansen");
        // The owner adds the signed-in user as an sms trustee, which gives the list a request with
        // accept and reject buttons.
        otherPhone(ownerToken, "/api/trustee/new",
                "{\"type\":\"sms\",\"list\":[{\"phone\":\"" + me + "\",\"f_name\":\"Kari\",\"l_name\":\"Nordmann\"}]}");
        NotificationsActivity list = open(NotificationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationsActivity.class));
        // Each poll advances the main looper by 50 ms so that delayed main-thread tasks falling
        // within that time run before the Accept trustee button is looked for.
        assertTrue(await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return withText(list.getWindow().getDecorView(), "Accept trustee") != null;
        }));
        return list;
    }

    /** Accepting a trustee request confirms it on the server and opens the trustees screen. */
    @Test
    public void acceptingATrusteeRequestOpensTrustees() {
        NotificationsActivity list = trusteeRequestFor("+4790000841", "+4790000842");
        withText(list.getWindow().getDecorView(), "Accept trustee").performClick();
        assertTrue(called("POST", "/api/trustee/accept"));
        // trustee looks up the link from the owner to the user, and its status on the server must
        // read accepted.
        assertTrue(await(() -> "accepted".equals(trustee("+4790000842", "+4790000841").get("status").getAsString())));
        assertEquals(TrusteesActivity.class.getName(), nextScreen(list).getComponent().getClassName());
    }

    /** Rejecting the request removes it on the server. */
    @Test
    public void rejectingATrusteeRequestRemovesIt() {
        NotificationsActivity list = trusteeRequestFor("+4790000843", "+4790000844");
        withText(list.getWindow().getDecorView(), "Reject trustee").performClick();
        assertTrue(called("POST", "/api/trustee/reject"));
        // After a reject the link is gone, so trustee returns null.
        assertTrue(await(() -> trustee("+4790000844", "+4790000843") == null));
    }

    /** The row of the list that shows the message, once laid out. */
    private static View row(NotificationsActivity list, String message) {
        RecyclerView rows = list.findViewById(R.id.fragment_notes_recycler_view);
        // A one-element array lets the lambda, which may capture only effectively final locals,
        // hand out the row it finds.
        View[] row = new View[1];
        assertTrue(await(() -> {
            // Layout is forced on each poll because a RecyclerView creates child views for its
            // rows only during layout.
            layout(rows);
            for (int i = 0; i < rows.getChildCount(); i++) {
                // There is no break, so if several rows contain the message, the last one in child
                // order is kept.
                if (texts(rows.getChildAt(i)).contains(message)) row[0] = rows.getChildAt(i);
            }
            return row[0] != null;
        }));
        return row[0];
    }

    /**
     * Made by another user's alarm and follow-me session and by the user's home, each row
     * shows only its own buttons and its button opens the screen of its type.
     */
    @Test
    public void eachRowOpensTheScreenOfItsType() {
        String me = "+4790000845";
        server.registerUser(me, "secret1");
        long villa = server.addHome(me, "Villa");
        String token = startSignedIn(me);
        String kari = server.registerUser("+4790000846", "secret1", "Kari", "Dahl");
        // The request's id is read from the first entry of the result array in the server's reply
        // and is then accepted with the user's own token, which makes the user the other person's
        // trustee.
        long trustee = otherPhone(kari, "/api/trustee/new", "{\"type\":\"sms\",\"list\":[{\"phone\":\"" + me + "\"}]}")
                .getAsJsonArray("result").get(0).getAsJsonObject().get("id").getAsLong();
        otherPhone(token, "/api/trustee/accept", "{\"trustee_id\":" + trustee + "}");
        // Adding the user as a follow-me contact, then starting an alarm and a follow-me session
        // at the same coordinates, gives the user one notification for each.
        otherPhone(kari, "/api/vx1/follow_me/add_contact", "{\"phone\":\"" + me + "\"}");
        otherPhone(kari, "/api/alarm/start", "{\"latitude\":59.91,\"longitude\":10.75}");
        otherPhone(kari, "/api/vx1/follow_me/start", "{\"latitude\":59.91,\"longitude\":10.75}");
        // Two direct notifications: code 72 is tied to the home, and code 101 has no home; the row
        // for code 101 must show neither button.
        server.notifyUser(me, 72, "vac_power", "Power", "Power lost at Villa", villa);
        server.notifyUser(me, 101, "generic", "Smoke test", "The detector was tested", null);
        NotificationsActivity list = open(NotificationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationsActivity.class));
        View tested = row(list, "The detector was tested");
        assertFalse(tested.findViewById(R.id.item_card_notification_button_positive).isShown());
        assertFalse(tested.findViewById(R.id.item_card_notification_button_negative).isShown());
        String[][] opens = {{"Kari Dahl needs help", FollowAlarmActivity.class.getName()},
                {"Kari Dahl wants you to follow them", FollowOthersActivity.class.getName()},
                {"Power lost at Villa", HomeDetailsActivity.class.getName()}};
        for (String[] type : opens) {
            View row = row(list, type[0]);
            // Rows of these three types hide the negative button, and their positive button opens
            // the screen of the type.
            assertFalse(row.findViewById(R.id.item_card_notification_button_negative).isShown());
            row.findViewById(R.id.item_card_notification_button_positive).performClick();
            Intent next = nextScreen(list);
            // The row's message serves as the assertion message, and a missing next screen becomes
            // a null class name, so a failure names the row instead of throwing.
            assertEquals(type[0], type[1], next == null ? null : next.getComponent().getClassName());
        }
    }
}
