/*
 * Supplies CardAdapter's stringsProvider lazy. invoke resolves LocalizedKeyResolver from the root
 * scope of the component's Koin container and passes no qualifier and no parameters.
 */
package app.card;

import app.home2.LocalizedKeyResolver;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.koin.core.KoinComponent;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class StringsProviderLazy extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

        @Override
        public final Object invoke() {
                // Called only on the first getValue() of the lazy, so Koin must already be started
                // at that point.
                return koinComponent.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class),
                        null, null);
        }

    public StringsProviderLazy(KoinComponent component, Qualifier qualifier,
                               Function0 parameters) {
        super(0);
        koinComponent = component;
    }
}
