package app.installer.ui;

import app.installer.InstallerFlowRepository;
import followme.ui.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the installer flow repository and has no state of its own.
 */
public final class AgreementViewModel extends BaseViewModel {
    public final InstallerFlowRepository useCase;

    public AgreementViewModel(InstallerFlowRepository installerFlowRepository) {
        Intrinsics.checkNotNullParameter(installerFlowRepository, "useCase");
        this.useCase = installerFlowRepository;
    }
}
