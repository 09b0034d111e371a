/*
 * View model for the focused device of the installer flow. The constructor reads the flow data
 * once: it posts the residence's display name and the focused device's model, and for a SENSE
 * device also asks the repository to check the device and posts the checked model over the first
 * one. It then listens to observeDevices, whose items are read as UserPermissions, to decide
 * whether the name row is allowed. Errors from both streams go to errorSubject, and onCleared
 * disposes the subscriptions kept in fields.
 */
package app.installer.ui;

import app.installer.SubscribeStubs;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import com.solvedor.com.domain.model.linkup.InstallerFlowData;
import com.solvedor.com.domain.model.linkup.UniversalDeviceModel;
import com.solvedor.com.linkup.model.DeviceType;
import app.linkup4.FocusedDevice;
import app.linkup4.Premises;
import app.livedata.OneShotLiveData;
import app.permissions2.UserPermissions;
import followme.ui.BaseViewModel;
import app.installer.InstallerFlowRepository;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceDetailViewModel extends BaseViewModel {
    /** Runs the request off the main thread and delivers its result on it. */
    public final <T> Single<T> applySchedulers(Single<T> single) {
        return view.MapUtils.singleOnUi(single);
    }


    /**
     * Starts false, so the name row stays hidden until the first permissions item arrives.
     */
    public final MutableLiveData<Boolean>              allowed;
    /** allowed under the name the device card binding reads: the name row shows only when allowed. */
    public final MutableLiveData<Boolean>              showDeviceNameLayout;
    public final MutableLiveData<UniversalDeviceModel> deviceModel;
    public final OneShotLiveData<String>    deviceName;
    /**
     * True only when a focused device exists and its type is SENSE; fixed at construction.
     */
    public final boolean                    isSensor;
    /**
     * The SENSE check request; stays null for other devices and is disposed by onCleared rather
     * than through addDisposable.
     */
    public       Disposable                     modelSubscription;
    public final InstallerFlowRepository useCase;
    /**
     * Disposed by onCleared when set; the constructor never assigns it.
     */
    public Disposable subscription;

    public DeviceDetailViewModel(InstallerFlowRepository installerFlowRepository) {
        Intrinsics.checkNotNullParameter(installerFlowRepository, "useCase");
        this.useCase = installerFlowRepository;
        InstallerFlowData flow = installerFlowRepository.getFlowData();
        this.deviceName = new OneShotLiveData<>();
        this.deviceModel = new MutableLiveData<>();
        this.allowed = new MutableLiveData<>(Boolean.FALSE);
        this.showDeviceNameLayout = this.allowed;
        FocusedDevice focusedDevice = flow.focusedDevice;
        UniversalDeviceModel universalDeviceModel = null;
        if (focusedDevice != null) {
            universalDeviceModel = focusedDevice.universalDeviceModel;
        }
        Premises residence = flow.residence;
        // The residence and its display name must both be present; a missing one throws from the
        // constructor before any subscription starts.
        Intrinsics.checkNotNull(residence);
        String displayName = residence.getDisplayName();
        Intrinsics.checkNotNull(displayName);
        this.deviceName.postValue(displayName);
        // Posts null when no device is focused.
        this.deviceModel.postValue(universalDeviceModel);
        FocusedDevice focusedDevice2 = flow.focusedDevice;
        // Same test as isSensor: with no focused device the left side is null, which never equals
        // SENSE.
        if ((focusedDevice2 == null ? null : focusedDevice2.universalDeviceModel.deviceType) == DeviceType.SENSE) {
            Intrinsics.checkNotNull(universalDeviceModel);
            Single result = installerFlowRepository.checkDevice(universalDeviceModel);
            // When it arrives, the checked model replaces the one posted above; a failure goes to
            // errorSubject and leaves the first model in place.
            this.modelSubscription = SubscribersKt.subscribeBy(result, new ServiceErrorRef(this.errorSubject), new ModelLiveDataRef(this.deviceModel));
        }
        // Deleting is allowed only for installers that may delete devices
        final class AllowedUpdater extends Lambda implements Function1 {
            public AllowedUpdater() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                UserPermissions userPermissions = (UserPermissions) o;
                Intrinsics.checkNotNullParameter(userPermissions, "it");
                DeviceDetailViewModel deviceDetailViewModel = DeviceDetailViewModel.this;
                boolean z = true;
                // Both flags are needed: an installer without delete rights, or delete rights
                // without the installer flag, gives false.
                if (!userPermissions.installer || !userPermissions.canDeleteDevices) {
                    z = false;
                }
                deviceDetailViewModel.allowed.postValue(Boolean.valueOf(z));
                return Unit.INSTANCE;
            }
        }
        // Unlike modelSubscription, this subscription is handed to addDisposable instead of being
        // kept in a field.
        this.addDisposable(SubscribersKt.subscribeBy(installerFlowRepository.observeDevices(), new DetailErrorRef(this.errorSubject), SubscribeStubs.ON_COMPLETE, new AllowedUpdater()));
        FocusedDevice focusedDevice3 = flow.focusedDevice;
        this.isSensor = (focusedDevice3 == null ? null : focusedDevice3.universalDeviceModel.deviceType) == DeviceType.SENSE;
    }

    @Override
    public void onCleared() {
        // Calls super first, then disposes whichever of the two subscription fields were set;
        // either may be null.
        super.onCleared();
        Disposable subscription = this.subscription;
        if (subscription != null) {
            subscription.dispose();
        }
        Disposable modelSubscription = this.modelSubscription;
        if (modelSubscription != null) {
            modelSubscription.dispose();
        }
    }

    /**
     * Adapts errorSubject.postValue as the error callback of the SENSE check.
     */
    public static final class ServiceErrorRef extends FunctionReferenceImpl implements Function1 {
        public ServiceErrorRef(Object receiver) {
            super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
        }

        @Override
        public Object invoke(Object o) {
            Throwable th = (Throwable) o;
            ((OneShotLiveData) this.receiver).postValue(th);
            return Unit.INSTANCE;
        }
    }

    /**
     * The same adapter, used for errors of the permissions stream.
     */
    public static final class DetailErrorRef extends FunctionReferenceImpl implements Function1 {
        public DetailErrorRef(Object receiver) {
            super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
        }

        @Override
        public Object invoke(Object o) {
            Throwable th = (Throwable) o;
            ((OneShotLiveData) this.receiver).postValue(th);
            return Unit.INSTANCE;
        }
    }

    /**
     * Posts the checked device model into deviceModel.
     */
    public static final class ModelLiveDataRef extends FunctionReferenceImpl implements Function1 {
        public ModelLiveDataRef(Object receiver) {
            super(1, receiver, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
        }

        @Override
        public Object invoke(Object o) {
            UniversalDeviceModel universalDeviceModel = (UniversalDeviceModel) o;
            ((MutableLiveData) this.receiver).postValue(universalDeviceModel);
            return Unit.INSTANCE;
        }
    }
}
