package jobs.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import app.binding.SettingsFormBinding;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.home.activities.DeviceDetailsActivity;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import com.solvedor.com.presentation.view.home.activities.RemoveItemActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** F3: remove a device with the account password. */
public class DeviceRemovalTest extends DevicesCase {

    private DeviceDetailsActivity details;

    /** The owner opens the device from the home's screen and taps its remove row: the removal screen opens. */
    private RemoveItemActivity openRemoval(String phone) {
        ownHome(phone);
        startApp();
        Intent home = new Intent(RuntimeEnvironment.getApplication(), HomeDetailsActivity.class).putExtra("extra_home_id", homeId);
        HomeDetailsActivity homeScreen = launch(HomeDetailsActivity.class, home);
        View root = homeScreen.getWindow().getDecorView();
        assertTrue(await(() -> row(root, "Hall") != null));
        row(root, "Hall").performClick();
        details = launch(DeviceDetailsActivity.class, nextScreen(homeScreen));
        SettingsFormBinding binding = DataBindingUtil.getBinding(((ViewGroup) details.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(await(() -> binding.hintText.isShown()));
        binding.hintText.performClick();
        Intent next = nextScreen(details);
        assertEquals(RemoveItemActivity.class.getName(), next.getComponent().getClassName());
        return launch(RemoveItemActivity.class, next);
    }

    private boolean impOnServer() {
        return server.table("imps").stream().anyMatch(i -> i.get("id").getAsLong() == impId);
    }

    /** F3: with the right password the Sense is removed on the server and its details screen closes. */
    @Test
    public void rightPasswordRemovesTheDevice() {
        RemoveItemActivity removal = openRemoval("+4792000031");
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

    /** F3: a wrong password is refused before any removal: the device and the removal screen stay. */
    @Test
    public void wrongPasswordKeepsTheDevice() {
        RemoveItemActivity removal = openRemoval("+4792000032");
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
}
