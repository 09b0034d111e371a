package app.di;

import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import app.dao.SmartDeviceDao;

/**
 * Builds a SmartDeviceDao on the DatabaseHelper lookup. TrackMeDetailDao and TrusteeDao receive
 * the same type.
 */
public final class DatabaseHelperServiceDefinition extends bk.i implements ak.p_2 {
    public static final DatabaseHelperServiceDefinition INSTANCE = new DatabaseHelperServiceDefinition();

    public DatabaseHelperServiceDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        return new SmartDeviceDao((DatabaseHelper) scope.b(bk.q_2.a(DatabaseHelper.class), null, null));
    }
}
