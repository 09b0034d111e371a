package app.linkup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavAction;
import androidx.lifecycle.ViewModel;

import app.device.DeviceState;
import app.installer.DeviceLinkupPresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * View model of the link-up screens (LinkupActivity and its status dialog): the link-up flow and
 * the device state of the running link-up, as LiveData.
 */
public final class LinkupViewModel extends ViewModel {
    public final DeviceLinkupPresenter flow;
    /** The status line of the link-up status dialog, which shows it as its text. */
    public final MutableLiveData<String> linkupState = new MutableLiveData<>();
    /** The last link-up error; LinkupActivity handles it and then clears it to null. */
    public final MutableLiveData<Throwable> error = new MutableLiveData<>();
    private final Disposable stateSubscription;
    /**
     * A true value each time the flow starts a busy step (its loading flag turns true):
     * LinkupActivity then shows the link-up status dialog. Otherwise null.
     */
    public final MutableLiveData<Boolean> linkupDeviceListLiveData = new MutableLiveData<>();
    /** The navigation step the flow asks LinkupActivity to take (its destination id). */
    public final MutableLiveData<NavAction> linkupStepLiveData = new MutableLiveData<>();
    /** A non-null value (the start time in ms) starts the link-up process on LinkupStateStore. */
    public final MutableLiveData<Long> startTimerLiveData = new MutableLiveData<>();
    /** The device state of the running link-up, as LinkupActivity keeps it observed. */
    public final MutableLiveData<DeviceState> linkupEventLiveData = new MutableLiveData<>();
    private final Disposable loadingSubscription;

    public LinkupViewModel(DeviceLinkupPresenter flow) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flow, "flow");
        this.flow = flow;
        this.stateSubscription = flow.eventsUseCase.stateSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(linkupEventLiveData::setValue, error -> { });
        this.loadingSubscription = flow.eventsUseCase.loadingSubject
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loading -> linkupDeviceListLiveData.setValue(loading ? Boolean.TRUE : null), error -> { });
    }

    @Override
    protected void onCleared() {
        stateSubscription.dispose();
        loadingSubscription.dispose();
    }
}
