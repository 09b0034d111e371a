package app.ui;

import core.NoValue;

import functions.UnaryFunction;

/**
 * Holds an action together with its delay and the time it last ran, both in milliseconds.
 */
public final class ThrottleState<T> {
    public final UnaryFunction<T, NoValue> action;
    public long delayMillis;
    public long lastRunMillis;

    public ThrottleState(long delayMillis, UnaryFunction<? super T, NoValue> action) {
        this.delayMillis = delayMillis;
        // An action that accepts a supertype of T accepts any T, so this cast is sound.
        this.action = (UnaryFunction<T, NoValue>) action;
    }
}
