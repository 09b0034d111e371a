/*
 * Deferred lookup that returns the LocalizedKeyResolver from the Koin root scope of the given
 * component each time it is invoked.
 */
package app.ui2;

import app.home2.LocalizedKeyResolver;

public final class KoinInjector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final org.koin.core.KoinComponent component;

    /**
     * The qualifier and parameters are not kept; the lookup passes null for both.
     */
    public KoinInjector(org.koin.core.KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        return component.getKoin().get_scopeRegistry().getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null);
    }
}
