package app.common;

import io.reactivex.functions.Consumer;

/**
 * Shared Rx callbacks. STATE_CALLBACK takes the error of a Wi-Fi connect state stream; the error
 * itself goes on downstream, so the callback keeps nothing.
 */
public final class RxCallbacks {

    public static final Consumer<Throwable> STATE_CALLBACK = throwable -> {
    };

    private RxCallbacks() {
    }
}
