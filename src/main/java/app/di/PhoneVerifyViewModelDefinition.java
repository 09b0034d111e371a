package app.di;

import auth.PhoneVerifyViewModel;
import functions.BinaryFunction;
import params.ParameterHolder;
import provision.ProvisionChecks;
import runtime.ArityLambda;
import scope.RequestContext;

/**
 * Builds PhoneVerifyViewModel, which takes no dependencies.
 */
public final class PhoneVerifyViewModelDefinition extends ArityLambda implements BinaryFunction {
    public static final PhoneVerifyViewModelDefinition INSTANCE = new PhoneVerifyViewModelDefinition();

    public PhoneVerifyViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext viewModel = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        ProvisionChecks.checkNotNullParameter(viewModel, "$this$viewModel");
        ProvisionChecks.checkNotNullParameter(it, "it");
        // A new instance is created per invocation; the checked arguments are not otherwise used.
        return new PhoneVerifyViewModel();
    }
}
