/*
 * Assembles a UserRepositoryImpl from eight dependencies, each resolved by type from the Koin
 * scope with no qualifier and no parameters. The receiver is the scope that Koin hands in. The
 * second argument, the definition parameters, is only null-checked. One of the inputs is a
 * UserRepository, so that definition must be resolvable in this scope before this one can be
 * built.
 */
package app.di;

import android.content.Context;
import app.core.SettingsStore;
import app.core.UserSyncWriter;
import app.dao.LocationDao;
import app.dao.UserDao;
import app.followme3.UserRepository;
import app.home2.UserRepositoryImpl;
import app.prefs.AppPreferencesSource;
import app.prefs.AuthTokenStore;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryProvider extends Lambda implements Function2 {
    public static final RepositoryProvider INSTANCE = new RepositoryProvider();

    public RepositoryProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are resolved left to right in constructor order. If any one type has no
        // definition, the lookup fails and no UserRepositoryImpl is created.
        return new UserRepositoryImpl((UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (UserSyncWriter) scope.get(Reflection.getOrCreateKotlinClass(UserSyncWriter.class), null, null), (LocationDao) scope.get(Reflection.getOrCreateKotlinClass(LocationDao.class), null, null), (UserDao) scope.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null), (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AppPreferencesSource) scope.get(Reflection.getOrCreateKotlinClass(AppPreferencesSource.class), null, null), (AuthTokenStore) scope.get(Reflection.getOrCreateKotlinClass(AuthTokenStore.class), null, null), (SettingsStore) scope.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null));
    }
}
