package app.di;

import app.socket2.SocketSource;
import app.socket2.SocketState;

public final class SocketStateDefinition extends bk.i implements ak.p_2 {
    public static final SocketStateDefinition INSTANCE = new SocketStateDefinition();

    public SocketStateDefinition() {
        super(2);
    }

    @Override
    public Object g(Object scopeObject, Object parametersObject) {
        yl.a_2 scope = (yl.a_2) scopeObject;
        wl.a_2 parametersHolder = (wl.a_2) parametersObject;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        // Wraps the SocketSource; SocketClientDefinition expects the object for that same class to
        // also be a SocketClient.
        return new SocketState((SocketSource) scope.b(bk.q_2.a(SocketSource.class), null, null));
    }
}
