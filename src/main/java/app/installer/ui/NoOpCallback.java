/*
 * Completion callback that does nothing and returns Unit, for requests whose success needs no
 * handling.
 */
package app.installer.ui;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpCallback extends Lambda implements Function0 {
    /**
     * Set once in the static block below and shared by every caller, since the callback holds no
     * state.
     */
    public static final NoOpCallback INSTANCE;

    public Object invoke() {
        return Unit.INSTANCE;
    }

    static {
        NoOpCallback callback = new NoOpCallback();
        INSTANCE = callback;
    }

    public NoOpCallback() {
        super(0);
    }
}
