/*
 * Builds the UserRepository from seven collaborators resolved by type: a key resolver, the user
 * API, a sync writer, a token store, two DAOs and a Gson provider. The UserSyncWriter it asks for
 * is the type that TokenRepositoryModule builds from four DAOs, so resolving this definition also
 * pulls in those DAOs.
 */
package app.di;

import api.UserApi;
import app.core.UserSyncWriter;
import app.dao.LocationDao;
import app.dao.UserDao;
import data.json.GsonProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.prefs.AuthTokenStore;
import app.home2.LocalizedKeyResolver;
import app.followme3.UserRepository;

public final class DeviceControllerModule extends Lambda implements Function2 {
    public static final DeviceControllerModule INSTANCE = new DeviceControllerModule();

    public DeviceControllerModule() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The arguments resolve left to right in the constructor's parameter order, and a missing
        // definition for any of the seven types aborts the call before a UserRepository exists.
        return new UserRepository((LocalizedKeyResolver) scope.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null), (UserApi) scope.get(Reflection.getOrCreateKotlinClass(UserApi.class), null, null), (UserSyncWriter) scope.get(Reflection.getOrCreateKotlinClass(UserSyncWriter.class), null, null), (AuthTokenStore) scope.get(Reflection.getOrCreateKotlinClass(AuthTokenStore.class), null, null), (LocationDao) scope.get(Reflection.getOrCreateKotlinClass(LocationDao.class), null, null), (GsonProvider) scope.get(Reflection.getOrCreateKotlinClass(GsonProvider.class), null, null), (UserDao) scope.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null));
    }
}
