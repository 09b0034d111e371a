package jobs.devices;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.SettingsFormBinding;
import com.solvedor.com.presentation.view.home.activities.DeviceDetailsActivity;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import jobs.home.HomeTestCase;
import org.robolectric.RuntimeEnvironment;

/** A signed-in user who owns a home with one Sense device, linked the way the server links one. */
abstract class DevicesCase extends HomeTestCase {

    /** The app started as the user starts it; returns the screen the launcher opens next. */
    @Override
    protected Intent startApp() {
        processLifecycle();
        return super.startApp();
    }

    /** A WLD linked into the user's home the way the server links one (registration, then the device's check-in); returns its id. */
    protected long ownWld(String name) {
        String deviceToken = post("/api/vx1/wlds/register", "{\"name\":\"" + name + "\",\"mac\":\"WLD-" + homeId + "\",\"home_id\":" + homeId + "}")
                .getAsJsonObject("result").get("token").getAsString();
        return server.wldCheckin(deviceToken).get("id").getAsLong();
    }

    /** The owner opens the home's screen and taps the device's row: its details screen. */
    protected DeviceDetailsActivity openDetails(String device) {
        Intent home = new Intent(RuntimeEnvironment.getApplication(), HomeDetailsActivity.class).putExtra("extra_home_id", homeId);
        HomeDetailsActivity homeScreen = launch(HomeDetailsActivity.class, home);
        View root = homeScreen.getWindow().getDecorView();
        assertTrue(await(() -> row(root, device) != null));
        row(root, device).performClick();
        return launch(DeviceDetailsActivity.class, nextScreen(homeScreen));
    }

    protected static SettingsFormBinding binding(DeviceDetailsActivity details) {
        return DataBindingUtil.getBinding(((ViewGroup) details.findViewById(android.R.id.content)).getChildAt(0));
    }
}
