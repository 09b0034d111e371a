package app.di;

import app.core.TrusteePrefs;

public final class TrusteePrefsDefinition extends bk.i implements ak.p_2 {
    public static final TrusteePrefsDefinition INSTANCE = new TrusteePrefsDefinition();

    public TrusteePrefsDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        wl.a_2 parametersHolder = (wl.a_2) parametersObject;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        // Takes a5.c_2.e(scope) directly, as AppLifecycleObserver and AuthTokenStore do, instead
        // of a class lookup.
        return new TrusteePrefs(a5.c_2.e(scope));
    }
}
