/*
 * A Robolectric test of inviting a trustee from the phone book. PhoneBook stands in for the
 * contacts provider and holds one contact. ContactsActivity lists that contact, and a tap opens
 * InviteTrusteeActivity, which queries registered users and sends the invite. After each test the
 * static contact list is emptied, so no contact carries over into another test.
 */
package jobs.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.presentation.view.trustees.ContactsActivity;
import com.solvedor.com.presentation.view.trustees.InviteTrusteeActivity;
import com.solvedor.com.R;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Inviting a trustee from the phone book. */
public class InviteTrusteeTest extends PeopleCase {

    @After
    public void emptyPhoneBook() {
        // PhoneBook keeps its contacts in a static list, which would otherwise outlive this test.
        PhoneBook.clear();
    }

    /**
     * Kari, in the phone book, is tapped: the invite screen looks her up (POST /api/registered_users);
     * send invites her (POST /api/trustee/new {list, type:"sms"}) and closes.
     */
    @Test
    public void invitesAContactFromThePhoneBook() {
        startSignedIn("+4797000001");
        // The number is stored with spaces, while the trustee row is looked up under +4797000002.
        // The invite has to reach the server in that compact form for the test to pass.
        PhoneBook.add("Kari Nordmann", "+47 970 00 002");
        // Registers PhoneBook under the contacts authority, so the screen's contact queries reach
        // it.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        // Grants the contact permissions before the screen opens, so it can read the phone book at
        // once.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.GET_ACCOUNTS);
        ContactsActivity contacts = open(ContactsActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class));
        RecyclerView list = contacts.findViewById(R.id.phone_contacts_rw);
        View[] row = new View[1];
        assertTrue(await(() -> {
            // Same measure and layout as PeopleCase.layout, needed so that RecyclerView creates
            // its rows.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains("Kari Nordmann")) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        }));
        row[0].performClick();
        // The row tap starts the next activity. nextScreen reads that intent instead of running
        // it.
        Intent next = nextScreen(contacts);
        assertEquals(InviteTrusteeActivity.class.getName(), next.getComponent().getClassName());
        InviteTrusteeActivity invite = open(InviteTrusteeActivity.class, next);
        assertTrue(called("POST", "/api/registered_users"));
        assertTrue(texts(invite.getWindow().getDecorView()).contains("Kari Nordmann"));
        invite.findViewById(R.id.activity_invite_trustee_btn_send).performClick();
        assertTrue(called("POST", "/api/trustee/new"));
        // The last request body is the failure message, so a failing lookup shows what was sent.
        assertTrue(lastBody("POST", "/api/trustee/new"), await(() -> trustee("+4797000001", "+4797000002") != null));
        assertTrue(await(invite::isFinishing));
    }
}
