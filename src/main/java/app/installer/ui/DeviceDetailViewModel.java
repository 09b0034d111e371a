package app.installer.ui;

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

/**
 * Shows the focused device of the current flow and whether the user may delete it.
 */
public final class DeviceDetailViewModel extends BaseViewModel {

    public final MutableLiveData<Boolean>              allowed;
    public final MutableLiveData<UniversalDeviceModel> deviceModel;
    public final OneShotLiveData<String>    deviceName;
    public final boolean                    isSensor;
    public       pi.b_2                     modelSubscription;
    public final InstallerFlowRepository useCase;
    public pi.b_2 subscription;

    public DeviceDetailViewModel(InstallerFlowRepository installerFlowRepository) {
        a5.c_2.p(installerFlowRepository, "useCase");
        this.useCase = installerFlowRepository;
        InstallerFlowData flow = installerFlowRepository.getFlowData();
        this.deviceName = new OneShotLiveData<>();
        this.deviceModel = new MutableLiveData<>();
        // Deletion stays disallowed until a permissions value arrives.
        this.allowed = new MutableLiveData<>(Boolean.FALSE);
        FocusedDevice focusedDevice = flow.focusedDevice;
        // Without a focused device the model stays null and no SENSE check runs.
        UniversalDeviceModel universalDeviceModel = null;
        if (focusedDevice != null) {
            universalDeviceModel = focusedDevice.universalDeviceModel;
        }
        // Residence and its display name must be present; the posted name is the premises name,
        // not the device's.
        Premises residence = flow.residence;
        a5.c_2.n(residence);
        String displayName = residence.getDisplayName();
        a5.c_2.n(displayName);
        this.deviceName.postValue(displayName);
        this.deviceModel.postValue(universalDeviceModel);
        FocusedDevice focusedDevice2 = flow.focusedDevice;
        // A focused device must carry a universalDeviceModel, or reading its type throws.
        if ((focusedDevice2 == null ? null : focusedDevice2.universalDeviceModel.deviceType) == DeviceType.SENSE) {
            a5.c_2.n(universalDeviceModel);
            mi.t_2 result = installerFlowRepository.checkDevice(universalDeviceModel);
            // The checked model later replaces the one posted above; check errors go to
            // errorSubject.
            this.modelSubscription = lj.a_2.f(result, new ServiceErrorRef(this.errorSubject), new ModelLiveDataRef(this.deviceModel));
        }
        // Deleting is allowed only for installers that may delete devices
        final class AllowedUpdater extends bk.i implements ak.l_2 {
            public AllowedUpdater() {
                super(1);
            }

            @Override
            public Object j(Object o) {
                UserPermissions userPermissions = (UserPermissions) o;
                a5.c_2.p(userPermissions, "it");
                DeviceDetailViewModel deviceDetailViewModel = DeviceDetailViewModel.this;
                boolean z = true;
                if (!userPermissions.installer || !userPermissions.canDeleteDevices) {
                    z = false;
                }
                deviceDetailViewModel.allowed.postValue(Boolean.valueOf(z));
                return qj.n_2.a;
            }
        }
        this.addDisposable(lj.a_2.i(installerFlowRepository.observeDevices(), new DetailErrorRef(this.errorSubject), null, new AllowedUpdater(), 2));
        FocusedDevice focusedDevice3 = flow.focusedDevice;
        // Repeats the SENSE test made above and stays fixed for the life of the view model.
        this.isSensor = (focusedDevice3 == null ? null : focusedDevice3.universalDeviceModel.deviceType) == DeviceType.SENSE;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        pi.b_2 subscription = this.subscription;
        if (subscription != null) {
            subscription.f();
        }
    }

    /**
     * Posts an error from the device check.
     */
    public static final class ServiceErrorRef extends bk.h_2 implements ak.l_2 {
        public ServiceErrorRef(Object receiver) {
            super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
        }

        @Override
        public Object j(Object o) {
            Throwable th = (Throwable) o;
            ((OneShotLiveData) this.r).postValue(th);
            return qj.n_2.a;
        }
    }

    /**
     * Posts an error from observing devices.
     */
    public static final class DetailErrorRef extends bk.h_2 implements ak.l_2 {
        public DetailErrorRef(Object receiver) {
            super(1, receiver, OneShotLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
        }

        @Override
        public Object j(Object o) {
            Throwable th = (Throwable) o;
            ((OneShotLiveData) this.r).postValue(th);
            return qj.n_2.a;
        }
    }

    /**
     * Uses postValue, so the check result may arrive on any thread.
     */
    public static final class ModelLiveDataRef extends bk.h_2 implements ak.l_2 {
        public ModelLiveDataRef(Object receiver) {
            super(1, receiver, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
        }

        @Override
        public Object j(Object o) {
            UniversalDeviceModel universalDeviceModel = (UniversalDeviceModel) o;
            ((MutableLiveData) this.r).postValue(universalDeviceModel);
            return qj.n_2.a;
        }
    }
}
