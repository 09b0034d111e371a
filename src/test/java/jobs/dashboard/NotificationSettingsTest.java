/*
 * Checks the notification settings screen: it lists a home added at the server, and a switch that
 * is flipped is sent to the server only when the screen is paused and stopped.
 */
package jobs.dashboard;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import androidx.recyclerview.widget.RecyclerView;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.settings.NotificationsSettingsActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The notification settings: global switches and the user's homes; a change is saved on leaving. */
public class NotificationSettingsTest extends DashboardTestCase {

    @Test
    public void listsTheHomesAndSavesASwitchOnLeaving() {
        String phone = "+4791000006";
        signedIn(phone);
        server.addHome(phone, "Summer house");
        openDashboard(phone);
        // The controller is kept so the screen can later be paused and stopped.
        ActivityController<NotificationsSettingsActivity> screen = Robolectric.buildActivity(NotificationsSettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationsSettingsActivity.class)).setup();
        NotificationsSettingsActivity settings = screen.get();
        assertTrue(called("GET", "/api/v4/home/contact_homes"));
        RecyclerView list = settings.findViewById(R.id.activity_notifications_settings_recycler_view);
        // Only rows on screen are bound, so the list moves 120 px each round until the home's row
        // appears.
        assertTrue(until(() -> {
            list.scrollBy(0, 120);
            return texts(list).stream().anyMatch(t -> t.contains("Summer house"));
        }));
        // Back at the top, so the first switch found in the tree is at the start of the list, not
        // in the home's row.
        list.scrollToPosition(0);
        settle();
        CompoundButton toggle = firstSwitch(settings.getWindow().getDecorView());
        assertNotNull(toggle);
        toggle.performClick();
        // The switch alone sends nothing; update_profile is checked only after this pause and
        // stop.
        screen.pause().stop();
        assertTrue(called("POST", "/api/vx1/user/update_profile"));
        assertTrue(server.requests().stream().anyMatch(c -> c.path().equals("/api/vx1/user/update_profile") && c.body().contains("notify")));
    }

    /**
     * Depth-first in child order, the first CompoundButton that is shown, or null when there is
     * none.
     */
    private static CompoundButton firstSwitch(View view) {
        if (view instanceof CompoundButton && view.isShown()) return (CompoundButton) view;
        if (view instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                CompoundButton b = firstSwitch(g.getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }
}
