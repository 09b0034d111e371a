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
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the installer's premises and decides whether a device type may be chosen for it.
 */
public final class DeviceListViewModel2 extends BaseViewModel {

    public final OneShotLiveData<Boolean>       emptyDevicesSignal;
    public final OneShotLiveData<Boolean>       noOptionsSignal;
    public final MutableLiveData<Premises>      devicesState;
    public       Disposable                         disposable;
    public final InstallerFlowRepository useCase;
    /** The install flow the residence list acts through (the same object as useCase). */
    public final InstallerFlowRepository interactor;
    /** The contact delete request in flight; a new delete disposes the previous one. */
    public       Disposable                         deleteDisposable;
    /**
     * The device updates subscription of the residence screen; disposed before a new one and when
     * the view model is cleared.
     */
    public       Disposable                         devicesDisposable;
    /** The install flow the device updates come from (the same object as useCase). */
    public final InstallerFlowRepository repository;
    /** Errors of the residence screen's device updates (the errorSubject). */
    public final OneShotLiveData<Throwable> errorState = errorSubject;

    public DeviceListViewModel2(InstallerFlowRepository installerFlowRepository) {
        Intrinsics.checkNotNullParameter(installerFlowRepository, "useCase");
        this.useCase = installerFlowRepository;
        this.interactor = installerFlowRepository;
        this.repository = installerFlowRepository;
        this.devicesState = new MutableLiveData<>();
        this.noOptionsSignal = new OneShotLiveData<>();
        this.emptyDevicesSignal = new OneShotLiveData<>();
        // The residence's installer socket: each event reloads the list (disposed in onCleared).
        this.disposable = app.rx.SubscribeDefaults.subscribeBy(installerFlowRepository.observeInstallerSocket(), null, null, new SocketRefreshHandler(this), 3);
    }

    /**
     * An apartment with no devices posts emptyDevicesSignal and returns before the contact check
     * runs.
     */
    public final void selectDeviceType(DeviceType deviseType) {
        Intrinsics.checkNotNullParameter(deviseType, "deviseType");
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

    /** Same as loadDevices$default (the name the residence screen's refresh calls). */
    public static void loadData(DeviceListViewModel2 deviceListViewModel2, boolean force, int mask) {
        loadDevices$default(deviceListViewModel2, force, mask);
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
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        Disposable deleteRequest = this.deleteDisposable;
        if (deleteRequest != null) {
            deleteRequest.dispose();
        }
        Disposable devices = this.devicesDisposable;
        if (devices != null) {
            devices.dispose();
        }
    }

    public final void loadDevices(boolean force) {
        Disposable loadDisposable = this.loadDisposable;
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        Single devices = applyLoadingToSingle(this.useCase.getZoneIssues(force)).map(new PremisesMapper(this, 15));
        this.loadDisposable = SubscribersKt.subscribeBy(devices, new ErrorSetValueRef(this.errorSubject), new LiveDataSetValueRef(this.devicesState));
    }

    /**
     * Calls setValue, which must run on the main thread, so results must be delivered there.
     */
    public static final class LiveDataSetValueRef extends FunctionReferenceImpl implements Function1 {
        public LiveDataSetValueRef(Object receiver) {
            super(1, receiver, MutableLiveData.class, "setValue", "setValue(Ljava/lang/Object;)V", 0);
        }

        @Override
        public Object invoke(Object o) {
            Premises premises = (Premises) o;
            ((MutableLiveData) this.receiver).setValue(premises);
            return Unit.INSTANCE;
        }
    }

    /**
     * Forwards a load error to setValue on the OneShotLiveData passed in.
     */
    public static final class ErrorSetValueRef extends FunctionReferenceImpl implements Function1 {
        public ErrorSetValueRef(Object receiver) {
            super(1, receiver, OneShotLiveData.class, "setValue", "setValue(Ljava/lang/Object;)V", 0);
        }

        @Override
        public Object invoke(Object o) {
            Throwable th = (Throwable) o;
            ((OneShotLiveData) this.receiver).setValue(th);
            return Unit.INSTANCE;
        }
    }

    /**
     * The add-resident button of the residence screen: selection.clear() opens the new resident
     * screen (cancelInstall: the contact screen with no contact), as backAction opens the zone issue
     * screen.
     */
    public final Selection selection = new Selection();

    public final class Selection {
        public void clear() {
            DeviceListViewModel2.this.repository.cancelInstall();
        }
    }

    /** The report-issue button of the residence screen: clearZoneIssues opens the zone issue screen. */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> backAction = () -> {
        DeviceListViewModel2.this.repository.clearZoneIssues();
        return kotlin.Unit.INSTANCE;
    };

    /** The add-WLD button: the same check and choice as selectDeviceType. */
    public final void setDeviceType(DeviceType type) {
        selectDeviceType(type);
    }

    /** The add-Sense button: the same check and choice as selectDeviceType. */
    public final void addDevice(DeviceType type) {
        selectDeviceType(type);
    }
}
