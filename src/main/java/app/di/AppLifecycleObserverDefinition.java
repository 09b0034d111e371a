/*
 * Koin single definition that creates an AppStateStore from the Android context held by the scope.
 */
package app.di;

import app.common.AppStateStore;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class AppLifecycleObserverDefinition extends Lambda implements Function2 {
    public static final AppLifecycleObserverDefinition INSTANCE = new AppLifecycleObserverDefinition();

    public AppLifecycleObserverDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parametersHolder = (DefinitionParameters) parametersObject;
        // A null scope or parameters object throws NullPointerException here, before anything is
        // built.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext only works once the Koin application has been given an Android context;
        // otherwise the lookup fails.
        return new AppStateStore(ModuleExtKt.androidContext(scope));
    }
}
