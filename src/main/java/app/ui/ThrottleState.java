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
    /**
     * The time of the last accepted run on the SystemClock.elapsedRealtime() clock; a caller
     * compares it with minIntervalMillis and updates it before calling consumer.
     */
    public long lastRunAt;
    /** The least time between two runs, in milliseconds: the delay given to the constructor. */
    public long minIntervalMillis;
    /** Runs the action with a value. */
    public final java.util.function.Consumer<T> consumer;

    public ThrottleState(long delayMillis, Function1<? super T, Unit> action) {
        this.delayMillis = delayMillis;
        // An action that accepts a supertype of T accepts any T, so this cast is sound.
        this.action = (Function1<T, Unit>) action;
        this.minIntervalMillis = delayMillis;
        this.consumer = value -> this.action.invoke(value);
    }
}
