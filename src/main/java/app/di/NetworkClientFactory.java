/*
 * Creates a LocaleResolver with no dependencies. ProductRepositoryFactory resolves this type to
 * build an AppLocaleHolder.
 */
package app.di;

import app.core.LocaleResolver;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the {@link LocaleResolver} single.
 */
public final class NetworkClientFactory extends Lambda implements Function2 {
    /**
     * Shared stateless instance.
     */
    public static final NetworkClientFactory INSTANCE = new NetworkClientFactory();

    public NetworkClientFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // No scope lookups are made, so this definition does not depend on any other definition
        // being available.
        return new LocaleResolver();
    }
}
