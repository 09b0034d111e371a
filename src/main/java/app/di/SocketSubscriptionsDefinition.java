package app.di;

import app.socket.SocketClient;
import functions.BinaryFunction;
import app.home2.AppConfigCache;
import app.home2.SocketSubscriptionsImpl;
import params.ParameterHolder;
import provision.ProvisionChecks;
import runtime.ArityLambda;
import runtime.ClassReferences;
import scope.RequestContext;
import app.socket2.SocketState;

/**
 * Builds SocketSubscriptionsImpl from the app config cache, the socket client and the socket
 * state.
 */
public final class SocketSubscriptionsDefinition extends ArityLambda implements BinaryFunction {
    public static final SocketSubscriptionsDefinition INSTANCE = new SocketSubscriptionsDefinition();

    public SocketSubscriptionsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext single = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        ProvisionChecks.checkNotNullParameter(single, "$this$single");
        ProvisionChecks.checkNotNullParameter(it, "it");
        // Dependencies are resolved in order: AppConfigCache, SocketClient, then SocketState. Each
        // lookup is by class alone, with both extra arguments null.
        return new SocketSubscriptionsImpl((AppConfigCache) single.get(ClassReferences.classOf(AppConfigCache.class), null, null), (SocketClient) single.get(ClassReferences.classOf(SocketClient.class), null, null), (SocketState) single.get(ClassReferences.classOf(SocketState.class), null, null));
    }
}
