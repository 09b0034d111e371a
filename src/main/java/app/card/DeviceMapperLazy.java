/*
 * Supplies CardAdapter's deviceMapper lazy. invoke looks up HomeWebSource in the root scope of the
 * component's Koin container, with no qualifier and no parameters.
 */
package app.card;

import app.home.HomeWebSource;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.koin.core.KoinComponent;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class DeviceMapperLazy extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

        @Override
        public final Object invoke() {
                return koinComponent.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(HomeWebSource.class),
                        null, null);
        }

    public DeviceMapperLazy(KoinComponent component, Qualifier qualifier,
                            Function0 parameters) {
        // super(0) gives Kotlin's Lambda base the zero arity of Function0.
        super(0);
        koinComponent = component;
    }
}
