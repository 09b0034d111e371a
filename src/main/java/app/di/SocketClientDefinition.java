/*
 * Exposes the scope's SocketSource binding as a SocketClient, without creating a new object.
 */
package app.di;

import app.socket.SocketClient;
import app.socket2.SocketSource;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SocketClientDefinition extends Lambda implements Function2 {
    public static final SocketClientDefinition INSTANCE = new SocketClientDefinition();

    public SocketClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeObject, Object parametersObject) {
        Object resolve;
        // SocketSource is requested by its Java Class, and the parameters object is never read.
        resolve = ((Scope) scopeObject).get(SocketSource.class, null, null);
        // The resolved object must itself be a SocketClient, or this cast throws
        // ClassCastException.
        return (SocketClient) resolve;
    }
}
