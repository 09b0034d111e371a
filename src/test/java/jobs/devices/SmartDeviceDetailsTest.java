package jobs.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.home.activities.SmartDeviceDetailsActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * F4: the details of a smart device of a home's gateway. No screen of the app opens this one (the
 * gateway list is not in the tree), so it is opened with the extras it reads.
 */
public class SmartDeviceDetailsTest extends DevicesCase {

    /** SmartDeviceCommands keeps its web service in a static field: each test's app makes its own. */
    @org.junit.After
    public void forgetService() {
        app.followme3.SmartDeviceCommands.service = null;
    }

    private SmartDeviceDetailsActivity open(String phone, String serial) {
        token = signedIn(phone);
        server.pairSmartDevice("ext-" + serial, serial, "Desk lamp", "on_off");
        startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartDeviceDetailsActivity.class)
                .putExtra("extra_home_external_id", "ext-" + serial)
                .putExtra("extra_gateway_name", "GW-" + serial)
                .putExtra("extra_smart_device_serial_number", serial)
                .putExtra("extra_is_owner", true);
        SmartDeviceDetailsActivity screen = launch(SmartDeviceDetailsActivity.class, intent);
        assertTrue(calledByMe("GET", "/api/v5/smart/home/ext-" + serial + "/device/" + serial + "/details"));
        return screen;
    }

    /** The on/off button among the setting views (the one drawn by the switch setting's layout). */
    private static View powerButton(android.view.ViewGroup settings) {
        for (int i = 0; i < settings.getChildCount(); i++) {
            View v = settings.getChildAt(i);
            if (androidx.databinding.DataBindingUtil.getBinding(v) instanceof app.binding.DevicePowerIconBinding) return v;
        }
        return null;
    }

    private static JsonObject device(String serial) {
        return server.table("smart_devices").stream().filter(d -> serial.equals(d.get("serial_number").getAsString())).findFirst().orElse(null);
    }

    /** F4: the screen shows the device's name; the power button turns the device on. */
    @Test
    public void powerButtonTurnsTheDeviceOn() {
        SmartDeviceDetailsActivity screen = open("+4792000041", "SN-4041");
        View root = screen.getWindow().getDecorView();
        assertTrue(await(() -> texts(root).contains("Desk lamp")));
        View power = powerButton(screen.binding.switchContainer);
        assertNotNull(power);
        power.performClick();
        assertTrue(calledByMe("POST", "/api/v5/smart/home/smart/device/cmd"));
        assertTrue(await(() -> device("SN-4041").has("state") && device("SN-4041").get("state").getAsInt() == 1));
        assertEquals("on_off", device("SN-4041").get("last_command").getAsString());
    }

    /** F4: tapping the name opens the rename dialog; the new name is saved on the server. */
    @Test
    public void renameSavesTheNewName() {
        SmartDeviceDetailsActivity screen = open("+4792000042", "SN-4042");
        View root = screen.getWindow().getDecorView();
        assertTrue(await(() -> row(root, "Desk lamp") != null));
        row(root, "Desk lamp").performClick();
        AlertDialog dialog = screen.dialog;
        assertNotNull(dialog);
        ((EditText) dialog.findViewById(R.id.dialog_first_edit)).setText("Reading lamp");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(calledByMe("POST", "/api/v5/smart/home/ext-SN-4042/devices/SN-4042"));
        assertTrue(await(() -> "Reading lamp".equals(device("SN-4042").get("name").getAsString())));
    }
}
