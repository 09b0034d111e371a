package app.di;

import app.lifecycle.AppLifecycleObserver;

public final class AppLifecycleObserverDefinition extends bk.i implements ak.p_2 {
    public static final AppLifecycleObserverDefinition INSTANCE = new AppLifecycleObserverDefinition();

    public AppLifecycleObserverDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        wl.a_2 parametersHolder = (wl.a_2) parametersObject;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        // The observer's only argument is a5.c_2.e(scope), not a class lookup; TrusteePrefs and
        // AuthTokenStore take the same value.
        return new AppLifecycleObserver(a5.c_2.e(scope));
    }
}
