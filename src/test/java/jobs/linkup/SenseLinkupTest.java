package jobs.linkup;

import android.content.Context;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.InsertBatteriesFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.LinkupIssuesFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.ScanCodeFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.SelectSsidAndPassFragment;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/**
 * The Sense link-up run. The phone's Wi-Fi and camera are played through Robolectric's
 * shadows (LinkupTestCase.phoneOn, cameraShows); the device is the device stand-in, which the
 * device address setting points at.
 */
@ConscryptMode(ConscryptMode.Mode.OFF) // the device stand-in serves TLS from this JVM, with the JDK's provider
public class SenseLinkupTest extends SenseDeviceTestCase {

    private static boolean processStarted;

    /**
     * Without the location permission the batteries step does not ask the server for a token;
     * the snackbar says so in the server's text.
     */
    @Test
    public void withoutPermissionNoTokenIsAsked() {
        LinkupActivity linkup = linkupFromDashboard("+4790000712");
        long tokens = server.requests().stream().filter(c -> c.path().startsWith("/api/v5/imp/token")).count();
        senseToTheBatteries(linkup, "Gangen").binding.actionButton.performClick();
        idle();
        check(linkup, server.requests().stream().filter(c -> c.path().startsWith("/api/v5/imp/token")).count() == tokens);
        check(linkup, current(linkup) instanceof InsertBatteriesFragment);
        check(linkup, shows(linkup, "No permission"));
    }

    /**
     * From the dashboard's card, Sense, its steps, a typed name, the device's code, the
     * home Wi-Fi's password and the device's access point to the Sense configured, checked in and
     * listed in a home under that name; the status dialog at the run's last step. The log, once
     * delivered, is not kept to be sent again.
     */
    @Test
    public void senseIsLinkedUpFromTheDashboard() throws Exception {
        LinkupActivity linkup = runToTheDevice("+4790000713", "secret123");
        check(linkup, awaitRun(() -> !device.apOn()));
        phoneOn("HomeWifi"); // the phone leaves the device's access point for the home Wi-Fi
        check(linkup, awaitRun(() -> !server.table("linkup_logs").isEmpty()));
        // The delivered log is no longer kept as the emergency log, which would be sent again.
        check(linkup, awaitRun(() -> RuntimeEnvironment.getApplication().getSharedPreferences("com.sfty.preferences", Context.MODE_PRIVATE)
                .getAll().keySet().stream().noneMatch(k -> k.startsWith("sfty.property_emergency_log_"))));
        check(linkup, statusShows(linkup, "Linkup wizard make sure it works"));
        check(linkup, "HomeWifi".equals(device.configuredSsid()) && device.checkinError() == null);
        JsonObject sense = server.table("imps").stream().filter(i -> device.configuredToken().equals(i.get("setup_token").getAsString())).findFirst().get();
        check(linkup, "Gangen".equals(sense.get("title").getAsString()));
        check(linkup, server.table("homes").stream().anyMatch(h -> h.get("id").equals(sense.get("home_id"))));
    }

    /**
     * A wrong Wi-Fi password fails the run; its log is kept as the emergency log. The
     * status dialog goes, and the issues list shows.
     */
    @Test
    public void wrongPasswordKeepsTheEmergencyLog() throws Exception {
        LinkupActivity linkup = runToTheDevice("+4790000714", "secret999");
        check(linkup, awaitRun(() -> "wrong_password".equals(device.state())));
        check(linkup, RuntimeEnvironment.getApplication().getSharedPreferences("com.sfty.preferences", Context.MODE_PRIVATE)
                .getAll().keySet().stream().anyMatch(k -> k.startsWith("sfty.property_emergency_log_")));
        phoneOn("HomeWifi");
        // The run's log, with the device's status (error_code -2), reaches the server all the same.
        check(linkup, awaitRun(() -> server.table("linkup_logs").stream().anyMatch(l -> l.toString().replace("\\", "").contains("\"error_code\":-2"))));
        check(linkup, awaitRun(() -> statusTexts(linkup) == null && current(linkup) instanceof LinkupIssuesFragment));
    }

    /** From the dashboard to the pick of the device's access point, which the phone then joins. */
    private LinkupActivity runToTheDevice(String phone, String password) throws Exception {
        if (!processStarted) {
            processLifecycle(); // starts WorkManager too, which keeps the link-up's emergency log
            processStarted = true;
        }
        grantLinkupPermissions();
        backCamera();
        phoneOn("HomeWifi");
        LinkupActivity linkup = linkupFromDashboard(phone);
        senseToTheBatteries(linkup, "Gangen").binding.actionButton.performClick();
        cameraShows(awaitScreen(linkup, ScanCodeFragment.class), device.mac().replace(":", ""));
        SelectSsidAndPassFragment wifi = awaitScreen(linkup, SelectSsidAndPassFragment.class);
        ((EditText) wifi.requireView().findViewById(R.id.fragment_wifi_password_edit_text_password)).setText(password);
        joinAccessPoint(linkup, wifi, device.apSsid());
        return linkup;
    }
}
