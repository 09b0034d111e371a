package jobs.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import org.junit.Test;

/** The details of a home. */
public class HomeDetailsTest extends HomeTestCase {

    /** Opening a home loads its users and MDU from the server, lists its devices and shows its title. */
    @Test
    public void openingAHomeShowsItsDevices() {
        ownHome("+4791000001");
        HomeDetailsActivity screen = details();
        assertTrue(calledByMe("POST", "/api/v4/home/" + homeId + "/contacts"));
        assertTrue(calledByMe("POST", "/api/v4/home/" + homeId + "/mdu"));
        View root = screen.getWindow().getDecorView();
        assertTrue(drawn(() -> texts(root).contains("Hall")));
        assertTrue(drawn(() -> texts(root).contains("My home")));
    }

    /** Per, an emergency contact of Kari's home (no admin role), is offered neither its users nor its settings. */
    @Test
    public void aMemberWithoutTheAdminRoleGetsNoAdminEntries() {
        String per = "+4791000012";
        server.registerUser(per, "secret1", "Per", "Hansen");
        ownHome("+4791000011");
        post("/api/vx1/home/update_contact_in_home", "{\"home_id\":" + homeId + ",\"phone\":\"" + per + "\",\"permissions\":[{\"id\":3,\"value\":true}]}");
        long invitation = server.table("home_contacts").stream().filter(hc -> per.equals(hc.get("_phone").getAsString())).findFirst().get().get("id").getAsLong();
        token = signedIn(per);
        post("/api/v4/home/accept_home_invitation", "{\"home_contact_id\":" + invitation + ",\"accept\":true}");
        HomeDetailsActivity screen = details();
        View root = screen.getWindow().getDecorView();
        Menu menu = toolbarMenu(screen);
        assertTrue(drawn(() -> texts(root).contains("Hall") && menu.findItem(R.id.refresh) != null));
        assertTrue(menu.findItem(R.id.refresh).isVisible());
        assertFalse(menu.findItem(R.id.users).isVisible());
        assertFalse(menu.findItem(R.id.rename_home).isVisible());
        assertFalse(menu.findItem(R.id.remove_home).isVisible());
    }
}
