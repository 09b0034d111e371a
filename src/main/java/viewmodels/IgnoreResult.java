package viewmodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Success handler of a request whose result nobody reads.
 */
public final class IgnoreResult implements Function1<Object, Unit> {

    public static final IgnoreResult INSTANCE = new IgnoreResult();

    private IgnoreResult() {
    }

    @Override
    public Unit invoke(Object result) {
        return Unit.INSTANCE;
    }
}
