/*
 * Shared no-argument callback that does nothing and returns Unit; sendLinkupLog passes it as its
 * completion handler.
 */
package app.wld.linkup;

public final class EmptyCompletion extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyCompletion INSTANCE = new EmptyCompletion();

    public EmptyCompletion() {
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
