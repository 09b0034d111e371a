/*
 * Kotlin one-argument function that ignores its argument and returns Unit. Its shared instance is
 * the onError handler of CardAdapter's home card subscription, so those stream errors are dropped
 * without logging.
 */
package app.card;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Ignores errors of the home cards stream.
 */
public final class IgnoreErrorAction extends Lambda implements Function1 {
    public static final IgnoreErrorAction instance = new IgnoreErrorAction();

    @Override
    public Object invoke(Object o) {
            return Unit.INSTANCE;
    }

    public IgnoreErrorAction() {
        super(1);
    }
}
