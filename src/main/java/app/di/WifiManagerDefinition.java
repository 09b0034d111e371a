package app.di;

import android.net.wifi.WifiManager;

public final class WifiManagerDefinition extends bk.i implements ak.p_2 {
    public static final WifiManagerDefinition INSTANCE = new WifiManagerDefinition();

    public WifiManagerDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        // Uses the application context, so the result holds no reference to an activity.
        Object systemService = a5.c_2.e(scope).getApplicationContext().getSystemService("wifi");
        // Yields null instead of throwing when the service is absent or of another type, so
        // callers must handle null.
        return systemService instanceof WifiManager ? (WifiManager) systemService : null;
    }
}
