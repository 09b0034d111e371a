package app.di;

import api.InstallerApi;
import functions.BinaryFunction;
import network.ApiServiceFactory;
import params.ParameterHolder;
import app.provision.KoinResolver;
import runtime.ArityLambda;
import scope.RequestContext;

/**
 * Produces the InstallerApi service from the registered ApiServiceFactory.
 */
public final class InstallerApiDefinition extends ArityLambda implements BinaryFunction {
    public static final InstallerApiDefinition INSTANCE = new InstallerApiDefinition();

    public InstallerApiDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // createService runs again on every invocation. The result must be an InstallerApi, or the
        // cast throws.
        return (InstallerApi) ((ApiServiceFactory) KoinResolver.resolve((RequestContext) receiver, "$this$single", (ParameterHolder) parameters, "it", ApiServiceFactory.class, null, null))
                .createService(InstallerApi.class);
    }
}
