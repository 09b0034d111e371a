package jobs.linkup;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.AddingDeviceWayFragment;
import org.junit.Test;

/**
 * G8: the Sense link-up run starts when the user chooses Sense. With the permissions it needs, it
 * asks the server for a device token and opens the QR-code camera (G3), which does not run under
 * Robolectric, nor do the later steps that join the device's Wi-Fi; what runs here is its rule.
 */
public class SenseLinkupTest extends LinkupTestCase {

    /** G8: without the location permission the run stops before the server is asked for a token. */
    @Test
    public void withoutPermissionNoTokenIsAsked() {
        startApp("+4790000712", false);
        LinkupActivity linkup = openLinkup("linkup.LINKUP_BASE");
        AddingDeviceWayFragment way = awaitScreen(linkup, AddingDeviceWayFragment.class);
        way.requireView().findViewById(R.id.fragment_add_new_home_gateway_container).performClick();
        check(linkup, !called("POST", "/api/v5/imp/token"));
        check(linkup, current(linkup) instanceof AddingDeviceWayFragment);
    }
}
