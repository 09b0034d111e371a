package app.di;

import app.prefs.AuthTokenStore;

public final class AuthTokenStoreDefinition extends bk.i implements ak.p_2 {
    public static final AuthTokenStoreDefinition INSTANCE = new AuthTokenStoreDefinition();

    public AuthTokenStoreDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        wl.a_2 parametersHolder = (wl.a_2) parametersObject;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        // Built from a5.c_2.e(scope) alone; each call of g creates a separate AuthTokenStore.
        return new AuthTokenStore(a5.c_2.e(scope));
    }
}
