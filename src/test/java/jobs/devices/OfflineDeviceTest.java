/*
 * Covers the explanation of why a Sense is offline. The first test marks the Sense offline on the
 * test server, then opens the home's screen and follows the warning sign to the explanation
 * screen. The second builds a DeviceModelMapper by hand from the app's own Koin objects, except
 * for a stub text resolver. This checks that the heartbeat text has the last status's date put in.
 */
package jobs.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.battery.DeviceModelMapper;
import app.core.LocaleResolver;
import app.home2.LocalizedKeyResolver;
import app.util3.LocaleSetup;
import com.solvedor.com.R;
import com.solvedor.com.domain.model.Imp;
import data.json.GsonProvider;
import com.solvedor.com.presentation.view.home.activities.DevicesOfflineDescriptionActivity;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import org.junit.Test;
import org.koin.core.Koin;
import org.koin.core.context.KoinContextHandler;
import org.robolectric.RuntimeEnvironment;

/** Why a device is offline. */
public class OfflineDeviceTest extends DevicesCase {

    /** The warning sign of an offline Sense in the home's device list opens the explanation of its offline reason. */
    @Test
    public void warningExplainsWhyTheDeviceIsOffline() {
        ownHome("+4792000071");
        // The Sense is marked offline before startApp, so the app's first load of the home already
        // sees the no_wifi reason.
        server.senseOffline(impId, "no_wifi");
        startApp();
        Intent home = new Intent(RuntimeEnvironment.getApplication(), HomeDetailsActivity.class).putExtra("extra_home_id", homeId);
        HomeDetailsActivity screen = launch(HomeDetailsActivity.class, home);
        View root = screen.getWindow().getDecorView();
        // The warning circle exists only after the device list has loaded, and it must also be
        // visible before the tap can count.
        assertTrue(await(() -> root.findViewById(R.id.warningCircle) != null && root.findViewById(R.id.warningCircle).isShown()));
        root.findViewById(R.id.warningCircle).performClick();
        Intent next = nextScreen(screen);
        assertNotNull(next);
        assertEquals(DevicesOfflineDescriptionActivity.class.getName(), next.getComponent().getClassName());
        DevicesOfflineDescriptionActivity offline = launch(DevicesOfflineDescriptionActivity.class, next);
        assertTrue(texts(offline.getWindow().getDecorView()).contains("Offline no wifi long"));
    }

    /** A Sense on heartbeat shows its offline text with the date of its last status where the text asks for the date. */
    @Test
    public void heartbeatTextShowsTheDateOfTheLastStatus() {
        ownHome("+4792000072");
        startApp();
        // startApp must run first, because the Koin context read here is the one the started app
        // set up.
        Koin koin = KoinContextHandler.INSTANCE.get();
        // This is the Java form of Koin's get, with no qualifier and no parameters. The app's
        // mapper is fetched only so its collaborators can be reused below.
        DeviceModelMapper app = koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(DeviceModelMapper.class), null, null);
        // Every key resolves to the same template, so the result depends only on how __DATE__ and
        // __TIME__ are filled in.
        LocalizedKeyResolver text = new LocalizedKeyResolver() {
            public String resolveKey(String key) { return "Last seen __DATE__ at __TIME__"; }
            public String resolveFallbackKey(String key) { return key; }
        };
        DeviceModelMapper mapper = new DeviceModelMapper(text, app.appConfigRepository, app.temperatureFormatter, app.currentUserRepository, app.dateTimeFormatter,
                new LocaleSetup(koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(LocaleResolver.class), null, null)));
        GsonProvider gson = koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(GsonProvider.class), null, null);
        // The app's own Gson parses the JSON, so fields such as is_heartbeat and last_status map
        // as they do in the app.
        Imp sense = gson.createGson().fromJson("{\"id\":5,\"is_heartbeat\":true,\"offline_type\":\"no_wifi\",\"last_status\":{\"battery\":80,\"updated_at\":\"2024-03-05T12:00:00Z\"}}", Imp.class);
        String shown = mapper.toImpModel(sense).issueDescription;
        // Only the prefix up to the time is asserted. The message argument prints the actual text
        // when it fails.
        assertTrue(shown, shown.startsWith("Last seen March 5, 2024 at "));
    }
}
