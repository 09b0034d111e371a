package app.installer.ui;

import app.installer.InstallerFlowRepository;
import followme.ui.BaseViewModel;

/**
 * Holds only the installer flow repository and has no state of its own.
 */
public final class AgreementViewModel extends BaseViewModel {
    public final InstallerFlowRepository useCase;

    public AgreementViewModel(InstallerFlowRepository installerFlowRepository) {
        a5.c_2.p(installerFlowRepository, "useCase");
        this.useCase = installerFlowRepository;
    }
}
