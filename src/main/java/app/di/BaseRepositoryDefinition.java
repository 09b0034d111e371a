package app.di;

import android.content.Context;

import app.dao.RoleDao;
import preferences.AppPreferencesSource;
import app.home2.AppConfigCache;
import app.core.ObjectFileStore;

public final class BaseRepositoryDefinition extends bk.i implements ak.p_2 {
    public static final BaseRepositoryDefinition INSTANCE = new BaseRepositoryDefinition();

    public BaseRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        Context context = a5.c_2.e(scope);
        // Preferences are looked up before the file store and RoleDao, yet the constructor takes
        // the file store second and preferences third.
        AppPreferencesSource appPreferencesSource = (AppPreferencesSource) scope.b(bk.q_2.a(AppPreferencesSource.class), null, null);
        ObjectFileStore objectFileStore = (ObjectFileStore) scope.b(bk.q_2.a(ObjectFileStore.class), null, null);
        RoleDao roleDao = (RoleDao) scope.b(bk.q_2.a(RoleDao.class), null, null);
        // The Context comes from the scope directly, not from a type lookup, and is passed first.
        return new AppConfigCache(
                context,
                objectFileStore,
                appPreferencesSource,
                roleDao);
    }
}
