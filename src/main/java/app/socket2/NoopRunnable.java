/*
 * Supplies do-nothing RxJava actions as shared constants; run ignores the index, so the twelve
 * instances behave identically and differ only in the stored number.
 */
package app.socket2;

import io.reactivex.functions.Action;

public final class NoopRunnable implements Action {

    public final int index;

    public NoopRunnable(int index) {
        this.index = index;
    }

    @Override
    public final void run() {
        // No-op
    }
    /**
     * INSTANCE below is this same object, not a thirteenth instance, so a reference comparison
     * between ZERO and INSTANCE is true.
     */
    public static final NoopRunnable ZERO = new NoopRunnable(0);
    /** The no-op action used where one is needed without an index of its own. */
    public static final NoopRunnable INSTANCE = ZERO;
    public static final NoopRunnable ONE = new NoopRunnable(1);
    public static final NoopRunnable TWO = new NoopRunnable(2);
    public static final NoopRunnable THREE = new NoopRunnable(3);
    public static final NoopRunnable FOUR = new NoopRunnable(4);
    public static final NoopRunnable FIVE = new NoopRunnable(5);
    public static final NoopRunnable SIX = new NoopRunnable(6);
    public static final NoopRunnable SEVEN = new NoopRunnable(7);
    public static final NoopRunnable EIGHT = new NoopRunnable(8);
    public static final NoopRunnable NINE = new NoopRunnable(9);
    public static final NoopRunnable TEN = new NoopRunnable(10);
    public static final NoopRunnable ELEVEN = new NoopRunnable(11);
}
