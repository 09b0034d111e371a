package app.installer.ui;

import app.installer.InstallerFlowRepository;
import app.linkup4.Premises;
import followme.ui.BaseViewModel;

import java.util.List;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the installer flow repository and a holder for the list of premises shown as devices.
 */
public final class DeviceListViewModel extends BaseViewModel {

    public final InstallerFlowRepository useCase;
    public final MutableLiveData<List<Premises>> devices;

    public DeviceListViewModel(InstallerFlowRepository installerFlowRepository) {
        Intrinsics.checkNotNullParameter(installerFlowRepository, "useCase");
        this.useCase = installerFlowRepository;
        this.devices = new MutableLiveData<>();
    }
}
