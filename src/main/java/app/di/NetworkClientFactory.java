package app.di;

import app.core.LocaleResolver;

/**
 * Creates the {@link LocaleResolver} single.
 */
public final class NetworkClientFactory extends bk.i implements ak.p_2 {
    public static final NetworkClientFactory INSTANCE = new NetworkClientFactory();

    public NetworkClientFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // LocaleResolver takes no constructor arguments, so receiver and parameters feed only the
        // two a5.c_2.p calls above.
        return new LocaleResolver();
    }
}
