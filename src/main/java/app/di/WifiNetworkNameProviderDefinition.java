/*
 * Koin single definition that builds the WifiNetworkNameProvider from the Android context plus a
 * LocationChecker and a LocalizedKeyResolver resolved from the same scope; the definition
 * parameters are only null-checked.
 */
package app.di;

import app.home2.LocalizedKeyResolver;
import app.linkup3.WifiNetworkNameProvider;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import location.LocationChecker;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class WifiNetworkNameProviderDefinition extends Lambda implements Function2 {
    /**
     * Shared, stateless instance that the module registers as the definition.
     */
    public static final WifiNetworkNameProviderDefinition INSTANCE = new WifiNetworkNameProviderDefinition();

    public WifiNetworkNameProviderDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unqualified lookups with no parameters, so both helpers need unqualified definitions,
        // and androidContext needs the context given to Koin at start.
        return new WifiNetworkNameProvider(
            ModuleExtKt.androidContext($this$single),
            (LocationChecker) ($this$single.get(Reflection.getOrCreateKotlinClass(LocationChecker.class), null, null)),
            (LocalizedKeyResolver) ($this$single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null))
        );
    }
}
