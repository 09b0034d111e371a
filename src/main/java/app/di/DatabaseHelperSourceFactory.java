package app.di;

import app.dao.HomeDetailsObservableDao;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

public final class DatabaseHelperSourceFactory extends bk.i implements ak.p_2 {
    public static final DatabaseHelperSourceFactory INSTANCE = new DatabaseHelperSourceFactory();

    public DatabaseHelperSourceFactory() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object params) {
        yl.a_2 $this$single = (yl.a_2) receiver;
        wl.a_2 it = (wl.a_2) params;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // The a5.c_2.e result is the first argument and is evaluated before the DatabaseHelper
        // lookup, which supplies the second argument.
        return new HomeDetailsObservableDao(a5.c_2.e($this$single), (DatabaseHelper) $this$single.b(bk.q_2.a(DatabaseHelper.class), null, null));
    }
}
