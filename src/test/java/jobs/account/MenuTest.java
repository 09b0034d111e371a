package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.binding.MenuLayoutBinding;
import app.prefs.AuthTokenStore;
import app.settings.account.MenuFragment;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.settings.MenuActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The menu shows the signed-in user and opens the screens of its rows. The binding's field
 * names are guesses of the decompiler: the header row (the first row, with the avatar and the
 * name) is the field helpMeLayout, the settings row the field accountLayout.
 */
public class MenuTest extends AccountTestCase {

    private MenuFragment openMenu() {
        MenuActivity menu = launch(MenuActivity.class, new Intent());
        return (MenuFragment) menu.getSupportFragmentManager().findFragmentById(R.id.menu_fragment_placeholder);
    }

    /** Profile header with the user's name; tapping it opens My account. */
    @Test
    public void headerShowsTheUserAndOpensMyAccount() {
        signedIn("+4790000101");
        MenuFragment menu = openMenu();
        assertTrue(called("GET", "/api/vx1/home/homes_with_mdu_and_subscription"));
        assertTrue(called("POST", "/api/user_info"));
        assertTrue(await(() -> texts(menu.getView()).contains("Test User")));
        menu.binding.helpMeLayout.performClick();
        assertEquals("com.solvedor.com.presentation.view.settings.MyAccountActivity",
                nextScreen(menu.requireActivity()).getComponent().getClassName());
    }

    /** The settings row opens the settings screen. */
    @Test
    public void settingsRowOpensSettings() {
        signedIn("+4790000102");
        MenuFragment menu = openMenu();
        menu.binding.accountLayout.performClick();
        assertEquals("com.solvedor.com.presentation.view.settings.SettingsActivity",
                nextScreen(menu.requireActivity()).getComponent().getClassName());
    }

    /** The follow-me row (the field sftyControlLayout), location allowed, opens the Follow Me screen. */
    @Test
    public void followMeRowOpensFollowMe() {
        signedIn("+4790000105");
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        MenuFragment menu = openMenu();
        menu.binding.sftyControlLayout.performClick();
        assertEquals("com.solvedor.com.presentation.view.following.FollowMeActivity",
                nextScreen(menu.requireActivity()).getComponent().getClassName());
    }

    /** The menu's "new ticket" item opens the new support ticket screen. */
    @Test
    public void supportItemOpensNewTicket() {
        signedIn("+4790000103");
        MenuActivity menu = launch(MenuActivity.class, new Intent());
        org.robolectric.Shadows.shadowOf(menu).clickMenuItem(R.id.action_support);
        assertEquals("com.solvedor.com.presentation.view.support_tickets.NewSupportTicketActivity",
                nextScreen(menu).getComponent().getClassName());
    }

    /**
     * The menu opens for any name (Per Haugen's letter tile has colour index 7), and each row
     * is labelled with the title of the screen it opens.
     */
    @Test
    public void eachRowIsLabelledForAnyName() {
        new AuthTokenStore(RuntimeEnvironment.getApplication()).setAuthToken(server.registerUser("+4790000104", "secret1", "Per", "Haugen"));
        server.addHome("+4790000104", "Villa");
        startApp();
        MenuLayoutBinding menu = openMenu().binding;
        assertTrue(await(() -> texts(menu.helpMeLayout).contains("Per Haugen") && menu.settingsLayout.isShown()));
        assertEquals(List.of(List.of("Notes"), List.of("St alarm groups title"), List.of("Trustees title"), List.of("Follow me"),
                        List.of("Help me"), List.of("St settings title"), List.of("Add service"), List.of("Web shop title")),
                List.of(texts(menu.followMeLayout), texts(menu.settingsLayout), texts(menu.notificationsLayout), texts(menu.sftyControlLayout),
                        texts(menu.trusteesLayout), texts(menu.accountLayout), texts(menu.addServiceLayout), texts(menu.shopLayout)));
    }
}
