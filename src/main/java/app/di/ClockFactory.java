package app.di;

import location.LocationChecker;

/**
 * Creates the {@link LocationChecker} single.
 */
public final class ClockFactory extends bk.i implements ak.p_2 {
    public static final ClockFactory INSTANCE = new ClockFactory();

    public ClockFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // LocationChecker receives the uncast a5.c_2.e value of the receiver, the same argument
        // TimeFormatter gets.
        return new LocationChecker(a5.c_2.e($this$single));
    }
}
