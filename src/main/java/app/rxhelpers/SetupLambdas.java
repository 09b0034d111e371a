package app.rxhelpers;

import io.reactivex.functions.Consumer;

/**
 * Side-effect steps of the Sense link-up chains that only observe the value: AFTER_DELAY (the
 * subscription of the wait before the device is cleared) and ON_STATUS (a resolved device status).
 * Neither changes the chain.
 */
public final class SetupLambdas implements Consumer<Object> {

    public static final SetupLambdas AFTER_DELAY = new SetupLambdas(0);
    public static final SetupLambdas ON_STATUS = new SetupLambdas(1);

    public final int kind;

    public SetupLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Nothing to do for either kind: the value goes on unchanged.
    }
}
