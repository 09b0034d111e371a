package app.followme2;

/**
 * Shared stateless instance, passed as the completion callback of trustee deletion. Does nothing
 * and returns kotlin.Unit.a.
 */
public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
