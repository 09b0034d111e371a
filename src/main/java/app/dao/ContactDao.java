/*
 * ORMLite DAO for Contact rows, cached on the DatabaseHelper so that instances built on one helper
 * share it, plus a way to mark one contact as synced. If DAO creation fails, the exception is only
 * printed and dao stays null, so the first getDao call throws instead.
 */
package app.dao;

import kotlin.jvm.internal.Intrinsics;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.solvedor.com.data.model.base.BaseDbModel;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import com.solvedor.com.domain.model.Contact;

import java.sql.SQLException;

public final class ContactDao extends BaseDao<Contact, Long> {
    public Dao<Contact, Long> dao;

    public ContactDao(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        try {
            if (false) {
                throw (SQLException) null;
            }
            if (databaseHelper.contactDao == null) {
                databaseHelper.contactDao = DaoManager.createDao(databaseHelper.getConnectionSource(), Contact.class);
            }
            dao = databaseHelper.contactDao;
            Intrinsics.checkNotNullExpressionValue(dao, "databaseHelper.contactDao");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Dao<Contact, Long> getDao() {
        Dao<Contact, Long> dao = this.dao;
        if (dao != null) {
            return dao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dao");
        throw null;
    }

    /**
     * A null contact is ignored; otherwise its status becomes SYNCED in memory and the row is
     * written through save, whose failure is only logged.
     */
    public final void markSynced(Contact contact) {
        if (contact == null) {
            return;
        }
        contact.syncStatus = BaseDbModel.SyncStatus.SYNCED;
        save(contact);
    }
}
