package app.di;

import functions.BinaryFunction;
import app.installer.DeviceLinkupPresenter;
import params.ParameterHolder;
import provision.ProvisionChecks;
import runtime.ArityLambda;
import runtime.ClassReferences;
import scope.RequestContext;
import linkup2.ToggleViewModel;

/**
 * Builds ToggleViewModel around the registered DeviceLinkupPresenter.
 */
public final class ToggleViewModelDefinition extends ArityLambda implements BinaryFunction {
    public static final ToggleViewModelDefinition INSTANCE = new ToggleViewModelDefinition();

    public ToggleViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext viewModel = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        ProvisionChecks.checkNotNullParameter(viewModel, "$this$viewModel");
        ProvisionChecks.checkNotNullParameter(it, "it");
        // Only the presenter is looked up; the parameter holder is checked, but its contents are
        // ignored.
        return new ToggleViewModel((DeviceLinkupPresenter) viewModel.get(ClassReferences.classOf(DeviceLinkupPresenter.class), null, null));
    }
}
