/*
 * Opens the notification settings for the user's own home contact and waits for the screen to load
 * its switches from the server. It then turns the first switch off and checks two things: leaving
 * the screen sends the change, and the server's stored setting ends up disabled.
 */
package jobs.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.settings.HomeNotificationsSettingsActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The notification settings of one home. */
public class HomeNotificationSettingsTest extends HomeTestCase {

    /** The home's switches are loaded; a switch turned off is saved when the user leaves. */
    @Test
    public void switchTurnedOffIsSavedOnLeaving() {
        ownHome("+4791000013");
        startApp();
        // Finds the owner's contact row for the home that ownHome made; get() fails the test if
        // the server holds no such row.
        long contactId = server.table("home_contacts").stream().filter(c -> c.get("home_id").getAsLong() == homeId)
                .findFirst().get().get("id").getAsLong();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeNotificationsSettingsActivity.class)
                .putExtra("extra_home_title", "My home").putExtra("extra_home_contact_id", contactId);
        // setup() runs the screen through create, start and resume, so its loading request has
        // already gone out.
        ActivityController<HomeNotificationsSettingsActivity> controller = Robolectric.buildActivity(HomeNotificationsSettingsActivity.class, intent).setup();
        HomeNotificationsSettingsActivity screen = controller.get();
        assertTrue(calledByMe("POST", "/api/v4/home/home_contact_notification_permissions"));
        RecyclerView list = screen.findViewById(R.id.activity_home_notifications_settings_recycler_view);
        assertTrue(drawn(() -> list.getChildCount() > 0));
        // Clicking the first row turns its switch off; the test expects this change on the server
        // only after the screen is left.
        list.getChildAt(0).performClick();
        controller.pause().stop();
        assertTrue(calledByMe("POST", "/api/v4/home/update_home_contact_permission"));
        // Polls, because the update reaches the server table only some time after the request.
        assertTrue(await(() -> {
            JsonObject first = server.table("notification_settings").stream()
                    .filter(p -> p.get("_home_contact").getAsLong() == contactId).findFirst().orElse(null);
            return first != null && !first.get("enabled").getAsBoolean();
        }));
    }
}
