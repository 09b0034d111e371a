/*
 * Builds a ServiceStatusViewModel from the InstallerFlowRepository resolved from the scope, in the
 * same form as the CountryViewModel and DeviceListViewModel2 factories.
 */
package app.di;

import app.installer.InstallerFlowRepository;
import app.installer.ui.ServiceStatusViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the {@link ServiceStatusViewModel} view model.
 */
public final class ProfileViewModelFactory extends Lambda implements Function2 {
    public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory();

    public ProfileViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The receiver is the scope of the requesting owner. The repository lookup throws if no
        // InstallerFlowRepository definition is reachable from it, and then no view model is
        // created.
        return new ServiceStatusViewModel((InstallerFlowRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(InstallerFlowRepository.class), null, null));
    }
}
