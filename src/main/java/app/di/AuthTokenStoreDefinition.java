/*
 * Koin single definition that creates an AuthTokenStore around the scope's Android context.
 */
package app.di;

import app.prefs.AuthTokenStore;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class AuthTokenStoreDefinition extends Lambda implements Function2 {
    public static final AuthTokenStoreDefinition INSTANCE = new AuthTokenStoreDefinition();

    public AuthTokenStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parametersHolder = (DefinitionParameters) parametersObject;
        // Each argument is null-checked first, so a null fails fast with NullPointerException.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The context comes from androidContext, so the Koin application must have been started
        // with one.
        return new AuthTokenStore(ModuleExtKt.androidContext(scope));
    }
}
