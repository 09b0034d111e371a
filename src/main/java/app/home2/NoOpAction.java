/*
 * Shared do-nothing callbacks usable as an Rx Action, a Consumer or an identity Function. The kind
 * number is ignored, so every constant behaves the same and the constants differ only as separate
 * objects.
 */
package app.home2;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action, io.reactivex.functions.Consumer<Object>, io.reactivex.functions.Function<Object, Object> {
    public static final NoOpAction ACTION_0 = new NoOpAction(0);
    public static final NoOpAction ACTION_1 = new NoOpAction(1);
    public static final NoOpAction ACTION_2 = new NoOpAction(2);
    public static final NoOpAction ACTION_3 = new NoOpAction(3);
    public static final NoOpAction ACTION_4 = new NoOpAction(4);
    public static final NoOpAction ACTION_5 = new NoOpAction(5);
    /** The no-op used as a consumer (ignores the value) or as a mapping (passes it on unchanged). */
    public static final NoOpAction INSTANCE = new NoOpAction(6);

    public NoOpAction(int kind) {
    }

    @Override
    public final void run() {
    }

    @Override
    public final void accept(Object value) {
    }

    @Override
    public final Object apply(Object value) {
        // An identity mapping: the value, null included, is returned as is.
        return value;
    }
}
