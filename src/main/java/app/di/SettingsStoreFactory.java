/*
 * Builds a LocationPermissionChecker around the CurrentActivityProvider resolved from the scope.
 * NavControllerProvider and the push-handler factories resolve the same provider type.
 */
package app.di;

import app.home2.LocationPermissionChecker;
import app.activity.CurrentActivityProvider;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the {@link LocationPermissionChecker} single.
 */
public final class SettingsStoreFactory extends Lambda implements Function2 {
    /**
     * Stateless shared instance; invoke holds no state between calls.
     */
    public static final SettingsStoreFactory INSTANCE = new SettingsStoreFactory();

    public SettingsStoreFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The activity provider is the only input; unlike the push-handler factories, no
        // androidContext is passed.
        return new LocationPermissionChecker((CurrentActivityProvider)$this$single.get(Reflection.getOrCreateKotlinClass(CurrentActivityProvider.class), null, null));
    }
}
