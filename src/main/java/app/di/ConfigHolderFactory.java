package app.di;

import app.linkup.log.ConnectionLogger;

/**
 * Exposes the sense logger held by the {@link ConnectionLogger} single.
 */
public final class ConfigHolderFactory extends bk.i implements ak.p_2 {
    public static final ConfigHolderFactory INSTANCE = new ConfigHolderFactory();

    public ConfigHolderFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        // Returns the senseLogger field of the looked-up ConnectionLogger itself. Nothing new is
        // built, and a null field value is returned unchanged.
        return ((ConnectionLogger)a5.a_2.k($this$single, "$this$single", it, "it", ConnectionLogger.class, null, null)).senseLogger;
    }
}
