package app.di;

import android.content.Context;

import network.HeadersInterceptor;
import app.prefs.AuthTokenStore;
import app.battery.DateFormatters;

public final class ContextBooleanDefinition extends bk.i implements ak.p_2 {
    public static final ContextBooleanDefinition INSTANCE = new ContextBooleanDefinition();

    public ContextBooleanDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        // The second argument is fixed to true for every interceptor built here. The context,
        // DateFormatters and AuthTokenStore lookups run left to right around it.
        return new HeadersInterceptor(
                (Context) scope.b(bk.q_2.a(Context.class), null, null), true,
                (DateFormatters) scope.b(bk.q_2.a(DateFormatters.class), null, null),
                (AuthTokenStore) scope.b(bk.q_2.a(AuthTokenStore.class), null, null));
    }
}
