/*
 * A content provider that fills in for the system contacts provider in tests. Contacts are added
 * to a static list and served back as phone rows. Any query returns every contact, with only the
 * ID, display-name and number columns filled. Writes are refused.
 */
package jobs.people;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

/** The phone's contacts (the system's contacts provider, which Robolectric lacks): phone rows by name and number. */
public class PhoneBook extends ContentProvider {

    /**
     * Each entry is a two-element array of name then number. The list is static so tests can fill
     * it without holding the provider instance Robolectric creates.
     */
    private static final List<String[]> PEOPLE = new ArrayList<>();

    /** A contact with one phone number in the user's phone book. */
    public static void add(String name, String number) {
        PEOPLE.add(new String[]{name, number});
    }

    public static void clear() {
        PEOPLE.clear();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The cursor takes the caller's projection as its columns. The URI, selection, arguments
        // and sort order are ignored.
        MatrixCursor out = new MatrixCursor(projection);
        for (int i = 0; i < PEOPLE.size(); i++) {
            Object[] row = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                switch (projection[c]) {
                    // IDs are the 1-based list position as a string, so the second contact added
                    // gets "2".
                    case ContactsContract.CommonDataKinds.Phone._ID: row[c] = String.valueOf(i + 1); break;
                    case ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME: row[c] = PEOPLE.get(i)[0]; break;
                    case ContactsContract.CommonDataKinds.Phone.NUMBER: row[c] = PEOPLE.get(i)[1]; break;
                    // Any other requested column is left null.
                    default: row[c] = null;
                }
            }
            out.addRow(row);
        }
        return out;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes throw, so only queries reach this phone book.
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
