/*
 * Creates the AuthUserCache singleton, whose only input is the Android context registered with
 * Koin.
 */
package app.di;

import authcache.AuthUserCache;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class ContextOnlyDefinition extends Lambda implements Function2 {
    public static final ContextOnlyDefinition INSTANCE = new ContextOnlyDefinition();

    public ContextOnlyDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext throws if Koin was started without an Android context, so this singleton
        // cannot be built before that context is set.
        return new AuthUserCache(ModuleExtKt.androidContext(scope));
    }
}
