package app.followme2;

/**
 * Shared stateless instance, passed as the completion callback of trustee deletion. Does nothing
 * and returns qj.n_2.a.
 */
public final class NoOpAction extends bk.i implements ak.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object b() {
        return qj.n_2.a;
    }
}
