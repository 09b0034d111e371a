/*
 * Koin definition that builds a NetworkStateProvider from the Android context, the scope's
 * LocationProvider and its LocalizedKeyResolver.
 */
package app.di;

import app.core.LocationProvider;
import app.home2.LocalizedKeyResolver;
import app.network.NetworkStateProvider;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class LocationSyncDefinition extends Lambda implements Function2 {
    public static final LocationSyncDefinition INSTANCE = new LocationSyncDefinition();

    public LocationSyncDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are evaluated left to right: androidContext first, then the two unqualified,
        // parameterless lookups. If the context is missing, neither lookup runs. The
        // LocalizedKeyResolver type fetched here is also requested by the ServiceUseCase,
        // ActivityStringPresenter and LinkupWizardItemsSource definitions.
        return new NetworkStateProvider(
                ModuleExtKt.androidContext(single),
                ((LocationProvider)single.get(Reflection.getOrCreateKotlinClass(LocationProvider.class), null, null)),
                ((LocalizedKeyResolver)single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null))
        );
    }
}
