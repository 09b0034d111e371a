/*
 * A Runnable that does nothing, shared through one static instance.
 */
package app.dispatch;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
