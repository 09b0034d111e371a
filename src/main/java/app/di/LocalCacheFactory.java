/*
 * Builds a NavControllerProvider on top of the CurrentActivityProvider resolved from the scope.
 * The same provider type also feeds LocationPermissionChecker and the push-handler factories in
 * this package.
 */
package app.di;

import app.navigation.NavControllerProvider;
import app.activity.CurrentActivityProvider;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the {@link NavControllerProvider} single.
 */
public final class LocalCacheFactory extends Lambda implements Function2 {
    /**
     * Shared stateless instance; invoke holds nothing between calls.
     */
    public static final LocalCacheFactory INSTANCE = new LocalCacheFactory();

    public LocalCacheFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The parameters object is checked but unused; the activity provider is the only
        // dependency requested.
        return new NavControllerProvider((CurrentActivityProvider)$this$single.get(Reflection.getOrCreateKotlinClass(CurrentActivityProvider.class), null, null));
    }
}
