/*
 * Replaces the socket's web-socket connection with a fresh one to a fixed URL each time it is
 * invoked, ignoring the Boolean it receives and returning Unit. Any existing connection is
 * detached from the client before the new one is created, so later sends go through the new
 * connection.
 */
package app.socket2;

import app.provision.Checks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import websocket.WebSocketConnection;
import kotlin.jvm.internal.Lambda;
import java.net.URI;
import java.util.Objects;
import kotlin.Unit;
import app.dispatch.DelayedAction;

public final class ConnectLambda extends Lambda implements Function1 {

    public final String socketUrl;
    public final SocketState owner;

    public ConnectLambda(SocketState socketState, String socketUrl) {
        super(1);
        this.owner = socketState;
        this.socketUrl = socketUrl;
    }

    @Override
    public Object invoke(Object o) {
        Boolean bool = (Boolean) o;
        SocketSource socketSource = this.owner.source;
        String str = this.socketUrl;
        Objects.requireNonNull(socketSource);
        Intrinsics.checkNotNullParameter(str, "socketUrl");
        // Parsed before the old connection is touched, so a malformed URL throws
        // IllegalArgumentException and leaves the current connection in place.
        URI create = URI.create(str);
        BaseFayeClient fayeClient = socketSource.fayeClient;
        WebSocketConnection webSocketConnection = fayeClient.connection;
        if (webSocketConnection != null) {
            if (webSocketConnection.reader != null) {
                webSocketConnection.handler.post(new DelayedAction(webSocketConnection, 4));
            }
            fayeClient.connection = null;
        }
        fayeClient.connection = new WebSocketConnection(fayeClient.config, null);
        fayeClient.connection.connect(create);
        return Unit.INSTANCE;
    }
}
