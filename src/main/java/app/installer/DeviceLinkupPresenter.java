/*
 * Drives device link-up in the installer flow. selectDevice clears earlier link-up state, records
 * the device type and returns the resolved view's loadHomes Completable. resolveDeviceView maps
 * the selected type to a link-up view fetched from Koin's root scope: the Sense view is cached in
 * senseView, while the WLD view is looked up on every call. The constructor subscribes to the
 * link-up state store and forwards finished and failed runs to that view. The installer flow
 * repository is resolved lazily from Koin, with this presenter as its parameter. Until a device is
 * selected, every view lookup yields null.
 */
package app.installer;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import app.home2.CurrentUserRepository;
import app.installer.flow.InstallerFlowView;
import app.linkup.log.ConnectionLogger;
import app.linkup.setup.LinkupPresenter;
import app.linkup.setup.LinkupStateStore;
import app.wld.linkup.WldLinkupPresenter;
import kotlin.jvm.internal.Reflection;
import com.solvedor.com.linkup.model.DeviceType;
import linkup.ScanState;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.parameter.DefinitionParametersKt;

public final class DeviceLinkupPresenter implements KoinComponent {

    /**
     * Null until selectDevice runs. While it is null, resolveDeviceView returns null, so
     * selectDevice, getConnection, getView and getCurrent return null, and the stream listeners do
     * nothing.
     */
    public DeviceType selectedDevice;

    public final LinkupStateStore eventsUseCase;
    public final InstallerFlowView navigator;
    public final ConnectionLogger localLog;
    /**
     * Holds the InstallerFlowRepository, resolved through EventsProvider on the first getViewModel
     * call. It uses LazyThreadSafetyMode.NONE, so that first resolution is not synchronized.
     */
    public final Lazy viewModel;
    public final CurrentUserRepository userRepository;

    /**
     * Holds only the finishedSubject subscription made in the constructor.
     */
    public Disposable subscription;

    /** The Sense link-up of this flow: LinkupPresenter is made anew per request, so it is kept here. */
    public UserSocketView senseView;

    /** Whether link-up work is in progress: the link-up state store's loading stream. */
    public final sink.StringSink<Boolean> enabledState = new sink.StringSink<Boolean>() {
        @Override
        public void push(Boolean value) {
            // Nulls are dropped because RxJava 2 subjects reject a null onNext with an exception.
            if (value != null) {
                eventsUseCase.loadingSubject.onNext(value);
            }
        }

        @Override
        public io.reactivex.Observable<Boolean> observe() {
            return eventsUseCase.loadingSubject;
        }
    };

    /** Starts the link-up over (the add-device screen's manual pairing). */
    public final void reset() {
        // Runs the same steps as clearState.
        clearState();
    }

    /** The screen navigator of the installer flow. */
    public final InstallerFlowView getRouter() {
        return navigator;
    }

    public DeviceLinkupPresenter(LinkupStateStore viewLinkupEventsUseCase, InstallerFlowView navigator, ConnectionLogger localLog, CurrentUserRepository userRepository) {
        this.eventsUseCase = viewLinkupEventsUseCase;
        this.navigator = navigator;
        this.localLog = localLog;
        this.userRepository = userRepository;
        // The fields are assigned before these checks, but a null argument still throws before any
        // lazy value or subscription is created.
        Intrinsics.checkNotNullParameter(viewLinkupEventsUseCase, "viewLinkupEventsUseCase");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(localLog, "localLog");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");

        // Passes this presenter as the injection parameter
        final class OwnerParameters extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return DefinitionParametersKt.parametersOf(DeviceLinkupPresenter.this);
            }

