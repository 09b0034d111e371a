package app.di;

import app.dao.MduDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

/**
 * Builds MduDao around a DatabaseHelper fetched by type alone. params is checked but never used.
 */
public final class MduDaoDefinition extends bk.i implements ak.p_2 {
    public static final MduDaoDefinition INSTANCE = new MduDaoDefinition();

    public MduDaoDefinition() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parameters = (wl.a_2) params;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parameters, "it");
        return new MduDao((DatabaseHelper) scope.b(bk.q_2.a(DatabaseHelper.class), null, null));
    }
}
