package app.di;

import app.dao.MduAlarmApartmentDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

/**
 * Returns an MduAlarmApartmentDao whose only dependency is the DatabaseHelper.
 */
public final class DatabaseHelperWrapperFactory extends bk.i implements ak.p_2 {
    public static final DatabaseHelperWrapperFactory INSTANCE = new DatabaseHelperWrapperFactory();

    public DatabaseHelperWrapperFactory() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        yl.a_2 $this$single = (yl.a_2) receiver;
        wl.a_2 it = (wl.a_2) params;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // The cast fails with ClassCastException if the lookup returns another type.
        return new MduAlarmApartmentDao((DatabaseHelper) $this$single.b(bk.q_2.a(DatabaseHelper.class), null, null));
    }
}
