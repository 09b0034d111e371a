package jobs.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.home.activities.CreateContactActivity;
import com.solvedor.com.presentation.view.home.activities.HomeUserAddingActivity;
import com.solvedor.com.presentation.view.home.activities.home.contact.ContactsListActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The help-me contacts list: adding an emergency contact from the phone book. */
public class HelpMeContactsTest extends PeopleCase {

    /** The phone's contacts: Kari, with one mobile number (both the contacts and the phone-number tables). */
    public static class KariPhoneBook extends ContentProvider {
        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor rows = new MatrixCursor(projection);
            MatrixCursor.RowBuilder row = rows.newRow();
            for (String column : projection) {
                switch (column) {
                    case "_id": row.add("1"); break;
                    case "display_name": row.add("Kari Nordmann"); break;
                    case "has_phone_number": row.add("1"); break;
                    case "lookup": row.add("kari-1"); break;
                    case "data1": row.add("+47 973 00 002"); break;
                    case "data4": row.add("+4797300002"); break;
                    default: row.add(null);
                }
            }
            return rows;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The phone's contacts: one whose name is only blanks (no number), then Kari (as KariPhoneBook). */
    public static class BlankNamePhoneBook extends KariPhoneBook {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            Cursor kari = super.query(uri, projection, selection, args, sortOrder);
            if (!ContactsContract.Contacts.CONTENT_URI.equals(uri)) return kari;
            MatrixCursor rows = new MatrixCursor(projection);
            MatrixCursor.RowBuilder row = rows.newRow();
            for (String column : projection) row.add("_id".equals(column) ? "2" : "display_name".equals(column) ? "  " : null);
            kari.moveToFirst();
            row = rows.newRow();
            for (int c = 0; c < projection.length; c++) row.add(kari.getString(c));
            kari.close();
            return rows;
        }
    }

    /** A phone-book contact whose name is only blanks is left out; the picker still lists Kari, who opens the new-contact screen. */
    @Test
    public void blankNamedContactLeavesThePickerWorking() {
        ContactsListActivity list = openHelpersList("+4797300011", BlankNamePhoneBook.class);
        list.findViewById(R.id.fab).performClick();
        HomeUserAddingActivity adding = open(HomeUserAddingActivity.class, nextScreen(list));
        tap(adding, R.id.recycler_view_contacts, "Kari Nordmann");
        assertEquals(CreateContactActivity.class.getName(), nextScreen(adding).getComponent().getClassName());
    }

    /**
     * The helpers list (type 2, as the help-me screens open it) draws its section header; its add button
     * opens the contact picker, Kari from the phone book opens the new-contact screen, and confirm
     * sends POST /api/vx1/alarm/add_contact {f_name, l_name, phone}.
     */
    @Test
    public void addsAContactFromThePhoneBook() {
        ContactsListActivity list = openHelpersList("+4797300001", KariPhoneBook.class);
        RecyclerView rows = list.findViewById(R.id.rv_contacts_list);
        assertTrue(await(() -> {
            layout(rows);
            TextView header = rows.getChildCount() > 0 ? rows.getChildAt(0).findViewById(R.id.tv_group_name) : null;
            return header != null && header.length() > 0;
        }));
        list.findViewById(R.id.fab).performClick();
        Intent picker = nextScreen(list);
        assertEquals(HomeUserAddingActivity.class.getName(), picker.getComponent().getClassName());
        HomeUserAddingActivity adding = open(HomeUserAddingActivity.class, picker);
        tap(adding, R.id.recycler_view_contacts, "Kari Nordmann");
        Intent create = nextScreen(adding);
        assertEquals(CreateContactActivity.class.getName(), create.getComponent().getClassName());
        CreateContactActivity screen = open(CreateContactActivity.class, create);
        assertTrue(texts(screen.getWindow().getDecorView()).contains("Kari Nordmann"));
        screen.findViewById(R.id.btn_confirm).performClick();
        assertTrue(called("POST", "/api/vx1/alarm/add_contact"));
        String body = lastBody("POST", "/api/vx1/alarm/add_contact");
        assertTrue(body, body.contains("\"f_name\":\"Kari\"") && body.contains("\"l_name\":\"Nordmann\"") && body.contains("97300002"));
    }

    /** Signs in with phone, with the given phone book readable, and opens the helpers list (type 2). */
    private ContactsListActivity openHelpersList(String phone, Class<? extends ContentProvider> phoneBook) {
        startSignedIn(phone);
        Robolectric.setupContentProvider(phoneBook, ContactsContract.AUTHORITY);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.GET_ACCOUNTS);
        return open(ContactsListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactsListActivity.class)
                        .putExtra("extra_contacts_list_item_type", 2));
    }
}
