package followme;

import qj.g_2;

public final class ErrorThrower extends bk.a_2 implements ak.l_2 {
    public static final ErrorThrower INSTANCE = new ErrorThrower();

    public ErrorThrower() {
        super(1, g_2.class, "error", "error(Ljava/lang/Object;)Ljava/lang/Void;", 9);
    }

    /**
     * Turns any value into an IllegalStateException carrying its toString, so the failure is
     * thrown rather than reported.
     */
    @Override
    public final Object j(Object p0) {
        a5.c_2.p(p0, "p0");
        throw new IllegalStateException(p0.toString());
    }
}
