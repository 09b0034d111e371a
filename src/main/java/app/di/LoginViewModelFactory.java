/*
 * Builds a DeviceListViewModel2 from the InstallerFlowRepository in the scope, with the same
 * dependency and shape as the CountryViewModel and ServiceStatusViewModel factories.
 */
package app.di;

import app.installer.InstallerFlowRepository;
import app.installer.ui.DeviceListViewModel2;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the {@link DeviceListViewModel2} view model.
 */
public final class LoginViewModelFactory extends Lambda implements Function2 {
    public static final LoginViewModelFactory INSTANCE = new LoginViewModelFactory();

    public LoginViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call creates a new view model, while the repository is whatever the container holds
        // for that type, so several view models built here can share one repository.
        return new DeviceListViewModel2((InstallerFlowRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(InstallerFlowRepository.class), null, null));
    }
}
