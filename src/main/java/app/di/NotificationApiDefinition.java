package app.di;

import api.NotificationApi;
import functions.BinaryFunction;
import network.ApiServiceFactory;
import params.ParameterHolder;
import app.provision.KoinResolver;
import runtime.ArityLambda;
import scope.RequestContext;

/**
 * Produces the NotificationApi service from the registered ApiServiceFactory.
 */
public final class NotificationApiDefinition extends ArityLambda implements BinaryFunction {
    public static final NotificationApiDefinition INSTANCE = new NotificationApiDefinition();

    public NotificationApiDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // createService runs on every invocation. A result of another type makes the cast throw
        // ClassCastException.
        return (NotificationApi) ((ApiServiceFactory) KoinResolver.resolve((RequestContext) receiver, "$this$single", (ParameterHolder) parameters, "it", ApiServiceFactory.class, null, null))
                .createService(NotificationApi.class);
    }
}
