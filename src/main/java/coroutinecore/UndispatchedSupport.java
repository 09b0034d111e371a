/*
 * Exposes kotlinx's updateUndispatchedCompletion as a plain static call; the class holds no state
 * and cannot be instantiated.
 */
package coroutinecore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;

/** kotlinx's undispatched-completion lookup (CoroutineContextKt). */
public final class UndispatchedSupport {

    private UndispatchedSupport() {
    }

    /**
     * Passes the continuation, context and old thread-context value straight through.
     */
    public static UndispatchedCoroutine<?> updateUndispatchedCompletion(Continuation<?> continuation, CoroutineContext context, Object oldValue) {
        return CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
    }
}
