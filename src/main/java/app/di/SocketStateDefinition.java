/*
 * Koin single definition that creates a SocketState watching the SocketSource resolved from the
 * scope.
 */
package app.di;

import app.socket2.SocketSource;
import app.socket2.SocketState;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SocketStateDefinition extends Lambda implements Function2 {
    public static final SocketStateDefinition INSTANCE = new SocketStateDefinition();

    public SocketStateDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Scope scope = (Scope) scopeObject;
        DefinitionParameters parametersHolder = (DefinitionParameters) parametersObject;
        // A null scope or parameters object throws NullPointerException before the lookup.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // SocketSource is resolved with no qualifier or parameters, so SocketState uses whichever
        // SocketSource the scope binds.
        return new SocketState((SocketSource) scope.get(Reflection.getOrCreateKotlinClass(SocketSource.class), null, null));
    }
}
