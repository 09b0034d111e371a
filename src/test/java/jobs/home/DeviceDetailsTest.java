package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.solvedor.com.presentation.view.home.activities.DeviceDetailsActivity;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The details of a device. */
public class DeviceDetailsTest extends HomeTestCase {

    /** Tapping a device opens its details screen, which shows what the server knows of it. */
    @Test
    public void tappingADeviceOpensItsDetails() {
        Intent next = tapHall("+4791000011");
        assertEquals("com.solvedor.com.presentation.view.home.activities.DeviceDetailsActivity", next.getComponent().getClassName());
        android.app.Activity details = launch(DeviceDetailsActivity.class, next);
        assertTrue(calledByMe("GET", "/api/v5/imp/" + impId + "/sense_info"));
        View detailsRoot = details.getWindow().getDecorView();
        assertTrue(await(() -> texts(detailsRoot).contains("HomeWifi")));
    }

    /** The device was removed on the user's other phone, so its details don't load; the screen still shows the device. */
    @Test
    public void aDeviceWhoseDetailsDoNotLoadIsStillShown() {
        Intent next = tapHall("+4791000012");
        post("/api/v5/imp/remove", "{\"imp_id\":" + impId + "}");
        android.app.Activity details = launch(DeviceDetailsActivity.class, next);
        assertTrue(calledByMe("GET", "/api/v5/imp/" + impId + "/sense_info"));
        View detailsRoot = details.getWindow().getDecorView();
        assertTrue(await(() -> texts(detailsRoot).contains("Hall")));
    }

    /** Starts the app in an own home and taps its device "Hall"; returns the screen it asks for. */
    private Intent tapHall(String phone) {
        ownHome(phone);
        startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeDetailsActivity.class).putExtra("extra_home_id", homeId);
        HomeDetailsActivity screen = launch(HomeDetailsActivity.class, intent);
        View root = screen.getWindow().getDecorView();
        assertTrue(drawn(() -> row(root, "Hall") != null));
        row(root, "Hall").performClick();
        Intent next = nextScreen(screen);
        assertNotNull(next);
        return next;
    }
}
