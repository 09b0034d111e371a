/*
 * Builds a CountryViewModel from the InstallerFlowRepository resolved from the scope. The
 * DeviceListViewModel2 and ServiceStatusViewModel factories resolve the same repository type.
 */
package app.di;

import app.installer.InstallerFlowRepository;
import linkup2.CountryViewModel;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the {@link CountryViewModel} view model.
 */
public final class DetailViewModelFactory extends Lambda implements Function2 {
    public static final DetailViewModelFactory INSTANCE = new DetailViewModelFactory();

    public DetailViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope)receiver;
        DefinitionParameters it = (DefinitionParameters)parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The receiver is the scope the view model is requested in, and the repository is fetched
        // from it each time a new view model is built.
        return new CountryViewModel((InstallerFlowRepository)$this$viewModel.get(Reflection.getOrCreateKotlinClass(InstallerFlowRepository.class), null, null));
    }
}
