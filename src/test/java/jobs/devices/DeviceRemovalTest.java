package jobs.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import app.binding.SettingsFormBinding;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.home.activities.DeviceDetailsActivity;
import com.solvedor.com.presentation.view.home.activities.RemoveItemActivity;
import org.junit.Test;
import org.robolectric.Shadows;

/** Remove a device with the account password. */
public class DeviceRemovalTest extends DevicesCase {

    private DeviceDetailsActivity details;

    /** The owner opens the device from the home's screen and taps its remove row: the removal screen opens. */
    private RemoveItemActivity openRemoval(String device) {
        startApp();
        details = openDetails(device);
        SettingsFormBinding binding = binding(details);
        assertTrue(await(() -> binding.hintText.isShown()));
        binding.hintText.performClick();
        Intent next = nextScreen(details);
        assertEquals(RemoveItemActivity.class.getName(), next.getComponent().getClassName());
        return launch(RemoveItemActivity.class, next);
    }

    private boolean impOnServer() {
        return server.table("imps").stream().anyMatch(i -> i.get("id").getAsLong() == impId);
    }

    /** With the right password the Sense is removed on the server and its details screen closes. */
    @Test
    public void rightPasswordRemovesTheDevice() {
        ownHome("+4792000031");
        RemoveItemActivity removal = openRemoval("Hall");
        ((EditText) removal.findViewById(R.id.password)).setText("secret1");
        idle();
        removal.findViewById(R.id.button_confirm).performClick();
        assertTrue(calledByMe("POST", "/api/validate_password"));
        assertTrue(calledByMe("POST", "/api/v5/imp/remove"));
        assertTrue(await(() -> !impOnServer()));
        assertTrue(await(removal::isFinishing));
        Shadows.shadowOf(details).receiveResult(Shadows.shadowOf(details).getNextStartedActivityForResult().intent,
                Shadows.shadowOf(removal).getResultCode(), Shadows.shadowOf(removal).getResultIntent());
        assertTrue(details.isFinishing());
    }

    /** A wrong password is refused before any removal: the device and the removal screen stay. */
    @Test
    public void wrongPasswordKeepsTheDevice() {
        ownHome("+4792000032");
        RemoveItemActivity removal = openRemoval("Hall");
        ((EditText) removal.findViewById(R.id.password)).setText("wrong99");
        idle();
        removal.findViewById(R.id.button_confirm).performClick();
        assertTrue(calledByMe("POST", "/api/validate_password"));
        idle();
        assertFalse(removal.isFinishing());
        assertFalse(server.requests().stream().anyMatch(c -> c.path().startsWith("/api/v5/imp/remove") && token.equals(c.token())));
        assertTrue(impOnServer());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(removal).getResultCode());
    }

    /** A WLD is removed with the DELETE of that WLD, which carries the password as pin_code (WldRepository.setPinCode). */
    @Test
    public void wldIsRemovedWithThePassword() {
        ownHome("+4792000033");
        long wldId = ownWld("Bath");
        RemoveItemActivity removal = openRemoval("Bath");
        ((EditText) removal.findViewById(R.id.password)).setText("secret1");
        idle();
        removal.findViewById(R.id.button_confirm).performClick();
        assertTrue(calledByMe("POST", "/api/validate_password"));
        assertTrue(calledByMe("DELETE", "/api/vx1/wlds/" + wldId));
        assertEquals("{\"pin_code\":\"secret1\"}", lastBody("DELETE", "/api/vx1/wlds/" + wldId));
        assertTrue(await(() -> server.table("wlds").stream().noneMatch(w -> w.get("id").getAsLong() == wldId)));
        assertTrue(await(removal::isFinishing));
    }
}
