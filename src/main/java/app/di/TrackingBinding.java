package app.di;

import app.analytics.AppContextStorage;

/**
 * Creates the AppContextStorage, whose only argument is the Context obtained through a5.c_2.e.
 */
public final class TrackingBinding extends bk.i implements ak.p_2 {
    public static final TrackingBinding INSTANCE = new TrackingBinding();

    public TrackingBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        yl.a_2 single = (yl.a_2) scope;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(single, "$this$single");
        a5.c_2.p(it, "it");
        return new AppContextStorage(a5.c_2.e(single));
    }
}