            OwnerParameters() {
                super(0);
            }
        }
        // Nothing is looked up here. Koin resolves the repository the first time getViewModel is
        // called, for example from clearState.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new EventsProvider(this, null, new OwnerParameters()));

        // On true, asks the selected device view to showEmpty. On false, or with no device
        // selected, it does nothing. For Sense, both lookups return the cached senseView. For WLD,
        // each lookup asks Koin again.
        final class FinishedListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                Boolean isCompleted = (Boolean) value;
                Intrinsics.checkNotNullExpressionValue(isCompleted, "isCompeted");
                if (isCompleted) {
                    UserSocketView socketView = DeviceLinkupPresenter.this.resolveDeviceView();
                    if (socketView != null) {
                        socketView.showEmpty();
                    }

                    socketView = DeviceLinkupPresenter.this.resolveDeviceView();
                    if (socketView != null) {
                        socketView.showEmpty();
                    }
                }

                return Unit.INSTANCE;
            }

            FinishedListener() {
                super(1);
            }
        }
        // Errors and completion on finishedSubject go to the shared stub handlers; only the onNext
        // values are acted on.
        subscription = SubscribersKt.subscribeBy(viewLinkupEventsUseCase.finishedSubject, SubscribeStubs.ON_ERROR, SubscribeStubs.ON_COMPLETE, new FinishedListener());

        // A failed run (ScanState.Failed, posted by the link-up's error handlers) goes to the
        // device view's showError, which ends the run on the screen its error calls for.
        final class FailedListener extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                // With no device selected, the failure is not shown anywhere.
                UserSocketView socketView = DeviceLinkupPresenter.this.resolveDeviceView();
                if (socketView != null) {
                    socketView.showError(((ScanState.Failed) value).error);
                }
                return Unit.INSTANCE;
            }

            FailedListener() {
                super(1);
            }
        }
        // ofType passes only ScanState.Failed values, so the cast in FailedListener always
        // receives a Failed.
        SubscribersKt.subscribeBy(viewLinkupEventsUseCase.scanState.ofType(ScanState.Failed.class), SubscribeStubs.ON_ERROR, SubscribeStubs.ON_COMPLETE, new FailedListener());
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }


    /**
     * clearState runs before the new type is stored, so it refreshes the previously selected
     * device's view, not the new one. Returns null for a type that resolveDeviceView does not map.
     */
    public final Completable selectDevice(DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        clearState();
        selectedDevice = deviceType;
        UserSocketView view = resolveDeviceView();
        return view == null ? null : view.loadHomes();
    }

    /**
     * Posts Idle to the state store, resets the repository (which forces its lazy Koin lookup),
     * then refreshes the current device view if one is selected.
     */
    public final void clearState() {
        eventsUseCase.postAction(ScanState.Idle.INSTANCE);
        getViewModel().resetState();
        if (selectedDevice != null) {
            UserSocketView deviceView = resolveDeviceView();
            if (deviceView != null) {
                deviceView.refreshData();
            }

        }
    }

    /**
     * The link-up of the selected device type for the battery setup screen, or null when no
     * device view resolves (see resolveDeviceView).
     */
    public final connection.DeviceConnection getConnection() {
        UserSocketView view = resolveDeviceView();
        // A new DeviceConnection wraps the view on every call.
        return view == null ? null : new connection.DeviceConnection(view);
    }

    public final InstallerFlowRepository getViewModel() {
        return (InstallerFlowRepository) viewModel.getValue();
    }

    /**
     * The installer flow repository; the same object as getViewModel.
     */
    public final InstallerFlowRepository getInstallerFlow() {
        return getViewModel();
    }

    /**
     * The view of the selected device type; the same lookup as resolveDeviceView.
     */
    public final UserSocketView getView() {
        return resolveDeviceView();
    }

    /**
     * The view of the selected device type; the same lookup as resolveDeviceView.
     */
    public final UserSocketView getCurrent() {
        return resolveDeviceView();
    }

    /**
     * Starts adding a device of the given type; the same as selectDevice.
     */
    public final Completable addDevice(DeviceType deviceType) {
        return selectDevice(deviceType);
    }




    /**
     * Only SENSE and WLD map to a view. Any other type, or no selection, gives null.
     */
    public final UserSocketView resolveDeviceView() {
        DeviceType selectedDevice = this.selectedDevice;
        UserSocketView deviceView = null;
        if (selectedDevice != null) {
            switch (selectedDevice) {
                case SENSE: {
                    final class SenseParameters extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            return DefinitionParametersKt.parametersOf(DeviceLinkupPresenter.this);
                        }

                        SenseParameters() {
                            super(0);
                        }
                    }
                    // The Sense LinkupPresenter is created once and then reused across
                    // selectDevice and clearState calls; clearState does not reset this field.
                    if (senseView == null) {
                        senseView = (UserSocketView) getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LinkupPresenter.class), null, new SenseParameters());
                    }
                    deviceView = senseView;
                    break;
                }
                case WLD: {
                    final class WldParameters extends Lambda implements Function0 {
                        @Override
                        public Object invoke() {
                            return DefinitionParametersKt.parametersOf(DeviceLinkupPresenter.this);
                        }

                        WldParameters() {
                            super(0);
                        }
                    }
                    // The WLD view is fetched from Koin on every call and is not cached here, with
                    // this presenter passed as its parameter.
                    deviceView = (UserSocketView) getKoin().get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(WldLinkupPresenter.class), null, new WldParameters());
                    break;
                }
            }
        }

        return deviceView;
    }



}
