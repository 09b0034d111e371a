package app.di;

import app.socket.SocketClient;
import app.socket2.SocketSource;

public final class SocketClientDefinition extends bk.i implements ak.p_2 {
    public static final SocketClientDefinition INSTANCE = new SocketClientDefinition();

    public SocketClientDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        Object resolve;
        // The object obtained for SocketSource.class must also be a SocketClient, or the cast
        // below throws ClassCastException.
        resolve = a5.a_2.k((yl.a_2) scopeObject, "$this$single", (wl.a_2) parametersObject, "it", SocketSource.class, null, null);
        return (SocketClient) resolve;
    }
}
