package app.di;

import app.installer.ui.DeviceListViewModel;
import functions.BinaryFunction;
import app.installer.InstallerFlowRepository;
import params.ParameterHolder;
import provision.ProvisionChecks;
import runtime.ArityLambda;
import runtime.ClassReferences;
import scope.RequestContext;

/**
 * Builds DeviceListViewModel around the registered InstallerFlowRepository.
 */
public final class DeviceListViewModelDefinition extends ArityLambda implements BinaryFunction {
    public static final DeviceListViewModelDefinition INSTANCE = new DeviceListViewModelDefinition();

    public DeviceListViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        RequestContext viewModel = (RequestContext) receiver;
        ParameterHolder it = (ParameterHolder) parameters;
        // Only the repository is looked up; the parameter holder is checked, but its contents are
        // never read.
        ProvisionChecks.checkNotNullParameter(viewModel, "$this$viewModel");
        ProvisionChecks.checkNotNullParameter(it, "it");
        return new DeviceListViewModel((InstallerFlowRepository) viewModel.get(ClassReferences.classOf(InstallerFlowRepository.class), null, null));
    }
}
