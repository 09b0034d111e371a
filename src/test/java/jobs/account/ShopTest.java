package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import app.settings.account.MenuFragment;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.settings.MenuActivity;
import com.solvedor.com.presentation.view.settings.SimpleWebViewActivity;
import org.junit.Test;
import org.robolectric.Shadows;

/** The app permissions of the user gate the menu's shop row, which opens the web shop. */
public class ShopTest extends AccountTestCase {

    /** The menu asks for the user's app permissions; the shop they allow is shown. */
    @Test
    public void permissionsShowTheShopRow() {
        signedIn("+4790000831");
        startApp();
        MenuFragment menu = openMenu();
        assertTrue(called("GET", "/api/vx1/user/app_permissions"));
        assertTrue(await(() -> menu.binding.shopLayout.getVisibility() == View.VISIBLE));
    }

    /** Permissions the server's admin sets for the user hide the shop and show the control row. */
    @Test
    public void adminSetPermissionsGateTheRows() {
        signedIn("+4790000833");
        otherPhone(server.adminToken(), "/admin/users/" + server.userId("+4790000833") + "/app_permissions",
                "{\"webshop_enabled\":false,\"show_sfty_control_button\":true}");
        startApp();
        MenuFragment menu = openMenu();
        assertTrue(await(() -> menu.binding.settingsLayout.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, menu.binding.shopLayout.getVisibility());
    }

    /** The shop row opens the configured web shop page in the app's web view. */
    @Test
    public void shopRowOpensTheWebShop() {
        signedIn("+4790000832");
        startApp();
        MenuFragment menu = openMenu();
        assertTrue(await(() -> menu.binding.shopLayout.getVisibility() == View.VISIBLE));
        menu.binding.shopLayout.performClick();
        Intent next = nextScreen(menu.requireActivity());
        assertEquals(SimpleWebViewActivity.class.getName(), next.getComponent().getClassName());
        SimpleWebViewActivity shop = launch(SimpleWebViewActivity.class, next);
        WebView web = shop.findViewById(R.id.simple_web_view);
        assertEquals(server.baseUrl() + "pages/shop", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    private static MenuFragment openMenu() {
        MenuActivity menu = launch(MenuActivity.class, new Intent());
        return (MenuFragment) menu.getSupportFragmentManager().findFragmentById(R.id.menu_fragment_placeholder);
    }
}
