/*
 * Robolectric tests of a trustee's permissions screen. Shared setup adds Kari as an SMS trustee,
 * with or without registering her as an app user first. It then taps her row on TrusteesActivity
 * and opens the screen that tap started. One test unticks her SMS checkbox and checks both the
 * request body and the stored flag. The other deletes her and waits for the server row to
 * disappear and the screen to finish.
 */
package jobs.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.settings.TrusteesActivity;
import com.solvedor.com.presentation.view.trustees.TrusteePermissionsActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A trustee's permissions screen, opened from the trustees list. */
public class TrusteePermissionsTest extends PeopleCase {

    /** The user has Kari (with or without the app) as trustee; tapping her on the trustees list opens her permissions. */
    private TrusteePermissionsActivity openKari(String me, String kari, boolean hasApp) {
        String token = startSignedIn(me);
        // With hasApp true, Kari exists as a user before she is added, which changes the trustee
        // record the server keeps.
        if (hasApp) server.registerUser(kari, "secret1", "Kari", "Nordmann");
        otherPhone(token, "/api/trustee/new",
                "{\"type\":\"sms\",\"list\":[{\"phone\":\"" + kari + "\",\"f_name\":\"Kari\",\"l_name\":\"Nordmann\"}]}");
        TrusteesActivity list = open(TrusteesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrusteesActivity.class));
        RecyclerView rows = list.findViewById(R.id.fragment_trustees_list);
        // The list fills after a load, so the test waits for Kari's name before scanning the rows.
        assertTrue(await(() -> texts(rows).contains("Kari Nordmann")));
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Clicks every row that shows her name. There is expected to be exactly one.
            if (texts(rows.getChildAt(i)).contains("Kari Nordmann")) rows.getChildAt(i).performClick();
        }
        Intent next = nextScreen(list);
        assertEquals(TrusteePermissionsActivity.class.getName(), next.getComponent().getClassName());
        TrusteePermissionsActivity screen = open(TrusteePermissionsActivity.class, next);
        assertTrue(texts(screen.getWindow().getDecorView()).contains("Kari Nordmann"));
        return screen;
    }

    /**
     * For a trustee without the app, unticking the help-me SMS switch sends
     * POST /api/trustee/update {trustee_id, trustee:{notify_by_sms:false}}.
     */
    @Test
    public void smsSwitchUpdatesTheTrustee() {
        // Kari is added without the app, the case where the SMS checkbox is shown.
        TrusteePermissionsActivity screen = openKari("+4792000001", "+4792000002", false);
        CheckBox sms = screen.findViewById(R.id.item_trustee_permission_check_box);
        assertTrue(sms.isChecked());
        sms.performClick();
        assertTrue(called("POST", "/api/trustee/update"));
        assertTrue(await(() -> !trustee("+4792000001", "+4792000002").get("notify_by_sms").getAsBoolean()));
        // Checks the exact JSON fragment, with no space after the colon.
        assertTrue(lastBody("POST", "/api/trustee/update").contains("\"notify_by_sms\":false"));
    }

    /** Delete removes the trustee (POST /api/trustee/delete) and closes the screen. */
    @Test
    public void deleteRemovesTheTrustee() {
        // Here Kari has the app, so deletion is tried on a registered user's trustee row.
        TrusteePermissionsActivity screen = openKari("+4792000011", "+4792000012", true);
        screen.findViewById(R.id.activity_trustee_permissions_btn_delete).performClick();
        assertTrue(called("POST", "/api/trustee/delete"));
        // The failure message is built before the wait, so it shows the row and body as they were
        // before the delete took effect.
        assertTrue("server " + trustee("+4792000011", "+4792000012") + " " + lastBody("POST", "/api/trustee/delete"), await(() -> trustee("+4792000011", "+4792000012") == null));
        assertTrue(await(screen::isFinishing));
    }
}
