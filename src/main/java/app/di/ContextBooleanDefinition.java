/*
 * Creates the HeadersInterceptor singleton from the Context, date formatters and auth token store
 * in the scope, together with a fixed boolean flag.
 */
package app.di;

import android.content.Context;

import network.HeadersInterceptor;
import app.prefs.AuthTokenStore;
import app.battery.DateFormatters;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ContextBooleanDefinition extends Lambda implements Function2 {
    public static final ContextBooleanDefinition INSTANCE = new ContextBooleanDefinition();

    public ContextBooleanDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        // A null scope or parameter object throws NullPointerException before any dependency is
        // looked up.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The second argument is always true here, and its effect lies inside HeadersInterceptor.
        // The Context is resolved as a bound type, not through androidContext.
        return new HeadersInterceptor(
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), true,
                (DateFormatters) scope.get(Reflection.getOrCreateKotlinClass(DateFormatters.class), null, null),
                (AuthTokenStore) scope.get(Reflection.getOrCreateKotlinClass(AuthTokenStore.class), null, null));
    }
}
