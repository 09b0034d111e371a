package jobs.linkup;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.AddingDeviceWayFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.ChooseWifiFromDeviceFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.DeviceNameFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.EnterPassFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.HomeListFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.InsertBatteriesFragment;
import com.solvedor.com.presentation.view.settings.PrivacyActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import sfty.server.WldDeviceStandIn;

/**
 * The WLD link-up over Bluetooth LE, with the WLD played by its stand-in (WldDeviceStandIn):
 * the way choice, the home, the name and the batteries; the device found, registered, paired;
 * its Wi-Fi networks and the password it joins with; the cloud check-in and the provisioning.
 */
public class WldLinkupTest extends LinkupTestCase {

    /** The user's home Hytta, the WLD's target. */
    private long home;

    /** A user with the home Hytta adds a WLD: the way, the home and the name, up to inserting the batteries. */
    private LinkupActivity toTheBatteries(String phone) {
        processLifecycle();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT");
        startApp(phone, false);
        home = server.addHome(phone, "Hytta");
        LinkupActivity linkup = openLinkup("linkup.LINKUP_BASE");
        awaitScreen(linkup, AddingDeviceWayFragment.class).requireView()
                .findViewById(R.id.fragment_add_new_home_installer_container).performClick();
        awaitScreen(linkup, HomeListFragment.class);
        check(linkup, clickRow(linkup, "Hytta"));
        awaitScreen(linkup, DeviceNameFragment.class);
        check(linkup, clickRow(linkup, "default device name"));
        awaitScreen(linkup, InsertBatteriesFragment.class);
        return linkup;
    }

    /** A user with the home Hytta adds a WLD (address mac, which sees HomeWifi) and types password. */
    private LinkupActivity linkUp(String phone, String mac, String password) {
        LinkupActivity linkup = toTheBatteries(phone);
        InsertBatteriesFragment batteries = awaitScreen(linkup, InsertBatteriesFragment.class);
        WldDeviceStandIn.advertise(server, mac, "HomeWifi", "secret-pw");
        first(batteries.requireView(), AppCompatButtonCustom.class).performClick();
        // The device is found, registered (with the socket's answer) and paired before its networks show.
        for (int i = 0; i < 3 && !(current(linkup) instanceof ChooseWifiFromDeviceFragment); i++) {
            await(() -> frame() && current(linkup) instanceof ChooseWifiFromDeviceFragment);
        }
        awaitScreen(linkup, ChooseWifiFromDeviceFragment.class);
        check(linkup, clickRow(linkup, "HomeWifi"));
        EnterPassFragment pass = awaitScreen(linkup, EnterPassFragment.class);
        first(pass.requireView(), EditText.class).setText(password);
        first(pass.requireView(), AppCompatButtonCustom.class).performClick();
        return linkup;
    }

    /** Whether the link-up log reached the server, closed with this result. */
    private static boolean logSent(String result) {
        for (int i = 0; i < 3; i++) {
            if (await(() -> frame() && server.requests().stream().anyMatch(c -> c.path().equals("/api/vx1/wlds/linkup_result")
                    && c.body().contains("\"command\":\"send_linkup_log\",\"result\":\"" + result + "\"")))) return true;
        }
        return false;
    }

    private static JsonObject wld(String mac) {
        return server.table("wlds").stream().filter(w -> mac.equals(w.get("mac").getAsString())).findFirst().orElseThrow();
    }

    /**
     * The whole run: the device checks in, the app asks for the provisioning and logs success,
     * the status dialog at its last step; the WLD is in the home.
     */
    @Test
    public void wldJoinsTheHome() {
        LinkupActivity linkup = linkUp("+4790000721", "C0:FF:EE:00:07:21", "secret-pw");
        check(linkup, logSent("successful"));
        check(linkup, statusShows(linkup, "Wld wait device to connect"));
        check(linkup, called("POST", "/device/wld_checkin"));
        JsonObject wld = wld("C0:FF:EE:00:07:21");
        check(linkup, wld.get("isProvisioned").getAsBoolean());
        check(linkup, wld.get("home_id").getAsLong() == home);
    }

    /**
     * A wrong Wi-Fi password: the device does not join, the run fails and logs it, nothing is
     * provisioned. With the debug menu on, the status dialog shows the run's log.
     */
    @Test
    public void wrongPasswordFailsTheRun() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.sfty.preferences", 0).edit()
                .putBoolean(PrivacyActivity.DEBUG_MENU_KEY, true).commit();
        LinkupActivity linkup = linkUp("+4790000722", "C0:FF:EE:00:07:22", "wrong-pw");
        check(linkup, statusShows(linkup, "Try find wld devices"));
        check(linkup, logSent("fail"));
        check(linkup, !wld("C0:FF:EE:00:07:22").get("isProvisioned").getAsBoolean());
    }

    /**
     * The WLD is found but does not take the connection (out of reach): the connect step times
     * out, and the Bluetooth connection the app began is closed, not left open.
     */
    @Test
    public void unreachableWldIsLetGo() {
        LinkupActivity linkup = toTheBatteries("+4790000723");
        WldDeviceStandIn.advertise(server, "C0:FF:EE:00:07:23", "HomeWifi", "secret-pw");
        BluetoothDevice device = ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE))
                .getAdapter().getRemoteDevice("C0:FF:EE:00:07:23");
        Shadows.shadowOf(device).setGattConnectionInterceptor(gatt -> { });
        first(awaitScreen(linkup, InsertBatteriesFragment.class).requireView(), AppCompatButtonCustom.class).performClick();
        check(linkup, awaitRun(() -> !Shadows.shadowOf(device).getBluetoothGatts().isEmpty()
                && Shadows.shadowOf(device).getBluetoothGatts().stream().allMatch(g -> Shadows.shadowOf(g).isClosed())));
    }
}
