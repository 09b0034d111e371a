package app.di;

import android.content.Context;

import com.j256.ormlite.logger.Logger;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;

import j256.ormlite.android.apptools.OpenHelperManager;
import j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

public final class OrmLiteDatabaseHelperDefinition extends bk.i implements ak.p_2 {
    public static final OrmLiteDatabaseHelperDefinition INSTANCE = new OrmLiteDatabaseHelperDefinition();

    public OrmLiteDatabaseHelperDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        Context context = a5.c_2.e(scope);
        Logger logger = OpenHelperManager.a;
        OrmLiteSqliteOpenHelper helper;
        // Registers the helper class and obtains the shared helper under the manager's lock
        synchronized (OpenHelperManager.class) {
            OpenHelperManager.b(DatabaseHelper.class);
            // Keep this after the call above and inside the same block, so no other thread runs
            // between the two.
            helper = OpenHelperManager.c(context, DatabaseHelper.class);
        }
        // Throws ClassCastException if the helper handed back is some other
        // OrmLiteSqliteOpenHelper subclass.
        return (DatabaseHelper) helper;
    }
}
