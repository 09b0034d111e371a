package app.di;

import app.dao.ImpHeartbeatStatusDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

/**
 * Creates an ImpHeartbeatStatusDao over the DatabaseHelper from the scope. ReportUseCaseBinding
 * requests this type for its third ImpRepository argument.
 */
public final class DatabaseDaoBinding extends bk.i implements ak.p_2 {
    public static final DatabaseDaoBinding INSTANCE = new DatabaseDaoBinding();

    public DatabaseDaoBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        yl.a_2 single = (yl.a_2) scope;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(single, "$this$single");
        a5.c_2.p(it, "it");
        DatabaseHelper databaseHelper = (DatabaseHelper) single.b(bk.q_2.a(DatabaseHelper.class), null, null);
        return new ImpHeartbeatStatusDao(databaseHelper);
    }
}
