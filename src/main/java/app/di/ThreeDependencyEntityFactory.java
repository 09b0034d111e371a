/*
 * Creates a LocationUseCase from the scope's LocalizedKeyResolver, WldApi and LocationProvider.
 * invoke null-checks its receiver and parameters, resolves the first two into locals and the
 * provider inline, and passes all three in that order.
 */
package app.di;

import api.WldApi;
import app.core.LocationProvider;
import app.home2.LocalizedKeyResolver;
import usecase.LocationUseCase;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ThreeDependencyEntityFactory extends Lambda implements Function2 {
    public static final ThreeDependencyEntityFactory INSTANCE = new ThreeDependencyEntityFactory();

    public ThreeDependencyEntityFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The local named stringResolver holds the LocalizedKeyResolver and is passed first, ahead
        // of the API and the location provider.
        LocalizedKeyResolver stringResolver = (LocalizedKeyResolver) $this$single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null);
        WldApi wldApi = (WldApi) $this$single.get(Reflection.getOrCreateKotlinClass(WldApi.class), null, null);
        // All three are resolved without qualifiers or parameters, so the unqualified definition
        // of each type supplies the instance.
        return new LocationUseCase(stringResolver, wldApi, (LocationProvider) $this$single.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null));
    }
}
