/*
 * Supplies the LocalizedKeyResolver on demand. The follow-up adapter wraps this zero-argument
 * function in a Kotlin Lazy, and invoke asks the component's Koin root scope for that type with no
 * qualifier or parameters.
 */
package app.installer.report;

import kotlin.jvm.internal.Lambda;
import app.home2.LocalizedKeyResolver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.core.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class KoinLazyProvider extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

    public KoinLazyProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        return this.koinComponent.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null);
    }
}
