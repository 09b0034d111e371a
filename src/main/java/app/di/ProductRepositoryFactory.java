/*
 * Builds an AppLocaleHolder around the LocaleResolver resolved from the scope, which
 * NetworkClientFactory constructs without dependencies.
 */
package app.di;

import app.core.LocaleResolver;
import app.util3.AppLocaleHolder;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the {@link AppLocaleHolder} single.
 */
public final class ProductRepositoryFactory extends Lambda implements Function2 {
    /**
     * Stateless; invoke reads only its arguments.
     */
    public static final ProductRepositoryFactory INSTANCE = new ProductRepositoryFactory();

    public ProductRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only one dependency is requested, by its Kotlin class with no qualifier, so it matches
        // the unqualified LocaleResolver definition.
        return new AppLocaleHolder((LocaleResolver)$this$single.get(Reflection.getOrCreateKotlinClass(LocaleResolver.class), null, null));
    }
}
