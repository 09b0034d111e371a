package app.installer.ui;

import androidx.lifecycle.MutableLiveData;
import app.home2.AddressFloors;
import app.livedata.OneShotLiveData;
import followme.ui.BaseViewModel;
import app.installer.InstallerFlowRepository;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the flow state once at construction and exposes it as serviceStatus.
 */
public final class ServiceStatusViewModel extends BaseViewModel {

    public final InstallerFlowRepository useCase;
    public final MutableLiveData<AddressFloors> serviceStatus;
    /** The installer flow repository under the name the area-type click uses (= useCase). */
    public final InstallerFlowRepository installer;
    /** The loaded floors under the name the area-type screen observes (= serviceStatus). */
    public final MutableLiveData<AddressFloors> areas;
    /**
     * True when the address has at most one apartment building (the screen then shows its
     * single-area title and options), false for several; follows areas.
     */
    public final androidx.lifecycle.MediatorLiveData<Boolean> status = new androidx.lifecycle.MediatorLiveData<>();

    public ServiceStatusViewModel(InstallerFlowRepository installerFlowRepository) {
        Intrinsics.checkNotNullParameter(installerFlowRepository, "useCase");
        this.useCase = installerFlowRepository;
        this.installer = installerFlowRepository;
        // Starts explicitly null, so observers receive null before the load finishes.
        this.serviceStatus = new MutableLiveData<>(null);
        this.areas = this.serviceStatus;
        this.status.addSource(this.serviceStatus, floors -> {
            if (floors != null) {
                this.status.setValue(floors.apartments == null || floors.apartments.size() <= 1);
            }
        });
        // Both handlers use setValue, which must run on the main thread.
        this.loadDisposable = SubscribersKt.subscribeBy(applyLoadingToSingle(installerFlowRepository.observeFlowState()), new ServiceStatusErrorRef(this.errorSubject), new ServiceStatusSetRef(this.serviceStatus));
    }

    public static final class ServiceStatusErrorRef extends FunctionReferenceImpl implements Function1 {
        public ServiceStatusErrorRef(Object receiver) {
            super(1, receiver, OneShotLiveData.class, "setValue", "setValue(Ljava/lang/Object;)V", 0);
        }

        @Override
        public Object invoke(Object o) {
            Throwable th = (Throwable) o;
            ((OneShotLiveData) this.receiver).setValue(th);
            return Unit.INSTANCE;
        }
    }

    public static final class ServiceStatusSetRef extends FunctionReferenceImpl implements Function1 {
        public ServiceStatusSetRef(Object receiver) {
            super(1, receiver, MutableLiveData.class, "setValue", "setValue(Ljava/lang/Object;)V", 0);
        }

        @Override
        public Object invoke(Object o) {
            AddressFloors addressFloors = (AddressFloors) o;
            ((MutableLiveData) this.receiver).setValue(addressFloors);
            return Unit.INSTANCE;
        }
    }

    /** The installer flow that receives the selections of the installer screens. */
    public final InstallerFlowRepository getInstallerNavigator() {
        return useCase;
    }
}
