/*
 * Koin view-model definition that creates an AgreementViewModel backed by the scope's
 * InstallerFlowRepository.
 */
package app.di;

import app.installer.InstallerFlowRepository;
import app.installer.ui.AgreementViewModel;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModelDefinition extends Lambda implements Function2 {
    public static final SettingsViewModelDefinition INSTANCE = new SettingsViewModelDefinition();

    public SettingsViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // The label $this$viewModel is the name reported if the receiver is null. The parameters
        // are checked but never read.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // DeviceDetailViewModel's definition makes the same lookup, so both view models receive
        // whatever instance the scope returns for InstallerFlowRepository.
        return new AgreementViewModel((InstallerFlowRepository) ($this$viewModel.get(Reflection.getOrCreateKotlinClass(InstallerFlowRepository.class), null, null)));
    }
}
