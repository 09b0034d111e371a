/*
 * Koin single definition that creates a FayeClient with its no-argument constructor, needing
 * nothing from the scope.
 */
package app.di;

import app.socket2.FayeClient;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FayeClientDefinition extends Lambda implements Function2 {
    public static final FayeClientDefinition INSTANCE = new FayeClientDefinition();

    public FayeClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parametersHolder = (DefinitionParameters) parametersObject;
        // Arguments are still null-checked, though neither is used afterwards.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each call to invoke returns a new client. Whether it is shared depends on how this
        // definition is registered.
        return new FayeClient();
    }
}
