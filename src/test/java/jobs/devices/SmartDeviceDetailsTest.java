/*
 * Opens the smart-device details screen straight from the extras it reads, after the test server
 * has paired a device with serial-based ids. The open helper signs in, pairs, starts the app,
 * launches the screen and checks that the details were fetched. settingView picks a setting by its
 * binding type, and device reads the server's row for a serial. Each test then acts on the screen
 * and checks both the server's row and what is shown.
 */
package jobs.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.customview.SmartDeviceDimmer;
import com.solvedor.com.presentation.view.home.activities.RemoveItemActivity;
import com.solvedor.com.presentation.view.home.activities.SmartDeviceDetailsActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The details of a smart device of a home's gateway. No screen of the app opens this one (the
 * gateway list is not in the tree), so it is opened with the extras it reads.
 */
public class SmartDeviceDetailsTest extends DevicesCase {

    /** SmartDeviceCommands keeps its web service in a static field: each test's app makes its own. */
    @org.junit.After
    public void forgetService() {
        // Without this reset, the service built for an earlier test would stay in the static field
        // into the next test.
        app.followme3.SmartDeviceCommands.service = null;
    }

    /**
     * It sets the inherited token so that calledByMe matches this user's requests. For serial
     * SN-4041 the extras are home ext-SN-4041 and gateway GW-SN-4041, and the details are fetched
     * from /api/v5/smart/home/ext-SN-4041/device/SN-4041/details.
     */
    private SmartDeviceDetailsActivity open(String phone, String serial) {
        token = signedIn(phone);
        server.pairSmartDevice("ext-" + serial, serial, "Desk lamp", "on_off", "dimmer");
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

    /** The setting view drawn by the layout of this binding type (the on/off button: DevicePowerIconBinding). */
    private static View settingView(android.view.ViewGroup settings, Class<?> bindingType) {
        // Only direct children are scanned, and the first match wins. A view with no binding gives
        // null, which isInstance rejects, and null is returned when nothing matches.
        for (int i = 0; i < settings.getChildCount(); i++) {
            View v = settings.getChildAt(i);
            if (bindingType.isInstance(androidx.databinding.DataBindingUtil.getBinding(v))) return v;
        }
        return null;
    }

    private static JsonObject device(String serial) {
        // The row is matched by serial_number. It is null once the device is deleted, which
        // deleteRemovesTheDevice waits for.
        return server.table("smart_devices").stream().filter(d -> serial.equals(d.get("serial_number").getAsString())).findFirst().orElse(null);
    }

    /** The screen shows the device's name; the power button turns the device on. */
    @Test
    public void powerButtonTurnsTheDeviceOn() {
        SmartDeviceDetailsActivity screen = open("+4792000041", "SN-4041");
        View root = screen.getWindow().getDecorView();
        assertTrue(await(() -> texts(root).contains("Desk lamp")));
        View power = settingView(screen.binding.switchContainer, app.binding.DevicePowerIconBinding.class);
        assertNotNull(power);
        power.performClick();
        assertTrue(calledByMe("POST", "/api/v5/smart/home/smart/device/cmd"));
        // has("state") is checked first, because the row may not carry a state until the command
        // arrives. Reading it before that would fail on a missing member.
        assertTrue(await(() -> device("SN-4041").has("state") && device("SN-4041").get("state").getAsInt() == 1));
        assertEquals("on_off", device("SN-4041").get("last_command").getAsString());
    }

    /** Tapping the name opens the rename dialog; the new name is saved on the server. */
    @Test
    public void renameSavesTheNewName() {
        SmartDeviceDetailsActivity screen = open("+4792000042", "SN-4042");
        View root = screen.getWindow().getDecorView();
        assertTrue(await(() -> row(root, "Desk lamp") != null));
        row(root, "Desk lamp").performClick();
        // The dialog is taken from the screen's own field rather than from ShadowDialog.
        AlertDialog dialog = screen.dialog;
        assertNotNull(dialog);
        ((EditText) dialog.findViewById(R.id.dialog_first_edit)).setText("Reading lamp");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(calledByMe("POST", "/api/v5/smart/home/ext-SN-4042/devices/SN-4042"));
        assertTrue(await(() -> "Reading lamp".equals(device("SN-4042").get("name").getAsString())));
        assertTrue(await(() -> texts(root).contains("Reading lamp")));
        // The new name must appear exactly once, so an old row that was added to instead of
        // updated would fail here.
        assertEquals(1, java.util.Collections.frequency(texts(root), "Reading lamp"));
    }

    /** Letting go of the dimmer sends its level; the server keeps it. */
    @Test
    public void dimmerSendsItsLevel() {
        SmartDeviceDetailsActivity screen = open("+4792000043", "SN-4043");
        SmartDeviceDimmer dimmer = screen.binding.dimmer;
        // The radius stays 0 until the dimmer has laid out its arc, and the touch point below is
        // computed from it.
        assertTrue(await(() -> dimmer.radius > 0));
        // The point sits on the arc's right edge: the centre's x plus the radius, at the centre's
        // y.
        float x = dimmer.arcBounds.centerX() + dimmer.radius, y = dimmer.arcBounds.centerY();
        // ACTION_DOWN at time 0 and ACTION_UP at 50 ms land on the same point, forming a press and
        // release without a drag.
        dimmer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        dimmer.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(calledByMe("POST", "/api/v5/smart/home/smart/device/cmd"));
        assertTrue(await(() -> "dimmer".equals(device("SN-4043").get("last_command").getAsString())));
        // The level the dimmer reports now must equal, as a string, the value in the second entry
        // of the server row's commands array.
        assertEquals(String.valueOf(dimmer.getDimmerValue()),
                device("SN-4043").getAsJsonArray("commands").get(1).getAsJsonObject().get("value").getAsString());
    }

    /** The remove icon opens the gateway removal; with the password the device is deleted and its screen closes. */
    @Test
    public void deleteRemovesTheDevice() {
        SmartDeviceDetailsActivity screen = open("+4792000044", "SN-4044");
        assertTrue(await(() -> texts(screen.getWindow().getDecorView()).contains("Desk lamp")));
        // Clicking the remove setting starts RemoveItemActivity for a result, and nextScreen reads
        // that started intent.
        settingView(screen.binding.commandsContainer, app.binding.DeviceSettingBinding2.class).performClick();
        RemoveItemActivity removal = launch(RemoveItemActivity.class, nextScreen(screen));
        ((EditText) removal.findViewById(R.id.password)).setText("secret1");
        // idle lets the typed password settle before the confirm button is pressed.
        idle();
        removal.findViewById(R.id.button_confirm).performClick();
        assertTrue(calledByMe("DELETE", "/api/v5/smart/home/ext-SN-4044/devices/SN-4044"));
        assertTrue(await(() -> device("SN-4044") == null));
        assertTrue(await(removal::isFinishing));
        // Robolectric does not pass the result back by itself. The removal's result code and
        // intent are handed to the details screen, which must then finish.
        Shadows.shadowOf(screen).receiveResult(Shadows.shadowOf(screen).getNextStartedActivityForResult().intent,
                Shadows.shadowOf(removal).getResultCode(), Shadows.shadowOf(removal).getResultIntent());
        assertTrue(screen.isFinishing());
    }

    /** Opened with its home's id as well, the screen shows the device. */
    @Test
    public void screenWithItsHomeIdShowsTheDevice() {
        // This repeats open, except that extra_home_id is added to the intent as well.
        token = signedIn("+4792000045");
        server.pairSmartDevice("ext-SN-4045", "SN-4045", "Desk lamp", "on_off", "dimmer");
        startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartDeviceDetailsActivity.class)
                .putExtra("extra_home_id", 7L)
                .putExtra("extra_home_external_id", "ext-SN-4045")
                .putExtra("extra_gateway_name", "GW-SN-4045")
                .putExtra("extra_smart_device_serial_number", "SN-4045")
                .putExtra("extra_is_owner", true);
        SmartDeviceDetailsActivity screen = launch(SmartDeviceDetailsActivity.class, intent);
        assertTrue(await(() -> texts(screen.getWindow().getDecorView()).contains("Desk lamp")));
    }
}
