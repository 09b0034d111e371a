/*
 * Robolectric tests of adding a trustee by hand. The "add new" button on ContactsActivity opens
 * NewTrusteeActivity. There the test fills name and phone fields and presses send. A good entry
 * posts to /api/trustee/new and finishes with RESULT_OK. Once that result is handed back,
 * ContactsActivity opens TrusteePermissionsActivity with the full name. A missing last name
 * instead shows a snackbar and sends nothing the test waits for.
 */
package jobs.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.trustees.ContactsActivity;
import com.solvedor.com.presentation.view.trustees.NewTrusteeActivity;
import com.solvedor.com.presentation.view.trustees.TrusteePermissionsActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Adding a trustee by hand, from the phone-book screen's "add new". */
public class NewTrusteeTest extends PeopleCase {

    /** Name and phone typed, send: POST /api/trustee/new, then the new trustee's permissions open. */
    @Test
    public void addTrusteeByHand() {
        startSignedIn("+4796000001");
        ContactsActivity contacts = open(ContactsActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class));
        // The add-new tap only records the started intent. The screen is then built from that
        // intent by hand.
        contacts.findViewById(R.id.phone_contacts_fl_add_new).performClick();
        Intent next = nextScreen(contacts);
        assertEquals(NewTrusteeActivity.class.getName(), next.getComponent().getClassName());
        NewTrusteeActivity screen = open(NewTrusteeActivity.class, next);
        ((EditText) screen.findViewById(R.id.activity_new_trustee_et_first_name)).setText("Kari");
        ((EditText) screen.findViewById(R.id.activity_new_trustee_et_last_name)).setText("Nordmann");
        ((EditText) screen.findViewById(R.id.edit_text_phone_number)).setText("96000002");
        screen.findViewById(R.id.activity_new_trustee_btn_send).performClick();
        assertTrue(called("POST", "/api/trustee/new"));
        assertTrue(lastBody("POST", "/api/trustee/new"), await(() -> trustee("+4796000001", "+4796000002") != null));
        // Waits for the screen to finish, which comes after the server call completes.
        assertTrue(await(screen::isFinishing));
        ShadowActivity shadow = Shadows.shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Robolectric does not carry an activity result back on its own. The result code and
        // intent are fed to ContactsActivity by hand.
        Shadows.shadowOf(contacts).receiveResult(next, shadow.getResultCode(), shadow.getResultIntent());
        Intent permissions = nextScreen(contacts);
        assertEquals(TrusteePermissionsActivity.class.getName(), permissions.getComponent().getClassName());
        // The extra joins the first and last names with a space, "Kari" and "Nordmann" giving
        // "Kari Nordmann".
        assertEquals("Kari Nordmann", permissions.getStringExtra("extra_full_name"));
    }

    /** Send with the last name left empty: the snackbar asks to fill in the contact. */
    @Test
    public void emptyNameAsksToFillIn() {
        startSignedIn("+4796000011");
        ContactsActivity contacts = open(ContactsActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class));
        contacts.findViewById(R.id.phone_contacts_fl_add_new).performClick();
        NewTrusteeActivity screen = open(NewTrusteeActivity.class, nextScreen(contacts));
        ((EditText) screen.findViewById(R.id.activity_new_trustee_et_first_name)).setText("Kari");
        ((EditText) screen.findViewById(R.id.edit_text_phone_number)).setText("96000012");
        screen.findViewById(R.id.activity_new_trustee_btn_send).performClick();
        // The snackbar text is searched for across the whole window, since it is not tied to one
        // view ID.
        assertTrue(await(() -> texts(screen.getWindow().getDecorView()).contains("Fill contact info")));
    }
}
