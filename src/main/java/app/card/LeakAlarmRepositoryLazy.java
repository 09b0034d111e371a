/*
 * Supplies CardAdapter's leakAlarmRepository lazy, whose value each leak alarm holder uses to
 * format dates. invoke resolves TimeFormatter from the Koin root scope with no qualifier or
 * parameters.
 */
package app.card;

import app.util3.TimeFormatter;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.koin.core.KoinComponent;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class LeakAlarmRepositoryLazy extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

        @Override
        public final Object invoke() {
                // Wrapped by LazyKt.lazy, this lookup happens only once, on the first getValue().
                return koinComponent.getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TimeFormatter.class),
                        null, null);
        }

    public LeakAlarmRepositoryLazy(KoinComponent component, Qualifier qualifier,
                                   Function0 parameters) {
        super(0);
        koinComponent = component;
    }
}
