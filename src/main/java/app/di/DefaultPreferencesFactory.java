/*
 * Creates a ConnectionLogger through its no-argument constructor, resolving nothing from the
 * scope. ConfigHolderFactory resolves a ConnectionLogger and hands out its senseLogger field.
 */
package app.di;

import app.linkup.log.ConnectionLogger;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the {@link ConnectionLogger} single.
 */
public final class DefaultPreferencesFactory extends Lambda implements Function2 {
    /**
     * Shared stateless instance. invoke builds a fresh logger on each call, so whether only one
     * logger exists depends on how this definition is registered.
     */
    public static final DefaultPreferencesFactory INSTANCE = new DefaultPreferencesFactory();

    public DefaultPreferencesFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ConnectionLogger();
    }
}
