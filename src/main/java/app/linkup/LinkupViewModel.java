package app.linkup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavAction;
import androidx.lifecycle.ViewModel;

import app.installer.DeviceLinkupPresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import linkupevents.LinkupEvent;

/**
 * View model of the link-up screens (LinkupActivity and its status dialog): the link-up flow and
 * the device state of the running link-up, as LiveData.
 */
public final class LinkupViewModel extends ViewModel {
    public final DeviceLinkupPresenter flow;
    /** The link-up's log so far (the flow's connection log), which the status dialog's log pane shows. */
    public final MutableLiveData<String> linkupState = new MutableLiveData<>();
    /** The last link-up error; LinkupActivity handles it and then clears it to null. */
    public final MutableLiveData<Throwable> error = new MutableLiveData<>();
    private final Disposable stateSubscription;
    /**
     * A device list: LinkupActivity shows the link-up status dialog for a non-null value unless
     * it is already added. No code of the tree posts one; the dialog is shown by the device states
     * (linkupEventLiveData).
     */
    public final MutableLiveData<Boolean> linkupDeviceListLiveData = new MutableLiveData<>();
    /** The navigation step the flow asks LinkupActivity to take (its destination id). */
    public final MutableLiveData<NavAction> linkupStepLiveData = new MutableLiveData<>();
    /** A non-null value (the start time in ms) starts the link-up process on LinkupStateStore. */
    public final MutableLiveData<Long> startTimerLiveData = new MutableLiveData<>();
    /**
     * The device state of the running link-up as the status dialog's event, which LinkupActivity
     * hands to the merged link-up observer (app.dispatch.CallbackDispatcher).
     */
    public final MutableLiveData<LinkupEvent> linkupEventLiveData = new MutableLiveData<>();
    private final Disposable logSubscription;

    public LinkupViewModel(DeviceLinkupPresenter flow) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flow, "flow");
        this.flow = flow;
        // The store keeps the state of an earlier link-up for new subscribers; this screen shows
        // the states of its own run, from a dialog that has not been shown yet.
        this.stateSubscription = flow.eventsUseCase.stateSubject
                .skip(flow.eventsUseCase.stateSubject.hasValue() ? 1 : 0)
                .map(LinkupEvent::of)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(linkupEventLiveData::setValue, error -> { });
        this.logSubscription = flow.localLog.lines.observe()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(linkupState::setValue, error -> { });
    }

    @Override
    protected void onCleared() {
        stateSubscription.dispose();
        logSubscription.dispose();
    }
}
