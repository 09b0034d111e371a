package app.di;

import functions.BinaryFunction;
import app.linkup.setup.LinkupPresenter;
import params.ParameterHolder;
import provision.ProvisionChecks;
import runtime.ArityLambda;
import runtime.ClassReferences;
import scope.RequestContext;
import linkup2.SimpleViewModel;

/**
 * Builds SimpleViewModel around the registered LinkupPresenter.
 */
public final class SimpleViewModelDefinition extends ArityLambda implements BinaryFunction {
    public static final SimpleViewModelDefinition INSTANCE = new SimpleViewModelDefinition();

    public SimpleViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext viewModel = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        ProvisionChecks.checkNotNullParameter(viewModel, "$this$viewModel");
        ProvisionChecks.checkNotNullParameter(it, "it");
        // The holder is checked but never read, so no caller-supplied values reach the view model.
        return new SimpleViewModel((LinkupPresenter) viewModel.get(ClassReferences.classOf(LinkupPresenter.class), null, null));
    }
}
