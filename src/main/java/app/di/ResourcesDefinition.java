package app.di;

import functions.BinaryFunction;
import params.ParameterHolder;
import provision.ProvisionChecks;
import runtime.ArityLambda;
import scope.RequestContext;

/**
 * Supplies the Resources of the Android context.
 */
public final class ResourcesDefinition extends ArityLambda implements BinaryFunction {
    public static final ResourcesDefinition INSTANCE = new ResourcesDefinition();

    public ResourcesDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext single = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        ProvisionChecks.checkNotNullParameter(single, "$this$single");
        ProvisionChecks.checkNotNullParameter(it, "it");
        // The Resources are read from the context on each invocation; nothing is cached in this
        // class.
        return ProvisionChecks.androidContext(single).getResources();
    }
}
