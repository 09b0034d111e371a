package app.di;

import app.installer.InstallerFlowRepository;
import app.installer.ui.DeviceDetailViewModel;
import app.provision.KoinProvisionUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import callbacks.Scope;

/**
 * View-model definition for DeviceDetailViewModel. It resolves InstallerFlowRepository just as
 * SettingsViewModelDefinition does for AgreementViewModel.
 */
public final class ProfileViewModelDefinition extends Lambda implements Function2 {
    public static final ProfileViewModelDefinition INSTANCE = new ProfileViewModelDefinition();

    public ProfileViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope $this$viewModel = (Scope) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        KoinProvisionUtils.checkNotNullParameter($this$viewModel, "$this$viewModel");
        KoinProvisionUtils.checkNotNullParameter(it, "it");
        return new DeviceDetailViewModel((InstallerFlowRepository) ($this$viewModel.get(Reflection.getOrCreateKotlinClass(InstallerFlowRepository.class), null, null)));
    }
}
