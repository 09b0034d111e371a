package app.di;

import app.dao.ImpStatusDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

/**
 * Creates an ImpStatusDao over the DatabaseHelper obtained from the scope. No value from the
 * parameters reaches the DAO.
 */
public final class DatabaseRepositoryBinding extends bk.i implements ak.p_2 {
    public static final DatabaseRepositoryBinding INSTANCE = new DatabaseRepositoryBinding();

    public DatabaseRepositoryBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        yl.a_2 single = (yl.a_2) scope;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(single, "$this$single");
        a5.c_2.p(it, "it");
        DatabaseHelper databaseHelper = (DatabaseHelper) single.b(bk.q_2.a(DatabaseHelper.class), null, null);
        return new ImpStatusDao(databaseHelper);
    }
}
