package jobs.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.home.activities.DevicesOfflineDescriptionActivity;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Why a device is offline. */
public class OfflineDeviceTest extends DevicesCase {

    /** The warning sign of an offline Sense in the home's device list opens the explanation of its offline reason. */
    @Test
    public void warningExplainsWhyTheDeviceIsOffline() {
        ownHome("+4792000071");
        server.senseOffline(impId, "no_wifi");
        startApp();
        Intent home = new Intent(RuntimeEnvironment.getApplication(), HomeDetailsActivity.class).putExtra("extra_home_id", homeId);
        HomeDetailsActivity screen = launch(HomeDetailsActivity.class, home);
        View root = screen.getWindow().getDecorView();
        assertTrue(await(() -> root.findViewById(R.id.warningCircle) != null && root.findViewById(R.id.warningCircle).isShown()));
        root.findViewById(R.id.warningCircle).performClick();
        Intent next = nextScreen(screen);
        assertNotNull(next);
        assertEquals(DevicesOfflineDescriptionActivity.class.getName(), next.getComponent().getClassName());
        DevicesOfflineDescriptionActivity offline = launch(DevicesOfflineDescriptionActivity.class, next);
        assertTrue(texts(offline.getWindow().getDecorView()).contains("Offline no wifi long"));
    }
}
