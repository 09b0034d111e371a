/*
 * Assembles the AppConfigCache singleton from the Android context, a preferences source, an object
 * file store and a role DAO, all taken from the Koin scope.
 */
package app.di;

import android.content.Context;

import app.dao.RoleDao;
import app.prefs.AppPreferencesSource;
import app.home2.AppConfigCache;
import app.core.ObjectFileStore;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class BaseRepositoryDefinition extends Lambda implements Function2 {
    public static final BaseRepositoryDefinition INSTANCE = new BaseRepositoryDefinition();

    public BaseRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext throws if Koin was started without an Android context, so this definition
        // cannot resolve before that context is set.
        Context context = ModuleExtKt.androidContext(scope);
        // The lookups run in this order, which only decides which dependency is created first when
        // none exists yet. The argument order below is set separately by AppConfigCache's
        // constructor.
        AppPreferencesSource appPreferencesSource = (AppPreferencesSource) scope.get(Reflection.getOrCreateKotlinClass(AppPreferencesSource.class), null, null);
        ObjectFileStore objectFileStore = (ObjectFileStore) scope.get(Reflection.getOrCreateKotlinClass(ObjectFileStore.class), null, null);
        RoleDao roleDao = (RoleDao) scope.get(Reflection.getOrCreateKotlinClass(RoleDao.class), null, null);
        // The file store is passed before the preferences source, which is the reverse of the
        // lookup order above.
        return new AppConfigCache(
                context,
                objectFileStore,
                appPreferencesSource,
                roleDao);
    }
}
