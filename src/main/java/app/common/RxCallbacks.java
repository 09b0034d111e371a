package app.common;

import io.reactivex.functions.Consumer;

/**
 * Error callbacks of the Wi-Fi link-up streams (a merged Rx lambda: kind 0 is ERROR_CALLBACK, on
 * the device's clear request; kind 1 is STATE_CALLBACK, on the connect state stream). In both
 * the error itself goes on downstream, where it is handled, so the callback keeps nothing.
 */
public final class RxCallbacks implements Consumer<Throwable> {

    public static final RxCallbacks ERROR_CALLBACK = new RxCallbacks(0);
    public static final RxCallbacks STATE_CALLBACK = new RxCallbacks(1);

    public final int kind;

    public RxCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        switch (kind) {
            case 0:
            default:
                return;
        }
    }
}
