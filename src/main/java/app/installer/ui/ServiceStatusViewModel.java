package app.installer.ui;

import androidx.lifecycle.MutableLiveData;
import app.home2.AddressFloors;
import app.livedata.OneShotLiveData;
import followme.ui.BaseViewModel;
import app.installer.InstallerFlowRepository;

/**
 * Loads the flow state once at construction and exposes it as serviceStatus.
 */
public final class ServiceStatusViewModel extends BaseViewModel {

    public final InstallerFlowRepository useCase;
    public final MutableLiveData<AddressFloors> serviceStatus;

    public ServiceStatusViewModel(InstallerFlowRepository installerFlowRepository) {
        a5.c_2.p(installerFlowRepository, "useCase");
        this.useCase = installerFlowRepository;
        // Starts explicitly null, so observers receive null before the load finishes.
        this.serviceStatus = new MutableLiveData<>(null);
        // Both handlers use setValue, which must run on the main thread.
        this.loadDisposable = lj.a_2.f(applyLoadingToSingle(installerFlowRepository.observeFlowState()), new ServiceStatusErrorRef(this.errorSubject), new ServiceStatusSetRef(this.serviceStatus));
    }

    public static final class ServiceStatusErrorRef extends bk.h_2 implements ak.l_2 {
        public ServiceStatusErrorRef(Object receiver) {
            super(1, receiver, OneShotLiveData.class, "setValue", "setValue(Ljava/lang/Object;)V", 0);
        }

        @Override
        public Object j(Object o) {
            Throwable th = (Throwable) o;
            ((OneShotLiveData) this.r).setValue(th);
            return qj.n_2.a;
        }
    }

    public static final class ServiceStatusSetRef extends bk.h_2 implements ak.l_2 {
        public ServiceStatusSetRef(Object receiver) {
            super(1, receiver, MutableLiveData.class, "setValue", "setValue(Ljava/lang/Object;)V", 0);
        }

        @Override
        public Object j(Object o) {
            AddressFloors addressFloors = (AddressFloors) o;
            ((MutableLiveData) this.r).setValue(addressFloors);
            return qj.n_2.a;
        }
    }
}
