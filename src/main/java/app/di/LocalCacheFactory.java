package app.di;

import app.navigation.NavControllerProvider;
import sources.CurrentActivityProvider;

/**
 * Creates the {@link NavControllerProvider} single.
 */
public final class LocalCacheFactory extends bk.i implements ak.p_2 {
    public static final LocalCacheFactory INSTANCE = new LocalCacheFactory();

    public LocalCacheFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // Each call constructs a new NavControllerProvider from CurrentActivityProvider, the same
        // input type LocationPermissionChecker and the push handlers take.
        return new NavControllerProvider((CurrentActivityProvider)$this$single.b(bk.q_2.a(CurrentActivityProvider.class), null, null));
    }
}
