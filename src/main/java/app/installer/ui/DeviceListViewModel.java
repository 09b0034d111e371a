package app.installer.ui;

import app.installer.InstallerFlowRepository;
import app.linkup4.Premises;
import followme.ui.BaseViewModel;

import java.util.List;

/**
 * Keeps the installer flow repository and a holder for the list of premises shown as devices.
 */
public final class DeviceListViewModel extends BaseViewModel {

    public final InstallerFlowRepository useCase;
    public final androidx.lifecycle.t_2<List<Premises>> devices;

    public DeviceListViewModel(InstallerFlowRepository installerFlowRepository) {
        a5.c_2.p(installerFlowRepository, "useCase");
        this.useCase = installerFlowRepository;
        this.devices = new androidx.lifecycle.t_2<>();
    }
}
