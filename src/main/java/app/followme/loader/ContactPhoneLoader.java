/*
 * Loads phone contacts in the background for a list. loadInBackground queries the contacts Data
 * table for phone rows, optionally narrowed by searchText, and copies them into an in-memory
 * cursor while dropping repeated numbers. The loader callbacks keep the latest result in the
 * cursor field. swapCursor is the single path that stores, delivers and closes cursors;
 * deliverResult uses it, and so does onStartLoading when it redelivers a cached result. onReset
 * and onCanceled close cursors that will not be delivered. Without contacts permission the load
 * yields null.
 */
package app.followme.loader;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import app.base.PermissionHelper;
import androidx.loader.content.AsyncTaskLoader;

public class ContactPhoneLoader extends AsyncTaskLoader {

    /**
     * Latest delivered result, replaced only through swapCursor and cleared by onReset.
     */
    public Cursor cursor;

    /**
     * Optional filter; when it is null or empty, no search clause is added to the query.
     */
    public String searchText;

    /** The application context the loader keeps (Loader.getContext()). */
    public final Context context;

    public ContactPhoneLoader(final Context context) {
        super(context);
        this.context = getContext();
    }

    public ContactPhoneLoader(Context context, String s) {
        super(context);
        this.context = getContext();

        this.searchText = s;
    }

    /**
     * Routes every result through swapCursor so the previous cursor gets closed;
     * super.deliverResult is reached only from there.
     */
    @Override
    public void deliverResult(Object data) {
        swapCursor((Cursor) data);
    }

    @Override
    public void onReset() {
        cancelLoad();

        if (cursor != null) {
            if (!cursor.isClosed()) {
                cursor.close();
            }
            cursor = null;
        }
    }

    /**
     * Reuses a cached cursor by redelivering it. It loads again only when nothing is cached or a
     * content change was flagged while the loader was stopped.
     */
    @Override
    public void onStartLoading() {
        if (cursor == null) {
            forceLoad();
        } else {
            swapCursor(cursor);
            boolean flag = takeContentChanged();
            if (flag) {
                forceLoad();
            }
        }
    }

    @Override
    public void onStopLoading() {
        cancelLoad();
    }

    @Override
    public Object loadInBackground() {
        ContentResolver contentResolver = this.context.getContentResolver();

        String[] mCursorColumns = new String[]{
                ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
                ContactsContract.CommonDataKinds.Phone.NUMBER};

        // Keeps only phone-type data rows of contacts with at least one number; the MIME type is
        // bound as the first selection argument.
        String whereClause = ContactsContract.Data.HAS_PHONE_NUMBER + "!= 0"
                + " AND " + ContactsContract.Data.MIMETYPE + "=?";
        String[] selectionArgs = new String[]{ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE};

        //filter for search
        if (!TextUtils.isEmpty(searchText)) {
            whereClause += " AND (" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " LIKE ?"
                    + " OR " + ContactsContract.CommonDataKinds.Phone.NUMBER + " LIKE ?)";
            // Trimmed and wrapped for substring matching, e.g. " ann " becomes "%ann%", and bound
            // to both LIKE placeholders after the MIME type.
            String pattern = "%" + searchText.trim() + "%";
            selectionArgs = new String[]{ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, pattern, pattern};
        }

        Cursor task = null;

        if (PermissionHelper.hasContactsPermission(this.context)) {
            task = contentResolver.query(ContactsContract.Data.CONTENT_URI, mCursorColumns, whereClause,
                    selectionArgs, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        }

        if (task != null) {
            MatrixCursor cursor = new MatrixCursor(mCursorColumns);
            if (task.moveToFirst()) {

                // Holds the last number copied, and each row is compared only with it. With
                // numbers 123, 123, 456 the second row is skipped. A number contained in the
                // previous one, such as 234 after 12345, is skipped too.
                String number = "";

                do {
                    int idIdx = task.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID);
                    int nameIdx = task.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                    int photoIdx = task.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI);
                    int numberIdx = task.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                    String nb = task.getString(numberIdx);

                    String[] item = new String[]{
                            task.getString(idIdx),
                            task.getString(nameIdx),
                            task.getString(photoIdx),
                            nb
                    };
                    //remove duplicates number entry
                    if (!number.contains(nb)) {
                        cursor.addRow(item);
                        number = nb;
                    }
                } while (task.moveToNext());

                task.close();
                return cursor;
            }
            // With zero rows, the query cursor itself is returned open and the empty MatrixCursor
            // is dropped.
            return task;
        } else {
            return null;
        }
    }

    @Override
    public void onCanceled(Object obj) {
        Cursor cursor = (Cursor) obj;
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    /**
     * When the loader is reset, the incoming cursor is closed and not kept. Otherwise it replaces
     * the field and is delivered only if the loader is started. The old cursor is then closed
     * unless it is the same object, so redelivering the cached cursor does not close it.
     */
    public void swapCursor(Cursor cursor1) {
        if (isReset()) {
            if (cursor1 != null) {
                cursor1.close();
            }
            return;
        }
        Cursor cursor2 = cursor;
        cursor = cursor1;
        if (isStarted()) {
            super.deliverResult(cursor1);
        }
        if (cursor2 != null && cursor2 != cursor1 && !cursor2.isClosed()) {
            cursor2.close();
        }
    }
}
