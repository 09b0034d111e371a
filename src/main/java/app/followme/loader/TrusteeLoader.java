/*
 * Builds one cursor of trustees in two sections, pending first and then MY_TRUSTEE, with each
 * query joined to its contact row. A section header is made only when its section has rows.
 * MergeCursor skips null entries, so an empty section shows neither a header nor rows. userId only
 * affects ordering inside each section.
 */
package app.followme.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.solvedor.com.R;
import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.followme.TrusteeType;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import com.j256.ormlite.android.apptools.OrmLiteCursorLoader;

public class TrusteeLoader extends OrmLiteCursorLoader<Trustee> {

    public final DatabaseHelper databaseHelper;

    public final long userId;

    public TrusteeLoader(final Context context,
                         final Dao<Trustee, Long> dao,
                         final PreparedQuery<Trustee> preparedQuery,
                         final DatabaseHelper databaseHelper,
                         final long userId) {
        super(context, dao, preparedQuery);
        this.databaseHelper = databaseHelper;
        this.userId = userId;
    }

    @Override
    public Cursor loadInBackground() {
        Cursor trustees = queryByType(TrusteeType.PENDING);

        Cursor myTrustee = queryByType(TrusteeType.MY_TRUSTEE);

        // Null instead of a header when there are no pending trustees.
        Cursor pendingHeader = trustees.getCount() == 0 ? null : createSeparatorRow(R.drawable.manage_trustee, "title_pending");

        Cursor titleCursor = myTrustee.getCount() == 0 ? null : createSeparatorRow(R.drawable.my_trustees, "my_trustees");

        return new MergeCursor(new Cursor[]{pendingHeader, trustees, titleCursor, myTrustee});
    }

    /**
     * Single separator row: _id is Integer.MAX_VALUE and trustee_type is -1, which no ordinal
     * equals, followed by the icon resource and title key.
     */
    public final Cursor createSeparatorRow(final int imageRes, final String titleText) {
        String[] mCursorColumns = new String[]{
                BaseColumns._ID,
                "trustee_type",
                "separator_icon",
                "separator_title"};

        MatrixCursor cursor = new MatrixCursor(mCursorColumns);

        cursor.addRow(new Object[]{Integer.MAX_VALUE, -1, imageRes, titleText});

        return cursor;
    }


    public final Cursor queryByType(final TrusteeType trusteeType) {

        SQLiteOpenHelper helper = this.databaseHelper;

        String sql = "SELECT _id, trustee_type, status, user_id, alias_table_contact.* FROM table_trustee"
                + " INNER JOIN (SELECT table_contact._id AS alias_id, table_contact.full_name, table_contact.has_avatar,"
                + " table_contact.contact_color, table_contact.avatar FROM table_contact) AS alias_table_contact"
                + " ON table_trustee.contact_id = alias_table_contact.alias_id"
                + " WHERE table_trustee.trustee_type = " + trusteeType.ordinal();

        // Sorts by a 0/1 comparison in ascending order, so rows whose user_id equals userId come
        // last. For example, with userId 7, a row with user_id 3 sorts before one with 7. Order
        // among the other rows is left to SQLite.
        sql = sql + " ORDER BY " + "user_id" + " = " + userId;

        return helper.getReadableDatabase().rawQuery(sql, null);
    }
}
