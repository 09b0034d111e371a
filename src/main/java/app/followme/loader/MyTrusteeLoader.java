/*
 * Loads the trustees of type MY_TRUSTEE, with their contact name and avatar, through one raw SQL
 * join on the helper's readable database. The DAO and prepared query passed in are only handed to
 * the superclass.
 */
package app.followme.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.followme.TrusteeType;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import com.j256.ormlite.android.apptools.OrmLiteCursorLoader;

public class MyTrusteeLoader extends OrmLiteCursorLoader<Trustee> {

    public final DatabaseHelper databaseHelper;

    public MyTrusteeLoader(final Context context,
                           final Dao<Trustee, ?> dao,
                           final PreparedQuery<Trustee> preparedQuery,
                           final DatabaseHelper databaseHelper) {
        super(context, dao, preparedQuery);
        this.databaseHelper = databaseHelper;
    }

    @Override
    public Cursor loadInBackground() {
        SQLiteOpenHelper helper = this.databaseHelper;

        // The INNER JOIN drops trustees with no matching contact. The subquery renames the contact
        // _id to alias_id, so the bare _id selected resolves to the trustee's own id.
        String sql = "SELECT _id, notify_by_sms, registered_user_id, alias_table_contact.*  FROM table_trustee"
                + " INNER JOIN (SELECT table_contact._id AS alias_id, table_contact.full_name, table_contact.avatar,"
                + " table_contact.has_avatar FROM table_contact) AS alias_table_contact"
                + " ON table_trustee.contact_id = alias_table_contact.alias_id"
                + " WHERE table_trustee.trustee_type = " + TrusteeType.MY_TRUSTEE.ordinal();

        return helper.getReadableDatabase().rawQuery(sql, null);
    }
}
