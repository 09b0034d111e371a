/*
 * Checks the support action in two menus. The notifications menu should open
 * NewSupportTicketActivity. The device details menu should open a ticket whose POST body names the
 * device. The device test follows the user's path: it finds the sensor's home in the server's
 * "imps" table, opens HomeDetailsActivity and taps the "Hall" row. It then builds
 * DeviceDetailsActivity from the intent that row produced and takes the ticket fragment from the
 * nav host. Finally it types a message and sends it.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import com.solvedor.com.presentation.view.notifications.NotificationsActivity;
import com.solvedor.com.presentation.view.support_tickets.NewSupportTicketActivity;
import com.solvedor.com.presentation.view.support_tickets.NewSupportTicketFragment;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The "new ticket" item of the notifications and device details menus. */
public class SupportMenuTest extends AccountTestCase {

    /** The notifications menu opens a new support ticket. */
    @Test
    public void notificationsMenuOpensNewTicket() {
        signedIn("+4790000851");
        startApp();
        NotificationsActivity list = launch(NotificationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationsActivity.class));
        Shadows.shadowOf(list).clickMenuItem(R.id.action_support);
        assertEquals(NewSupportTicketActivity.class.getName(), nextScreen(list).getComponent().getClassName());
    }

    /** The device details menu opens a ticket about that device, which is sent with it. */
    @Test
    public void deviceMenuSendsATicketAboutTheDevice() throws Exception {
        // The home id comes from the server row whose id equals the sensor id; get() throws if no
        // such row exists.
        long impId = ownSense("+4790000852");
        startApp();
        long homeId = server.table("imps").stream().filter(i -> i.get("id").getAsLong() == impId)
                .findFirst().get().get("home_id").getAsLong();
        HomeDetailsActivity home = launch(HomeDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeDetailsActivity.class).putExtra("extra_home_id", homeId));
        // Each poll advances the main looper clock by 20 ms, which runs delayed posts that plain
        // idling would leave queued. The loop ends once a shown "Hall" text has a clickable
        // ancestor.
        assertTrue(await(() -> {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return clickable(home.getWindow().getDecorView(), "Hall") != null;
        }));
        clickable(home.getWindow().getDecorView(), "Hall").performClick();
        android.app.Activity details = Robolectric.buildActivity(
                com.solvedor.com.presentation.view.home.activities.DeviceDetailsActivity.class, nextScreen(home)).setup().get();
        idle();
        Shadows.shadowOf(details).clickMenuItem(R.id.action_support);
        NewSupportTicketActivity screen = launch(NewSupportTicketActivity.class, nextScreen(details));
        // The ticket fragment is not a direct child of the activity. It is the primary navigation
        // fragment of the nav host's child manager.
        Fragment host = screen.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        NewSupportTicketFragment ticket = (NewSupportTicketFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        ticket.binding.editMessage.setText("The Hall sensor is offline");
        // Runs queued main-thread work after the text change, before the send arrow is tapped.
        idle();
        ticket.binding.arrowIcon.performClick();
        assertTrue(called("POST", "/api/vx1/tickets/app_ticket"));
        // Checking the path alone would pass for any ticket. This also requires a JSON body whose
        // imp_id matches the sensor the details screen was opened for.
        assertTrue(server.requests().stream().anyMatch(c -> c.path().startsWith("/api/vx1/tickets/app_ticket")
                && JsonParser.parseString(c.body()).getAsJsonObject().get("imp_id").getAsLong() == impId));
    }

    /** The clickable row that shows this text. */
    private static View clickable(View view, String text) {
        // The search is depth-first in child order and skips any view that is not shown, together
        // with its subtree. On an exact text match it climbs to the nearest ancestor with a click
        // listener. If the parent chain ends without one, it gets null and goes on to the next
        // sibling.
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View found = view;
            while (found != null && !found.hasOnClickListeners()) {
                found = found.getParent() instanceof View ? (View) found.getParent() : null;
            }
            return found;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
