/*
 * Robolectric test of the emergency contacts screen. After reaching the dashboard through the
 * splash screen, it opens the screen for the owned home and waits until the list holds more than
 * one row and shows the user. It then taps the emergency contacts menu item twice, as edit and
 * then done, and checks that the priorities request names the home.
 */
package jobs.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.home.activities.EmergencyContactsActivity;
import com.solvedor.com.presentation.view.splash.SplashActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The emergency contacts of a home and their order. */
public class EmergencyContactsTest extends HomeTestCase {

    /** The home's users are listed; the edit menu and then done saves their order on the server. */
    @Test
    public void doneSavesTheOrder() {
        ownHome("+4791700001");
        launch(DashboardActivity.class, nextScreen(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN))));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmergencyContactsActivity.class).putExtra("extra_home_id", homeId);
        EmergencyContactsActivity screen = launch(EmergencyContactsActivity.class, intent);
        assertTrue(calledByMe("POST", "/api/v4/home/" + homeId + "/contacts"));
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertTrue(drawn(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1));
        assertTrue(drawn(() -> rowShown(list, "Test User")));
        assertTrue(screen.showMenu);
        // The same item is clicked twice: the first click switches to editing, and the second is
        // done, which sends the order.
        Shadows.shadowOf(screen).clickMenuItem(R.id.menu_emergency_contacts);
        Shadows.shadowOf(screen).clickMenuItem(R.id.menu_emergency_contacts);
        assertTrue(calledByMe("POST", "/api/v4/home/update_priorities"));
        assertTrue(lastBody("POST", "/api/v4/home/update_priorities").contains("\"home_id\":" + homeId));
    }

    /** The user scrolls the list until a row shows this text. */
    private static boolean rowShown(RecyclerView list, String text) {
        // Scrolls to each position in turn, since a RecyclerView only lays out rows near its
        // scroll position. An empty adapter skips the loop and returns false. The adapter must be
        // set, which the caller's earlier check ensures.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // An effectively final copy of i, for the lambda below.
            int position = i;
            list.scrollToPosition(position);
            drawn(() -> list.getLayoutManager().findViewByPosition(position) != null);
            if (texts(list).contains(text)) return true;
        }
        return false;
    }
}
