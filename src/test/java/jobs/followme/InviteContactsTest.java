/*
 * Tests the screen that picks phone-book contacts to invite. A fake contacts provider serves two
 * people, and the screen opens signed in, given the numbers already invited. Once its rows have
 * loaded and been bound again, the tests tick contacts, press done and read the chosen contacts
 * back from the result intent. One test checks a plain pick. The other checks that a number passed
 * in as invited shows ticked and locked and is left out of the result.
 */
package jobs.followme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.presentation.view.followme.invite.InviteFollowMeContactsActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Choosing phone-book contacts to invite as followers. */
public class InviteContactsTest extends FollowMeCase {

    /** The phone's address book: two people with a mobile number each. */
    public static class PhoneBook extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns come from the caller's projection; adding a value by column name skips any
            // column that projection lacks, so each query gets only the fields it asked for.
            MatrixCursor rows = new MatrixCursor(projection);
            // Each row is id, display name, photo thumbnail (none) and number; the tests expect
            // the spaced numbers back without spaces, e.g. "+47 971 00 001" as "+4797100001".
            for (Object[] row : new Object[][]{{1, "Kari Nordmann", null, "+47 971 00 001"}, {2, "Per Hansen", null, "+47 971 00 002"}}) {
                MatrixCursor.RowBuilder r = rows.newRow();
                r.add(ContactsContract.CommonDataKinds.Phone._ID, row[0]);
                r.add(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, row[1]);
                r.add(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI, row[2]);
                r.add(ContactsContract.CommonDataKinds.Phone.NUMBER, row[3]);
            }
            return rows;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The invite screen as its caller opens it (the numbers already invited in extra_phones), its two rows loaded and bound. */
    private InviteFollowMeContactsActivity openPhoneBook(ArrayList<String> invited) {
        startSignedIn("+4797800001");
        // Registered under ContactsContract.AUTHORITY, PhoneBook answers the screen's contact
        // queries in place of a real address book.
        Robolectric.buildContentProvider(PhoneBook.class).create(ContactsContract.AUTHORITY);
        // Granted up front so the screen's contact read is not refused by a permission check.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS", "android.permission.GET_ACCOUNTS");
        // invited may be null, as the first test passes it, meaning no number is already invited.
        InviteFollowMeContactsActivity screen = open(InviteFollowMeContactsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteFollowMeContactsActivity.class).putExtra("extra_phones", invited));
        RecyclerView list = screen.findViewById(R.id.phone_contacts_rw);
        // One row per PhoneBook contact must be present before any test reads row 0 or 1.
        assertTrue(await(() -> list.getChildCount() == 2));
        // A second after the load began the rows are bound again, now knowing each contact.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // An enabled check box on the first row is taken as the sign that the later binding has
        // happened, so clicks after this reach a usable box.
        assertTrue(await(() -> list.getChildAt(0).findViewById(R.id.item_invite_follow_me_contact_check_box).isEnabled()));
        return screen;
    }

    private static View row(InviteFollowMeContactsActivity screen, int position) {
        // position is a child index of the list, so 0 is Kari and 1 is Per in PhoneBook's order,
        // as the first test confirms by name.
        return ((RecyclerView) screen.findViewById(R.id.phone_contacts_rw)).getChildAt(position);
    }

    /** The contacts the screen handed back to its caller. */
    private static List<Contact> chosen(InviteFollowMeContactsActivity screen) {
        // Checked first so a missing or cancelled result fails here rather than as a null extra on
        // the next line.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        // Unchecked cast: the chosen contacts are expected as a serializable ArrayList under
        // extra_contacts.
        return (ArrayList<Contact>) Shadows.shadowOf(screen).getResultIntent().getSerializableExtra("extra_contacts");
    }

    /** Ticking Kari in the phone book and pressing done returns her number to the caller. */
    @Test
    public void tickedContactIsReturned() {
        InviteFollowMeContactsActivity screen = openPhoneBook(null);
        View kari = row(screen, 0);
        assertEquals("Kari Nordmann", String.valueOf(((android.widget.TextView) kari.findViewById(R.id.item_invite_follow_me_contact_tv_name)).getText()));
        kari.findViewById(R.id.item_invite_follow_me_contact_check_box).performClick();
        screen.findViewById(R.id.phone_contacts_btn).performClick();
        List<Contact> chosen = chosen(screen);
        assertEquals(1, chosen.size());
        // Kari's "+47 971 00 001" comes back as one unspaced international number.
        assertEquals("+4797100001", chosen.get(0).getPhone());
    }

    /** Rule: a number already invited shows ticked and locked, and is not handed back a second time. */
    @Test
    public void alreadyInvitedIsNotReturnedAgain() {
        // Kari's number, in the unspaced form the result uses, marks her as already invited.
        InviteFollowMeContactsActivity screen = openPhoneBook(new ArrayList<>(List.of("+4797100001")));
        assertTrue(((android.widget.CheckBox) row(screen, 0).findViewById(R.id.item_invite_follow_me_contact_check_box)).isChecked());
        assertTrue(row(screen, 0).findViewById(R.id.item_invite_follow_me_contact_rl_lock).getVisibility() == View.VISIBLE);
        // Only Per is ticked by the user; Kari is checked from the start.
        row(screen, 1).findViewById(R.id.item_invite_follow_me_contact_check_box).performClick();
        screen.findViewById(R.id.phone_contacts_btn).performClick();
        List<Contact> chosen = chosen(screen);
        // Kari, though checked, is not handed back, so the result holds only Per's number.
        assertEquals(1, chosen.size());
        assertEquals("+4797100002", chosen.get(0).getPhone());
    }
}
