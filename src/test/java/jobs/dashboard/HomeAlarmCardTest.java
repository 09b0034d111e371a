package jobs.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import app.ui3.HomeCardFragment;
import com.google.gson.JsonObject;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.solvedor.com.R;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import com.solvedor.com.presentation.view.customview.ToggleButton;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.home.activities.HomePinCodeActivity;
import com.solvedor.com.presentation.view.mdu.FireInstructionsActivity;
import com.solvedor.com.presentation.view.settings.FirstUsageMotionAlarmActivity;
import java.util.function.Predicate;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The alarm card laid over a home's card (HomeState.card): the motion alarm
 * toggle of a Sense home, a smoke alarm (fire instructions in an MDU, else the fire department's
 * phone) and a water leak.
 */
public class HomeAlarmCardTest extends DashboardCase {

    private String token;

    /** The user's Sense, linked into a new home of theirs (or their MDU apartment's home). */
    private JsonObject sense(String phone, String home) {
        token = signedIn(phone);
        String deviceToken = otherPhone(token, "/api/v5/imp/token", "{\"title\":\"Hall\"" + home + "}")
                .getAsJsonObject("result").get("token").getAsString();
        return server.senseCheckin(deviceToken, "AA:BB:CC:" + phone.substring(phone.length() - 2) + ":00:01", "HomeWifi");
    }

    /** The alarm card of the dashboard's home page, once it shows this text. */
    private static ViewGroup card(DashboardActivity dashboard, String text) {
        FrameLayout[] overlay = new FrameLayout[1];
        boolean shown = until(() -> {
            for (Fragment page : dashboard.getSupportFragmentManager().getFragments()) {
                if (page instanceof HomeCardFragment && ((HomeCardFragment) page).binding != null) {
                    overlay[0] = ((HomeCardFragment) page).binding.overlayFrame;
                    if (texts(overlay[0]).stream().anyMatch(t -> t.contains(text))) return true;
                }
            }
            return false;
        });
        assertTrue("card shows: " + text, shown);
        return overlay[0];
    }

