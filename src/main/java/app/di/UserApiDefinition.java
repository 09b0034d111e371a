package app.di;

import api.UserApi;
import functions.BinaryFunction;
import network.ApiServiceFactory;
import params.ParameterHolder;
import app.provision.KoinResolver;
import runtime.ArityLambda;
import scope.RequestContext;

/**
 * Produces the UserApi service from the registered ApiServiceFactory.
 */
public final class UserApiDefinition extends ArityLambda implements BinaryFunction {
    public static final UserApiDefinition INSTANCE = new UserApiDefinition();

    public UserApiDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // createService runs on every invocation, and the cast throws if the result is not a
        // UserApi.
        return (UserApi) ((ApiServiceFactory) KoinResolver.resolve((RequestContext) receiver, "$this$single", (ParameterHolder) parameters, "it", ApiServiceFactory.class, null, null))
                .createService(UserApi.class);
    }
}
