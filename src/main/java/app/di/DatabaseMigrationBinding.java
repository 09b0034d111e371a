package app.di;

import app.dao.LocalizedStringDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

/**
 * Creates the LocalizedStringDao over the DatabaseHelper from the scope, the same helper type used
 * by the other DAO bindings here.
 */
public final class DatabaseMigrationBinding extends bk.i implements ak.p_2 {
    public static final DatabaseMigrationBinding INSTANCE = new DatabaseMigrationBinding();

    public DatabaseMigrationBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        yl.a_2 single = (yl.a_2) scope;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(single, "$this$single");
        a5.c_2.p(it, "it");
        DatabaseHelper databaseHelper = (DatabaseHelper) single.b(bk.q_2.a(DatabaseHelper.class), null, null);
        return new LocalizedStringDao(databaseHelper);
    }
}
