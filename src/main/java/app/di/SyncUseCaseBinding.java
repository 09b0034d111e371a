/*
 * Builds app.followme3.TrusteeRepository from a LocalizedKeyResolver, the TrusteeApi, a
 * UserSyncWriter and a second class also named TrusteeRepository from app.core. The two same-named
 * types are told apart only by package. The result is the followme3 one, while the core one is an
 * input resolved inline by its fully qualified class.
 */
package app.di;

import api.TrusteeApi;
import app.followme3.TrusteeRepository;
import app.home2.LocalizedKeyResolver;
import app.core.UserSyncWriter;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SyncUseCaseBinding extends Lambda implements Function2 {
    public static final SyncUseCaseBinding INSTANCE = new SyncUseCaseBinding();

    public SyncUseCaseBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        LocalizedKeyResolver localizedKeyResolver = (LocalizedKeyResolver) single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null);
        TrusteeApi trusteeApi = (TrusteeApi) single.get(Reflection.getOrCreateKotlinClass(TrusteeApi.class), null, null);
        UserSyncWriter userSyncWriter = (UserSyncWriter) single.get(Reflection.getOrCreateKotlinClass(UserSyncWriter.class), null, null);
        // The core repository is looked up last, after the three locals. Its KClass must be the
        // app.core one, or this would resolve the class being built.
        return new TrusteeRepository(localizedKeyResolver, trusteeApi, userSyncWriter, (app.core.TrusteeRepository) single.get(Reflection.getOrCreateKotlinClass(app.core.TrusteeRepository.class), null, null));
    }
}
