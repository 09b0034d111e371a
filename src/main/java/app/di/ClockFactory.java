/*
 * Builds a LocationChecker from the Android context registered with the container, with nothing
 * else resolved.
 */
package app.di;

import location.LocationChecker;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Creates the {@link LocationChecker} single.
 */
public final class ClockFactory extends Lambda implements Function2 {
    public static final ClockFactory INSTANCE = new ClockFactory();

    public ClockFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The context comes from androidContext, so the container must have been started with an
        // Android context or this call fails; unlike ApplicationViewModelFactory, no cast to
        // Application is applied.
        return new LocationChecker(ModuleExtKt.androidContext($this$single));
    }
}
