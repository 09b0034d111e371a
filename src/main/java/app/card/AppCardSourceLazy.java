/*
 * Koin-backed initializer for CardAdapter's appCardSource lazy. invoke looks up FollowMeRepository
 * in the root scope of the component's Koin container and passes no qualifier and no parameters.
 */
package app.card;

import app.home2.FollowMeRepository;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.koin.core.KoinComponent;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class AppCardSourceLazy extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

        @Override
        public final Object invoke() {
                // Under LazyKt.lazy this runs only on the first getValue(), so Koin must already
                // be started by then.
                return koinComponent.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(FollowMeRepository.class),
                        null, null);
        }

    public AppCardSourceLazy(KoinComponent component, Qualifier qualifier,
                             Function0 parameters) {
        super(0);
        koinComponent = component;
    }
}
