package linkup2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Completion callback that does nothing: the step has done its work (navigation) by then.
 */
public final class NoOpCompletion implements Function0<Unit> {
    public static final NoOpCompletion INSTANCE = new NoOpCompletion();

    private NoOpCompletion() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
