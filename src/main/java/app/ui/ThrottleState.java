package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Holds an action together with its delay and the time it last ran, both in milliseconds.
 */
public final class ThrottleState<T> {
    public final Function1<T, Unit> action;
    public long delayMillis;
    public long lastRunMillis;

    public ThrottleState(long delayMillis, Function1<? super T, Unit> action) {
        this.delayMillis = delayMillis;
        // An action that accepts a supertype of T accepts any T, so this cast is sound.
        this.action = (Function1<T, Unit>) action;
    }
}
