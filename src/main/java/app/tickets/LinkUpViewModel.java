/*
 * Holds the state of the device link-up screen: the optional device given at construction, whether
 * one was given, the current user's full name, the name chosen in the picker and the one-shot
 * picker dialog state. It also holds an interactor built on the same repository.
 */
package app.tickets;

import androidx.lifecycle.MutableLiveData;

import followme.ui.BaseViewModel;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import app.livedata.OneShotLiveData;
import app.home2.CurrentUserRepository;
import app.home2.DeviceMessenger;
import kotlin.jvm.internal.Intrinsics;

public final class LinkUpViewModel extends BaseViewModel {
    /**
     * DevicesLoadedHandler posts ShowSelectDeviceDialog or NoDevices here.
     */
    public final OneShotLiveData<SelectDeviceDialogState> dialogState = new OneShotLiveData();
    public final MutableLiveData<Boolean> hasDevice;
    public final MutableLiveData<UniversalDeviceModel> device;
    /**
     * Starts with no value until the screen sets one.
     */
    public final MutableLiveData<String> selectedName = new MutableLiveData();
    public final DeviceMessenger ticketsRepository;
    public final MutableLiveData<String> userName;
    /** What the screen's binding does through ticketsRepository (homes for the picker, sending). */
    public final interactor.LinkUpInteractor interactor;

    public LinkUpViewModel(UniversalDeviceModel device, CurrentUserRepository userRepository, DeviceMessenger ticketsRepository) {
        // device may be null; only the two repositories are checked.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(ticketsRepository, "ticketsRepository");
        this.ticketsRepository = ticketsRepository;
        this.interactor = new interactor.LinkUpInteractor(ticketsRepository);
        // Set once from the constructor argument, so setting device later leaves hasDevice
        // unchanged.
        this.hasDevice = new MutableLiveData(device != null);
        this.device = new MutableLiveData(device);
        User currentUser = userRepository.getCurrentUser();
        // Holds null when getCurrentUser returns no user, rather than failing.
        this.userName = new MutableLiveData(currentUser == null ? null : currentUser.getFullName());
    }

    /** Runs the request off the main thread and delivers its result on it. */
    public final <T> io.reactivex.Single<T> applySingleSchedulers(io.reactivex.Single<T> single) {
        return rx.RxSchedulers.applySingleSchedulers(single);
    }

    /** Runs the request off the main thread and completes on it. */
    public final io.reactivex.Completable applyCompletableSchedulers(io.reactivex.Completable completable) {
        return rx.RxSchedulers.applyCompletableSchedulers(completable);
    }
}
