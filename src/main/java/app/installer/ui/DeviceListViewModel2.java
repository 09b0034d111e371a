package app.installer.ui;

import androidx.lifecycle.MutableLiveData;
import com.solvedor.com.linkup.model.DeviceType;
import home.PremisesMapper;
import app.linkup4.Apartment;
import app.linkup4.Premises;
import app.livedata.OneShotLiveData;
import followme.ui.BaseViewModel;
import app.installer.InstallerFlowRepository;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds the installer's premises and decides whether a device type may be chosen for it.
 */
public final class DeviceListViewModel2 extends BaseViewModel {

    public final OneShotLiveData<Boolean>       emptyDevicesSignal;
    public final OneShotLiveData<Boolean>       noOptionsSignal;
    public final MutableLiveData<Premises>      devicesState;
    public       pi.b_2                         disposable;
    public final InstallerFlowRepository useCase;

    public DeviceListViewModel2(InstallerFlowRepository installerFlowRepository) {
        a5.c_2.p(installerFlowRepository, "useCase");
        this.useCase = installerFlowRepository;
        this.devicesState = new MutableLiveData<>();
        this.noOptionsSignal = new OneShotLiveData<>();
        this.emptyDevicesSignal = new OneShotLiveData<>();
    }

    /**
     * An apartment with no devices posts emptyDevicesSignal and returns before the contact check
     * runs.
     */
    public final void selectDeviceType(DeviceType deviseType) {
        a5.c_2.p(deviseType, "deviseType");
        Premises premises = this.devicesState.getValue();
        // getDevices must return an ArrayList here, or the cast throws.
        if (premises instanceof Apartment && ((ArrayList) ((Apartment) premises).getDevices()).isEmpty()) {
            this.emptyDevicesSignal.postValue(Boolean.TRUE);
            return;
        }
        // Only pre-contacts and no contacts: the device type cannot be chosen
        boolean onlyPreContacts = false;
        // Non-apartment premises, or a null state before the first load, skip both checks and set
        // the type.
        Premises current = this.devicesState.getValue();
        if (current instanceof Apartment) {
            Apartment apartment = (Apartment) current;
            Collection contacts = apartment.getContacts();
            // A null contacts collection counts as empty.
            if (contacts == null || contacts.isEmpty()) {
                Collection preContacts = apartment.getPreContacts();
                if (preContacts != null && !preContacts.isEmpty()) {
                    onlyPreContacts = true;
                }
            }
        }
        if (onlyPreContacts) {
            this.noOptionsSignal.postValue(Boolean.TRUE);
        } else {
            this.useCase.setDeviceType(deviseType);
        }
    }

    // Bit 0 of the mask means the caller left out the force argument
    public static void loadDevices$default(DeviceListViewModel2 deviceListViewModel2, boolean force, int mask) {
        // The passed value is ignored when bit 0 is set, so loadDevices$default(vm, true, 1) still
        // loads with force false.
        if ((mask & 1) != 0) {
            force = false;
        }
        deviceListViewModel2.loadDevices(force);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        pi.b_2 disposable = this.disposable;
        if (disposable != null) {
            disposable.f();
        }
    }

    public final void loadDevices(boolean force) {
        pi.b_2 loadDisposable = this.loadDisposable;
        if (loadDisposable != null) {
            loadDisposable.f();
        }
        mi.t_2 r = applyLoadingToSingle(this.useCase.getZoneIssues(force)).r(new PremisesMapper(this, 15));
        this.loadDisposable = lj.a_2.f(r, new ErrorSetValueRef(this.errorSubject), new LiveDataSetValueRef(this.devicesState));
    }

    /**
     * Calls setValue, which must run on the main thread, so results must be delivered there.
     */
    public static final class LiveDataSetValueRef extends bk.h_2 implements ak.l_2 {
        public LiveDataSetValueRef(Object receiver) {
            super(1, receiver, MutableLiveData.class, "setValue", "setValue(Ljava/lang/Object;)V", 0);
        }

        @Override
        public Object j(Object o) {
            Premises premises = (Premises) o;
            ((MutableLiveData) this.r).setValue(premises);
            return qj.n_2.a;
        }
    }

    /**
     * Forwards a load error to setValue on the OneShotLiveData passed in.
     */
    public static final class ErrorSetValueRef extends bk.h_2 implements ak.l_2 {
        public ErrorSetValueRef(Object receiver) {
            super(1, receiver, OneShotLiveData.class, "setValue", "setValue(Ljava/lang/Object;)V", 0);
        }

        @Override
        public Object j(Object o) {
            Throwable th = (Throwable) o;
            ((OneShotLiveData) this.r).setValue(th);
            return qj.n_2.a;
        }
    }
}
