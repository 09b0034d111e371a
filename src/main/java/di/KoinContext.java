package di;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletionStateKt;

/**
 * R8-merged static helper: the coroutine completion state of a result.
 */
public final class KoinContext {

    private KoinContext() {
    }

    /** A successful result with an onCancellation handler becomes a CompletedWithCancellation. */
    public static Object toState(Object result, Function1 onCancellation) {
        return CompletionStateKt.toState(result, onCancellation);
    }
}
