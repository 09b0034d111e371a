/*
 * Koin view-model definition that creates a DeviceDetailViewModel backed by the scope's
 * InstallerFlowRepository.
 */
package app.di;

import app.installer.InstallerFlowRepository;
import app.installer.ui.DeviceDetailViewModel;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewModelDefinition extends Lambda implements Function2 {
    public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

    public ProfileViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) parameters;
        // Unlike the LinkUpViewModel definition, this one null-checks both arguments and reads no
        // caller parameter.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // AgreementViewModel's definition makes the same lookup, so both view models receive
        // whatever instance the scope returns for InstallerFlowRepository.
        return new DeviceDetailViewModel((InstallerFlowRepository) ($this$viewModel.get(Reflection.getOrCreateKotlinClass(InstallerFlowRepository.class), null, null)));
    }
}
