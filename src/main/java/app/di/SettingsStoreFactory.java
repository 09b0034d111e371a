package app.di;

import app.home2.LocationPermissionChecker;
import sources.CurrentActivityProvider;

/**
 * Creates the {@link LocationPermissionChecker} single.
 */
public final class SettingsStoreFactory extends bk.i implements ak.p_2 {
    public static final SettingsStoreFactory INSTANCE = new SettingsStoreFactory();

    public SettingsStoreFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // Each call builds a new LocationPermissionChecker whose only dependency is
        // CurrentActivityProvider. A lookup of any other type throws ClassCastException.
        return new LocationPermissionChecker((CurrentActivityProvider)$this$single.b(bk.q_2.a(CurrentActivityProvider.class), null, null));
    }
}
