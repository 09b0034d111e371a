package app.di;

import app.linkup.log.ConnectionLogger;

/**
 * Creates the {@link ConnectionLogger} single.
 */
public final class DefaultPreferencesFactory extends bk.i implements ak.p_2 {
    public static final DefaultPreferencesFactory INSTANCE = new DefaultPreferencesFactory();

    public DefaultPreferencesFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // ConnectionLogger takes no arguments. ConfigHolderFactory reads the senseLogger field of
        // a ConnectionLogger it looks up.
        return new ConnectionLogger();
    }
}
