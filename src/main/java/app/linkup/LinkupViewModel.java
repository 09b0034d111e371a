package app.linkup;

import androidx.lifecycle.MutableLiveData;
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
    public final MutableLiveData<DeviceState> linkupState = new MutableLiveData<>();
    private final Disposable stateSubscription;

    public LinkupViewModel(DeviceLinkupPresenter flow) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flow, "flow");
        this.flow = flow;
        this.stateSubscription = flow.eventsUseCase.stateSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(linkupState::setValue, error -> { });
    }

    @Override
    protected void onCleared() {
        stateSubscription.dispose();
    }
}
