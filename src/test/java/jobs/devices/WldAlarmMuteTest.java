/*
 * Checks the dashboard's alarm card for a leaking WLD end to end against the test server. The leak
 * is set before launch, so the first load must fetch the admin alarms and show the card naming the
 * home. Tapping mute must post the mute, set the server row's buzzerMuted flag and take the button
 * away.
 */
package jobs.devices;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import org.junit.Test;

/** A leaking WLD's alarm card on the SFTY-now page names the place; its mute button mutes the WLD. */
public class WldAlarmMuteTest extends DevicesCase {

    @Test
    public void muteButtonMutesTheWld() {
        ownHome("+4792000061");
        long wldId = ownWld("Bath");
        server.wldLeak(wldId);
        DashboardActivity dashboard = launch(DashboardActivity.class, startApp());
        assertTrue(calledByMe("GET", "/api/vx1/wlds/admin_alarms"));
        assertTrue(drawn(() -> mute(dashboard) != null));
        assertTrue(texts(dashboard.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Water leak at My home, ")));
        mute(dashboard).performClick();
        assertTrue(calledByMe("POST", "/api/vx1/wlds/" + wldId + "/mute"));
        assertTrue(await(() -> server.table("wlds").stream()
                .anyMatch(w -> w.get("id").getAsLong() == wldId && w.get("buzzerMuted").getAsBoolean())));
        assertTrue(drawn(() -> mute(dashboard) == null));
    }

    private static View mute(DashboardActivity dashboard) {
        View button = dashboard.findViewById(R.id.mute);
        // A button that is in the layout but not shown counts as absent, so the last check passes
        // once the card is hidden even if the view stays attached.
        return button != null && button.isShown() ? button : null;
    }
}
