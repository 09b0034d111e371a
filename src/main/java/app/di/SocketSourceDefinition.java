package app.di;

import functions.BinaryFunction;
import app.home2.CurrentUserRepository;
import params.ParameterHolder;
import provision.ProvisionChecks;
import runtime.ArityLambda;
import runtime.ClassReferences;
import scope.RequestContext;
import app.socket2.FayeClient;
import app.socket2.SocketSource;
import app.prefs.AuthTokenStore;

/**
 * Builds SocketSource from the FayeClient, the AuthTokenStore and the CurrentUserRepository.
 */
public final class SocketSourceDefinition extends ArityLambda implements BinaryFunction {
    public static final SocketSourceDefinition INSTANCE = new SocketSourceDefinition();

    public SocketSourceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext single = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        ProvisionChecks.checkNotNullParameter(single, "$this$single");
        ProvisionChecks.checkNotNullParameter(it, "it");
        // Dependencies are resolved in argument order: FayeClient, AuthTokenStore, then
        // CurrentUserRepository. Each lookup is by class alone, with both extra arguments null.
        return new SocketSource((FayeClient) single.get(ClassReferences.classOf(FayeClient.class), null, null), (AuthTokenStore) single.get(ClassReferences.classOf(AuthTokenStore.class), null, null), (CurrentUserRepository) single.get(ClassReferences.classOf(CurrentUserRepository.class), null, null));
    }
}
