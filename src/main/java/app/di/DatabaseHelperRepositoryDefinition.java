package app.di;

import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import app.dao.TrackMeDetailDao;

public final class DatabaseHelperRepositoryDefinition extends bk.i implements ak.p_2 {
    public static final DatabaseHelperRepositoryDefinition INSTANCE = new DatabaseHelperRepositoryDefinition();

    public DatabaseHelperRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        // TrackMeDetailDao gets the DatabaseHelper lookup result, the same type that
        // SmartDeviceDao and TrusteeDao receive in their definitions.
        return new TrackMeDetailDao(
                (DatabaseHelper) scope.b(bk.q_2.a(DatabaseHelper.class), null, null));
    }
}
