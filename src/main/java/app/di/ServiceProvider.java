/*
 * Produces an IncidentRepository from a LocalizedKeyResolver and an IncidentApi, both resolved by
 * type from the Koin scope passed as the receiver.
 */
package app.di;

import api.IncidentApi;
import app.auth.IncidentRepository;
import app.home2.LocalizedKeyResolver;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceProvider extends Lambda implements Function2 {
    public static final ServiceProvider INSTANCE = new ServiceProvider();

    public ServiceProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The resolver is fetched before the API. Each lookup uses a null qualifier and null
        // parameters, so only the default definition of each type is used.
        return new IncidentRepository((LocalizedKeyResolver) scope.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null), (IncidentApi) scope.get(Reflection.getOrCreateKotlinClass(IncidentApi.class), null, null));
    }
}
