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
    /** The error stream of this view model under the name the residence screen uses. */
    public final app.livedata.OneShotLiveData<Throwable> error = errorSubject;

    public DeviceListViewModel(InstallerFlowRepository installerFlowRepository) {
        Intrinsics.checkNotNullParameter(installerFlowRepository, "useCase");
        this.useCase = installerFlowRepository;
        this.devices = new MutableLiveData<>();
    }

    /**
     * Runs the request on the io scheduler and delivers its result on the main thread.
     */
    public final <T> io.reactivex.Single<T> applySchedulers(io.reactivex.Single<T> single) {
        return single.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
