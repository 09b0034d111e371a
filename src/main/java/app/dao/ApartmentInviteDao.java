/*
 * Wraps the ORMLite DAO for ApartmentInvite rows, which are keyed by Integer. The constructor
 * reuses the DAO cached on the shared DatabaseHelper and creates and caches one there only when
 * none exists yet, so every wrapper built from the same helper shares one DAO instance. getDao
 * hands out that instance.
 */
package app.dao;

import kotlin.jvm.internal.Intrinsics;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.solvedor.com.data.model.installers.ApartmentInvite;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import java.sql.SQLException;

public final class ApartmentInviteDao extends BaseDao<ApartmentInvite, Integer> {
    public Dao<ApartmentInvite, Integer> dao;

    public ApartmentInviteDao(DatabaseHelper databaseHelper) {
        super(databaseHelper);
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        try {
            // the helper's DAO is created lazily on first use
            if (databaseHelper.apartmentInviteDao == null) {
                databaseHelper.apartmentInviteDao = DaoManager.createDao(databaseHelper.getConnectionSource(), ApartmentInvite.class);
            }
            Dao<ApartmentInvite, Integer> dao = databaseHelper.apartmentInviteDao;
            Intrinsics.checkNotNullExpressionValue(dao, "databaseHelper.apartmentInviteDao");
            // If createDao throws SQLException, the exception is swallowed and this field stays
            // null. The failure then shows up only when getDao is called and throws.
            this.dao = dao;
        } catch (SQLException unused) {
        }
    }

    @Override // app.dao.BaseDao
    public Dao<ApartmentInvite, Integer> getDao() {
        Dao<ApartmentInvite, Integer> dao = this.dao;
        if (dao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dao");
        }
        return dao;
    }
}
