/*
 * Builds a UserSyncWriter from four DAOs, covering users, MDUs, contacts and alarms, all looked up
 * by type from the Koin scope.
 */
package app.di;

import app.core.UserSyncWriter;
import app.dao.AlarmDao;
import app.dao.ContactDao;
import app.dao.MduDao;
import app.dao.UserDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class TokenRepositoryModule extends Lambda implements Function2 {
    public static final TokenRepositoryModule INSTANCE = new TokenRepositoryModule();

    public TokenRepositoryModule() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        DefinitionParameters parametersHolder = (DefinitionParameters) o1;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The DAOs resolve left to right in constructor order. DeviceControllerModule asks the
        // scope for a UserSyncWriter, the type built here, so a failure in any of these four
        // lookups also blocks that UserRepository.
        return new UserSyncWriter((UserDao) scope.get(Reflection.getOrCreateKotlinClass(UserDao.class), null, null), (MduDao) scope.get(Reflection.getOrCreateKotlinClass(MduDao.class), null, null), (ContactDao) scope.get(Reflection.getOrCreateKotlinClass(ContactDao.class), null, null), (AlarmDao) scope.get(Reflection.getOrCreateKotlinClass(AlarmDao.class), null, null));
    }
}
