/*
 * Koin definition lambda that builds an AlarmRepository from three collaborators taken out of the
 * scope it is given: a LocalizedKeyResolver, an AlarmApi and a UserRepositoryImpl.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.followme3.AlarmRepository;
import app.home2.LocalizedKeyResolver;
import app.home2.UserRepositoryImpl;
import api.AlarmApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AlarmRepositoryBinding extends Lambda implements Function2 {
    public static final AlarmRepositoryBinding INSTANCE = new AlarmRepositoryBinding();

    public AlarmRepositoryBinding() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        // Each get looks up an exact type with no qualifier and no parameters. The arguments
        // resolve left to right, and if any type has no definition, Koin throws before the
        // repository is built.
        return new AlarmRepository((LocalizedKeyResolver) single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null), (AlarmApi) single.get(Reflection.getOrCreateKotlinClass(AlarmApi.class), null, null), (UserRepositoryImpl) single.get(Reflection.getOrCreateKotlinClass(UserRepositoryImpl.class), null, null));
    }
}
