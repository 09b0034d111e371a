/*
 * A single Robolectric test for the help-me trustees list. It adds Kari as an SMS trustee and
 * loads her through the trustees screen. It then finds her row on the help-me trustees screen and
 * unticks her checkbox, expecting the server's trustee row to end with notify_by_sms false.
 */
package jobs.people;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.helpme.HelpMeTrusteesActivity;
import com.solvedor.com.presentation.view.settings.TrusteesActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The help-me trustees screen: which trustees are told by SMS. */
public class HelpMeTrusteesTest extends PeopleCase {

    /**
     * Kari (ticked for SMS) is listed; unticking her sends POST /api/trustee/update
     * {trustee_id, trustee:{notify_by_sms:false}}. The trustees come from the trustees screen's load.
     */
    @Test
    public void untickingATrusteeStopsHerSms() {
        String token = startSignedIn("+4795000001");
        server.registerUser("+4795000002", "secret1", "Kari", "Nordmann");
        otherPhone(token, "/api/trustee/new",
                "{\"type\":\"sms\",\"list\":[{\"phone\":\"+4795000002\",\"f_name\":\"Kari\",\"l_name\":\"Nordmann\"}]}");
        // The trustees screen is opened and waited on until it shows Kari, so her data is loaded
        // before the help-me trustees screen reads it.
        TrusteesActivity trustees = open(TrusteesActivity.class, new Intent(RuntimeEnvironment.getApplication(), TrusteesActivity.class));
        assertTrue(await(() -> texts(trustees.getWindow().getDecorView()).contains("Kari Nordmann")));
        HelpMeTrusteesActivity screen = open(HelpMeTrusteesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HelpMeTrusteesActivity.class));
        ListView list = screen.findViewById(R.id.activity_help_me_trustees_list);
        // A one-element array lets the polling lambda hand the found row out, because locals
        // captured by a lambda must be effectively final.
        View[] row = new View[1];
        assertTrue(await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // If several rows match, the last one is kept.
                if (texts(list.getChildAt(i)).contains("Kari Nordmann")) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        }));
        CheckBox sms = row[0].findViewById(R.id.item_select_trustee_cb);
        // Kari starts ticked, since she was added with type sms.
        assertTrue(sms.isChecked());
        sms.performClick();
        assertTrue(called("POST", "/api/trustee/update"));
        // Checks the server's stored row, not only the request, so the update must have been
        // applied.
        assertTrue(await(() -> !trustee("+4795000001", "+4795000002").get("notify_by_sms").getAsBoolean()));
    }
}
