/*
 * Koin view-model definition that creates a DeviceListViewModel around the InstallerFlowRepository
 * resolved from the scope; every invoke builds a new view model.
 */
package app.di;

import app.installer.ui.DeviceListViewModel;
import org.koin.core.scope.Scope;
import app.installer.InstallerFlowRepository;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceListViewModelDefinition extends Lambda implements Function2 {
    public static final DeviceListViewModelDefinition INSTANCE = new DeviceListViewModelDefinition();

    public DeviceListViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Both checks run before any lookup, so a null scope or a null parameter holder fails with
        // a NullPointerException instead of a later cast or lookup error.
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new DeviceListViewModel((InstallerFlowRepository) viewModel.get(Reflection.getOrCreateKotlinClass(InstallerFlowRepository.class), null, null));
    }
}
