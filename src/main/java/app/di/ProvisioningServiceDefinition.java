package app.di;

import functions.BinaryFunction;
import params.ParameterHolder;
import provision.ProvisionChecks;
import provisioning.ProvisioningService;
import app.linkup.log.RetryDelegate;
import runtime.ArityLambda;
import runtime.ClassReferences;
import scope.RequestContext;

/**
 * Builds a ProvisioningService from the Android context and the registered RetryDelegate.
 */
public final class ProvisioningServiceDefinition extends ArityLambda implements BinaryFunction {
    public static final ProvisioningServiceDefinition INSTANCE = new ProvisioningServiceDefinition();

    public ProvisioningServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext single = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        ProvisionChecks.checkNotNullParameter(single, "$this$single");
        ProvisionChecks.checkNotNullParameter(it, "it");
        // The context is obtained through androidContext before RetryDelegate is looked up by
        // class.
        return new ProvisioningService(ProvisionChecks.androidContext(single), (RetryDelegate) single.get(ClassReferences.classOf(RetryDelegate.class), null, null));
    }
}
