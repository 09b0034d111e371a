package jobs.linkup;

import android.app.Dialog;
import android.widget.EditText;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.AddingDeviceWayFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.SelectSsidAndPassFragment;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Wi-Fi name and password step, reached by manual pairing. With a password the phone
 * looks for the device's access point; the pick starts the device link-up (the phone's
 * Wi-Fi played through LinkupTestCase.joinAccessPoint, the device by the device stand-in).
 */
@ConscryptMode(ConscryptMode.Mode.OFF) // the device stand-in serves TLS from this JVM, with the JDK's provider
public class WifiPasswordTest extends SenseDeviceTestCase {

    /** Next with an empty password asks the user to confirm going on without one. */
    @Test
    public void emptyPasswordAsksForConfirmation() {
        startApp("+4790000671", false);
        LinkupActivity linkup = openLinkup("linkup.LINKUP_BASE");
        AddingDeviceWayFragment way = awaitScreen(linkup, AddingDeviceWayFragment.class);
        way.requireView().findViewById(R.id.description_text).performClick();
        SelectSsidAndPassFragment wifi = awaitScreen(linkup, SelectSsidAndPassFragment.class);
        ((EditText) wifi.requireView().findViewById(R.id.fragment_wifi_password_edit_text_ssid)).setText("HomeWifi");
        wifi.requireView().findViewById(R.id.nextButton).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        check(linkup, dialog != null && dialog.isShowing());
        check(linkup, texts(dialog.getWindow().getDecorView()).contains("Please enter wifi password"));
    }

    /**
     * The step offers the phone's network; the typed Wi-Fi name is the one the device is set to
     * join. Manual pairing: the device is set up with the token it was registered for, so the
     * Sense reaches the server and the run's log is sent.
     */
    @Test
    public void typedSsidIsTheNetworkTheDeviceJoins() {
        processLifecycle(); // starts WorkManager too, which keeps the link-up's emergency log
        grantLinkupPermissions();
        phoneOn("Guest");
        startApp("+4790000672", false);
        LinkupActivity linkup = openLinkup("linkup.LINKUP_BASE");
        awaitScreen(linkup, AddingDeviceWayFragment.class).requireView().findViewById(R.id.description_text).performClick();
        SelectSsidAndPassFragment wifi = awaitScreen(linkup, SelectSsidAndPassFragment.class);
        check(linkup, shows(linkup, "Guest"));
        ((EditText) wifi.requireView().findViewById(R.id.fragment_wifi_password_edit_text_ssid)).setText("HomeWifi");
        ((EditText) wifi.requireView().findViewById(R.id.fragment_wifi_password_edit_text_password)).setText("secret123");
        int earlier = device.requests().size(); // the device stand-in is the class's
        joinAccessPoint(linkup, wifi, device.apSsid());
        check(linkup, awaitRun(() -> device.requests().stream().skip(earlier).anyMatch(r -> r.startsWith("GET /esp?cmd=config&ssid=HomeWifi&") && r.contains("&token="))));
        check(linkup, awaitRun(() -> device.requests().stream().skip(earlier).anyMatch(r -> r.equals("GET /esp?cmd=close_ap"))));
        String token = device.configuredToken();
        phoneOn("HomeWifi");
        check(linkup, awaitRun(() -> server.table("linkup_logs").stream().anyMatch(l -> l.toString().contains(token))));
        check(linkup, server.table("imps").stream().anyMatch(i -> token.equals(i.get("setup_token").getAsString())));
    }

    /** With the camera refused, the scan screen goes on to this step; the run from here configures the device. */
    @Test
    public void cameraRefusedLeadsToThisStep() {
        processLifecycle();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        phoneOn("HomeWifi");
        LinkupActivity linkup = linkupFromDashboard("+4790000673");
        senseToTheBatteries(linkup, "Stua").binding.actionButton.performClick();
        SelectSsidAndPassFragment wifi = awaitScreen(linkup, SelectSsidAndPassFragment.class);
        ((EditText) wifi.requireView().findViewById(R.id.fragment_wifi_password_edit_text_password)).setText("secret123");
        joinAccessPoint(linkup, wifi, device.apSsid());
        check(linkup, awaitRun(() -> device.requests().stream().anyMatch(r -> r.startsWith("GET /esp?cmd=config&ssid=HomeWifi&") && r.contains("&token="))));
    }
}
