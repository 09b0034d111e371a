package linkup2;

import app.livedata.OneShotLiveData;
import app.installer.DeviceLinkupPresenter;
import followme.ui.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleViewModel extends BaseViewModel {
    /** The latest add-device subscription; disposed before a new one is made. */
    public io.reactivex.disposables.Disposable addDeviceDisposable;

    /** Shows the loading state while the request runs (= applyLoadingToCompletable). */
    public final io.reactivex.Completable withLoading(io.reactivex.Completable request) {
        return applyLoadingToCompletable(request);
    }
    public final DeviceLinkupPresenter useCase;
    /** The same link-up use case, under the name the start action reads. */
    public final DeviceLinkupPresenter flow;
    public final OneShotLiveData<Boolean> enabledState;
    /** The same live data as enabledState, under the name the add-device screen observes. */
    public final OneShotLiveData<Boolean> enabled;
    /** The link-up use case, whose enabledState stream feeds enabled. */
    public final DeviceLinkupPresenter repository;
    /** The link-up use case again, as the add-device screen's manual-pairing action reads it. */
    public final DeviceLinkupPresenter wizard;
    /** The subscription feeding enabled; disposed before a new one is made. */
    public io.reactivex.disposables.Disposable disposable;

    public ToggleViewModel(DeviceLinkupPresenter useCase) {
        super();
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.useCase = useCase;
        this.flow = useCase;
        this.enabledState = new OneShotLiveData<>();
        // The value starts as false via setValue, so this constructor must run on the main thread.
        this.enabledState.setValue(Boolean.FALSE);
        this.enabled = this.enabledState;
        this.repository = useCase;
        this.wizard = useCase;
    }

    /** Starts adding a device of the type the user picked on the add-device screen. */
    public final DeviceTypeSelector deviceTypeSelector = new DeviceTypeSelector();

    /**
     * Adds a device of the chosen type: the earlier add-device subscription is disposed first,
     * loading is shown while it runs and a failure is posted to errorEvent.
     */
    public final class DeviceTypeSelector {

        public void select(com.solvedor.com.linkup.model.DeviceType deviceType) {
            io.reactivex.disposables.Disposable disposable = addDeviceDisposable;
            if (disposable != null) {
                disposable.dispose();
            }
            io.reactivex.Completable adding = useCase.addDevice(deviceType);
            // selectDevice's callers cope with no loader: a link-up that only moves on to its
            // first step (the Sense) has nothing to wait for.
            if (adding == null) {
                return;
            }
            io.reactivex.Completable tracked = applyLoadingToCompletable(adding);
            addDeviceDisposable = io.reactivex.rxkotlin.SubscribersKt.subscribeBy(tracked,
                    new ThrowablePosterFunction(errorEvent), UnitSupplier.INSTANCE);
        }
    }
}