    /** The first view in the tree that matches. */
    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View button(ViewGroup card, String text) {
        return find(card, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
    }

    private static int count(String path) {
        return (int) server.requests().stream().filter(c -> c.path().equals(path)).count();
    }

    /** The first time the motion alarm is switched on, the home card opens its explainer for that home. */
    @Test
    public void motionToggleFirstOpensTheExplainer() {
        long homeId = sense("+4791200301", "").get("home_id").getAsLong();
        otherPhone(token, "/api/vx1/home/" + homeId + "/disable", "{}");
        DashboardActivity dashboard = openDashboardWith(token);

        find(card(dashboard, "Sense motion alarm"), v -> v instanceof ToggleButton).performClick();
        Intent next = nextAppScreen(dashboard);
        assertEquals(FirstUsageMotionAlarmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Long.valueOf(homeId), next.getSerializableExtra("extra_home_id"));
        assertFalse(called("POST", "/api/vx1/home/" + homeId + "/enable"));
    }

    /** The home as the app keeps it in its local store. */
    private static Home storedHome(long homeId) throws java.sql.SQLException {
        Dao<Home, Long> homes = DaoManager.createDao(OpenHelperManager.getHelper(RuntimeEnvironment.getApplication(), DatabaseHelper.class).getConnectionSource(), Home.class);
        return homes.queryForId(homeId);
    }

    /** Once the explainer was seen, the toggle switches the home's motion alarm on (the home is kept), then off again. */
    @Test
    public void motionToggleSwitchesTheHomeOnAndOff() throws Exception {
        long homeId = sense("+4791200302", "").get("home_id").getAsLong();
        otherPhone(token, "/api/vx1/home/" + homeId + "/disable", "{}");
        otherPhone(token, "/api/vx1/user/update_profile", "{\"first_usage_message_shown\":true}");
        DashboardActivity dashboard = openDashboardWith(token);

        View toggle = find(card(dashboard, "Sense motion alarm"), v -> v instanceof ToggleButton);
        toggle.performClick();
        assertTrue(called("POST", "/api/vx1/home/" + homeId + "/enable"));
        assertTrue(until(() -> server.table("homes").stream().anyMatch(h -> h.get("id").getAsLong() == homeId && h.get("enabled").getAsBoolean())));
        idle();
        assertNotNull("the app keeps the home", storedHome(homeId));
        int disables = count("/api/vx1/home/" + homeId + "/disable");
        toggle.performClick();
        assertTrue(until(() -> count("/api/vx1/home/" + homeId + "/disable") == disables + 1));
    }

    /** A home that has a PIN code is switched on without the PIN screen. */
    @Test
    public void motionToggleOfAHomeWithAPinOpensNoPinScreen() {
        long homeId = sense("+4791200306", "").get("home_id").getAsLong();
        otherPhone(token, "/api/v5/home/update", "{\"home_id\":" + homeId + ",\"home\":{\"pin_code\":\"1234\"}}");
        otherPhone(token, "/api/vx1/home/" + homeId + "/disable", "{}");
        otherPhone(token, "/api/vx1/user/update_profile", "{\"first_usage_message_shown\":true}");
        DashboardActivity dashboard = openDashboardWith(token);

        find(card(dashboard, "Sense motion alarm"), v -> v instanceof ToggleButton).performClick();
        assertTrue(called("POST", "/api/vx1/home/" + homeId + "/enable"));
        settle();
        for (Intent next; (next = Shadows.shadowOf(dashboard).getNextStartedActivity()) != null; ) {
            assertNotEquals(new ComponentName(dashboard, HomePinCodeActivity.class), next.getComponent());
        }
    }

    /** A smoke alarm outside an MDU offers the fire department's phone: the button dials it. */
    @Test
    public void smokeAlarmCardDialsTheFireDepartment() {
        server.senseSmoke(sense("+4791200303", "").get("id").getAsLong());
        DashboardActivity dashboard = openDashboardWith(token);

        button(card(dashboard, "Sense call fire department"), "Sense call fire department").performClick();
        Intent dial = nextScreenAfterClick(dashboard);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+4722000000", dial.getDataString());
    }

    /** A smoke alarm in an MDU apartment opens the MDU's fire instructions page. */
    @Test
    public void mduSmokeAlarmCardOpensTheFireInstructions() {
        server.senseSmoke(sense("+4791200304", ",\"home\":{\"mdu_apartment_id\":4}").get("id").getAsLong());
        DashboardActivity dashboard = openDashboardWith(token);

        button(card(dashboard, "Sense fire instructions"), "Sense fire instructions").performClick();
        Intent next = nextScreenAfterClick(dashboard);
        assertEquals(FireInstructionsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(called("POST", "/api/mdu/1/app_mdu_info"));
        FireInstructionsActivity page = launch(FireInstructionsActivity.class, next);
        WebView web = page.findViewById(R.id.activity_user_agreement_web_view);
        assertEquals(server.baseUrl() + "pages/fire_instructions", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    /** A leaking WLD's card names the detector and the time, and mutes the detector's alarm at the server (WldRepository.deleteWld(String) is the mute call). */
    @Test
    public void leakAlarmCardMutesTheDetector() {
        token = signedIn("+4791200305");
        long homeId = server.addHome("+4791200305", "Cabin");
        otherPhone(token, "/api/vx1/wlds/register", "{\"home_id\":" + homeId + ",\"name\":\"Kitchen\",\"mac\":\"AA:BB:CC:05:00:02\"}");
        long wldId = server.table("wlds").stream().filter(w -> "AA:BB:CC:05:00:02".equals(w.get("mac").getAsString()))
                .findFirst().orElseThrow().get("id").getAsLong();
        server.wldCheckin(String.valueOf(wldId));
        server.wldLeak(wldId);
        DashboardActivity dashboard = openDashboardWith(token);

        ViewGroup leak = card(dashboard, "Kitchen: water leak detected at ");
        assertTrue(texts(leak).stream().anyMatch(t -> t.matches("Kitchen: water leak detected at .*\\d:\\d\\d.*")));
        View button = leak.findViewById(R.id.actionButton);
        assertNotNull(button);
        assertEquals("Mute", ((TextView) button).getText().toString());
        button.performClick();
        assertTrue(called("POST", "/api/vx1/wlds/" + wldId + "/mute"));
        assertTrue(until(() -> server.table("wlds").stream()
                .anyMatch(w -> w.get("id").getAsLong() == wldId && w.get("buzzerMuted").getAsBoolean())));
    }
}
