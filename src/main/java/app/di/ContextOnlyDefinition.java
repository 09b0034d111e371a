package app.di;

import authcache.AuthUserCache;

public final class ContextOnlyDefinition extends bk.i implements ak.p_2 {
    public static final ContextOnlyDefinition INSTANCE = new ContextOnlyDefinition();

    public ContextOnlyDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        // AuthUserCache takes only the Context obtained from the scope. No other lookup happens.
        return new AuthUserCache(a5.c_2.e(scope));
    }
}
