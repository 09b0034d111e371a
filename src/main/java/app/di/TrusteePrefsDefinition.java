/*
 * Koin single definition that creates TrusteePrefs from the scope's Android context.
 */
package app.di;

import app.core.TrusteePrefs;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class TrusteePrefsDefinition extends Lambda implements Function2 {
    public static final TrusteePrefsDefinition INSTANCE = new TrusteePrefsDefinition();

    public TrusteePrefsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parametersHolder = (DefinitionParameters) parametersObject;
        // A null scope or parameters object throws NullPointerException here.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext needs the Koin application to have been started with an Android context;
        // otherwise this fails.
        return new TrusteePrefs(ModuleExtKt.androidContext(scope));
    }
}
