package internal;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/**
 * The do-nothing stream callbacks (RxJava's empty consumer and action).
 */
public final class Callbacks {
    private Callbacks() {
    }

    public static final Consumer<Object> EMPTY_CONSUMER = Functions.emptyConsumer();
    public static final Action EMPTY_ACTION = Functions.EMPTY_ACTION;
}
