package core;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

/**
 * Error consumer that hands a failure on to an emitter. Kind 2 (target an ObservableEmitter, the
 * Wi-Fi scan stream): an error of the scan tick stream ends the scan stream with that error.
 */
public final class EmitterErrorConsumer implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public EmitterErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        // tryOnError drops the error quietly when the scan stream is already disposed.
        ((ObservableEmitter<?>) target).tryOnError(error);
    }
}
