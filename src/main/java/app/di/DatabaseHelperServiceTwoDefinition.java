package app.di;

import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import app.dao.TrusteeDao;

public final class DatabaseHelperServiceTwoDefinition extends bk.i implements ak.p_2 {
    public static final DatabaseHelperServiceTwoDefinition INSTANCE = new DatabaseHelperServiceTwoDefinition();

    public DatabaseHelperServiceTwoDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        // TrusteeDao is built on the DatabaseHelper lookup, like SmartDeviceDao and
        // TrackMeDetailDao, so all three receive that type.
        return new TrusteeDao((DatabaseHelper) scope.b(bk.q_2.a(DatabaseHelper.class), null, null));
    }
}
