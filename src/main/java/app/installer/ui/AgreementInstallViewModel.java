package app.installer.ui;

import android.content.Context;

import androidx.lifecycle.LiveData;

import activity.CurrentActivityProvider;
import app.agreementdetails.AgreementDetailsCallbacks;
import app.agreementdetails.AgreementDetailsCallbacks.AgreementDetailsStep;
import app.home2.LocalizedKeyResolver;
import app.home2.SwitchCallback;
import app.installer.InstallerFlowRepository;
import app.livedata.OneShotLiveData;
import devicesetup.ForwardingCallback;
import followme.ui.BaseViewModel;
import followme.ui.FollowMeSelector;
import installer.paging.AgreementFollowUpDataSource;
import installer.paging.AgreementFollowUpDataSourceFactory;
import installer.paging.InstallerLogDataSource;
import installer.paging.InstallerLogDataSourceFactory;
import mappers.DataSourceMappers;
import mappers.ResultMappers;

import com.solvedor.com.data.model.installers.AgreementFollowUp;
import com.solvedor.com.data.model.installers.AgreementInfo;
import com.solvedor.com.data.model.installers.AgreementInstallProgress;
import com.solvedor.com.data.model.installers.ApartmentAddress;
import com.solvedor.com.data.model.installers.DeviceSearchResult;
import com.solvedor.com.data.model.installers.ExtendedProblemDevice;
import com.solvedor.com.data.model.installers.InstallReport;
import com.solvedor.com.data.model.installers.ZoneStatus;
import com.solvedor.com.linkup.model.DeviceType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * State for the agreement install screen. It pages addresses from the installer log and devices
 * from agreement follow-ups, and publishes the selected step, filters, progress and report.
 */
public final class AgreementInstallViewModel extends BaseViewModel {
    public final androidx.lifecycle.t_2<ArrayList<ExtendedAddress>> addresses;
    public final androidx.lifecycle.t_2<AgreementDetailsStep> actionState;
    public final AgreementDetailsCallbacks actionListener;
    public final androidx.lifecycle.t_2<AgreementInfo> agreementInfo;
    public final androidx.lifecycle.t_2<AgreementInstallProgress> agreementProgress;
    public final qj.e addressDataSource;
    public final qj.e addressPagedList;
    public final CurrentActivityProvider currentActivityProvider;
    public final Context context;
    public final qj.e deviceDataSource;
    public final qj.e devicePagedList;
    public final androidx.lifecycle.t_2<List<ExtendedProblemDevice>> filteredDevices;
    public final androidx.lifecycle.t_2<InstallReport> installReport;
    public final androidx.lifecycle.t_2<AgreementInstallProgress> installProgress;
    public final androidx.lifecycle.t_2<Boolean> isExpanded;
    /**
     * At most one address-progress request is kept per address id. See onAgreementIdChanged.
     */
    public final HashMap<Long, pi.b_2> pendingRequests;
    public final androidx.lifecycle.t_2<List<ExtendedProblemDevice>> problemDevices;
    public final OneShotLiveData<ReportEvent> events;
    public pi.b_2 subscription;

    public final OneShotLiveData<DeviceSearchResult> searchResult;
    public final OneShotLiveData<DeviceStatisticShowing> statisticsShowing;
    public final LocalizedKeyResolver stringRepository;
    public final InstallerFlowRepository useCase;
    public final androidx.lifecycle.t_2<ZoneStatus> zoneStatus;

    public AgreementInstallViewModel(boolean expanded,
                                    CurrentActivityProvider currentActivityProvider,
                                    InstallerFlowRepository useCase,
                                    LocalizedKeyResolver stringRepository,
                                    Context context) {
        a5.c_2.p(currentActivityProvider, "currentActivityProvider");
        a5.c_2.p(useCase, "useCase");
        a5.c_2.p(stringRepository, "stringRepository");
        a5.c_2.p(context, "context");
        this.currentActivityProvider = currentActivityProvider;
        this.useCase = useCase;
        this.stringRepository = stringRepository;
        this.context = context;
        this.events = new OneShotLiveData<>();
        this.agreementInfo = new androidx.lifecycle.t_2<>();
        this.installProgress = new androidx.lifecycle.t_2<>();
        this.agreementProgress = new androidx.lifecycle.t_2<>();
        this.zoneStatus = new androidx.lifecycle.t_2<>();
        this.problemDevices = new androidx.lifecycle.t_2<>();
        this.addresses = new androidx.lifecycle.t_2<>();
        this.filteredDevices = new androidx.lifecycle.t_2<>(rj.l_2.q);
        // The screen starts expanded or collapsed according to the constructor flag.
        this.isExpanded = new androidx.lifecycle.t_2<>(Boolean.valueOf(expanded));
        this.searchResult = new OneShotLiveData<>();
        this.statisticsShowing = new OneShotLiveData<>();
        this.installReport = new androidx.lifecycle.t_2<>();
        this.pendingRequests = new HashMap<>();
        // The paged-list providers fetch their factory through getAddressDataSource or
        // getDeviceDataSource instead of building a new one. The list and the loading observers
        // below therefore use the same factory object.
        final class AddressDataSourceProvider extends bk.i implements ak.a_2 {
            AddressDataSourceProvider() {
                super(0);
            }

            @Override
            public Object b() {
                return new InstallerLogDataSourceFactory(compositeDisposable, AgreementInstallViewModel.this.useCase);
            }
        }
        this.addressDataSource = k5.b_2.H(new AddressDataSourceProvider());
        final class AddressPagedListProvider extends bk.i implements ak.a_2 {
            AddressPagedListProvider() {
                super(0);
            }

            @Override
            public Object b() {
                InstallerLogDataSourceFactory factory = getAddressDataSource();
                t1.h_2.b_2 config = InstallerLogDataSourceFactory.DEFAULT_CONFIG;
                if (factory == null) {
                    throw new IllegalArgumentException("DataSource.Factory must be provided");
                }
                return new t1.e(m.a_2.u, null, factory, config, m.a_2.t, m.a_2.u).b;
            }
        }
        this.addressPagedList = k5.b_2.H(new AddressPagedListProvider());
        final class DeviceDataSourceProvider extends bk.i implements ak.a_2 {
            DeviceDataSourceProvider() {
                super(0);
            }

            @Override
            public Object b() {
                return new AgreementFollowUpDataSourceFactory(compositeDisposable, AgreementInstallViewModel.this.useCase);
            }
        }
        this.deviceDataSource = k5.b_2.H(new DeviceDataSourceProvider());
        final class DevicePagedListProvider extends bk.i implements ak.a_2 {
            DevicePagedListProvider() {
                super(0);
            }

            @Override
            public Object b() {
                AgreementFollowUpDataSourceFactory factory = getDeviceDataSource();
                t1.h_2.b_2 config = AgreementFollowUpDataSourceFactory.DEFAULT_CONFIG;
                if (factory == null) {
                    throw new IllegalArgumentException("DataSource.Factory must be provided");
                }
                return new t1.e(m.a_2.u, null, factory, config, m.a_2.t, m.a_2.u).b;
            }
        }
        this.devicePagedList = k5.b_2.H(new DevicePagedListProvider());
        this.actionState = new androidx.lifecycle.t_2<>();
        // Steps are matched by ordinal. Reordering the AgreementDetailsStep constants changes
        // which branch a step takes.
        this.actionListener = new AgreementDetailsCallbacks() {
            @Override
            public void navigateTo(AgreementDetailsStep step) {
                int ordinal = step.ordinal();
                // Ordinal 1 releases both data sources before the step is published. Ordinal 2
                // first cancels device loading.
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        AgreementFollowUpDataSource source = getDeviceDataSource().dataSourceLiveData.g();
                        if (source != null) {
                            source.cancelLoading();
                        }
                        AgreementInfo value = agreementInfo.g();
                        // For an agreement that is not installed, FOLLOW_NOT_CONFIGURED is
                        // published in place of the requested step.
                        if (value != null && value.isNotInstalled()) {
                            actionState.n(AgreementDetailsStep.FOLLOW_NOT_CONFIGURED);
                            return;
                        }
                    }
                } else {
                    releaseDataSources();
                }
                actionState.n(step);
            }

            @Override
            public void onAddressSelected(ApartmentAddress address) {
                a5.c_2.p(address, "address");
                useCase.setApartmentAddress(address);
            }

            @Override
            public void onFollowUpSelected(AgreementFollowUp followUp) {
                // Save errors go to errorSubject. A successful save needs no further action.
                addDisposable(lj.a_2.d(
                    applyLoadingToCompletable(useCase.saveFollowUp(followUp)),
                    new FollowUpErrorPoster(errorSubject),
                    FollowUpSavedCallback.INSTANCE
                ));
            }

            @Override
            public void onDeviceTypeSelected(DeviceType type) {
                // Every address row is closed first, so a type filter and an open row never show
                // together.
                ArrayList<ExtendedAddress> list2 = addresses.g();
                if (list2 != null) {
                    Iterator<ExtendedAddress> it = list2.iterator();
                    while (it.hasNext()) {
                        it.next().isAddressDevicesOpen = false;
                    }

                    addresses.n(list2);
                }
                Collection value = filteredDevices.g();
                // Acts as a toggle. When a filter is set, any call clears it, whatever the type. A
                // type is applied only when nothing is filtered. A null type with no filter
                // changes nothing.
                boolean isEmpty = value == null || value.isEmpty();
                if (type != null && isEmpty) {
                    List<ExtendedProblemDevice> list = problemDevices.g();
                    List filteredList;
                    if (list == null) {
                        filteredList = null;
                    } else {
                        filteredList = hk.m_2.W(hk.m_2.T(rj.j_2.Z(list), new DeviceTypeFilter(type)));
                    }

                    // With no problem devices loaded, the filter falls back to the same value it
                    // was created with.
                    filteredDevices.n(filteredList == null ? rj.l_2.q : filteredList);
                } else if (!isEmpty) {
                    filteredDevices.n(rj.l_2.q);
                }
            }

            @Override
            public void onRetry() {
                // The expanded state is captured before the call. setAgreementAccepted receives
                // this old value, and the toggler later flips it.
                boolean wasExpanded = a5.c_2.k(isExpanded.g(), Boolean.TRUE);
                // The previous retry gets f() before it is replaced, so only the newest retry
                // stays referenced.
                pi.b_2 disposable = loadDisposable;
                if (disposable != null) {
                    disposable.f();
                }
                loadDisposable = lj.a_2.d(
                    applyLoadingToCompletable(useCase.setAgreementAccepted(wasExpanded)),
                    new RetryErrorPoster(errorSubject),
                    new ExpandedStateToggler(AgreementInstallViewModel.this, wasExpanded)
                );
            }

            @Override
            public void onAgreementIdChanged(long addressId) {
                pi.b_2 disposable = pendingRequests.get(addressId);
                // A request already stored for this id is reused. A new one starts only when none
                // exists or the stored one reports j().
                if (disposable == null || disposable.j()) {
                    pi.b_2 request = lj.a_2.f(
                        useCase.observeAddressProgress(addressId),
                        new AddressProgressErrorPoster(errorSubject),
                        new AddressProgressUpdater(AgreementInstallViewModel.this, addressId)
                    );
                    pendingRequests.put(addressId, request);
                }
            }

            @Override
            public void onProblemDeviceSelected(ExtendedProblemDevice extendedDevice) {
                // extendedDevice is dereferenced without a check and must be non-null.
                useCase.setProblemDevice(extendedDevice.getProblemDevice());
            }

            @Override
            public void onDeviceSelected(ExtendedAddress extendedAddress) {
                a5.c_2.p(extendedAddress, "extendedAddress");
                // Passing null clears any active type filter without applying a new one.
                onDeviceTypeSelected(null);
                ArrayList<ExtendedAddress> arrayList = addresses.g();
                // addresses must already hold a list. The loop below iterates it directly.
                a5.c_2.n(arrayList);
                Iterator<ExtendedAddress> it = arrayList.iterator();
                while (it.hasNext()) {
                    ExtendedAddress next = it.next();
                    // Rows are compared by id value, so both ids must be non-null. Only the
                    // matching row toggles and all others close, so at most one row is open.
                    if (next.apartmentAddress.getId().longValue() == extendedAddress.apartmentAddress.getId().longValue()) {
                        next.isAddressDevicesOpen = !next.isAddressDevicesOpen;
                    } else {
                        next.isAddressDevicesOpen = false;
                    }
                }
                addresses.n(arrayList);
            }

            @Override
            public void onReportRequested() {
                events.n(ReportEvent.OpenReportFlow.instance);
            }
        };
        LiveData addressListData = androidx.lifecycle.b0_2.b(getAddressDataSource().dataSourceLiveData, DataSourceMappers.IS_LOADING);
        LiveData deviceListData = androidx.lifecycle.b0_2.b(getDeviceDataSource().dataSourceLiveData, ResultMappers.IS_LOADING);
        // Both paging sources feed the one loading flag, so it shows the state of whichever source
        // emitted last.
        this.loadingFlag.q(addressListData, new ViewModelObserver(this, 0));
        this.loadingFlag.q(deviceListData, new ForwardingCallback(this, 14));
        LiveData selectedValueData = androidx.lifecycle.b0_2.b(getAddressDataSource().dataSourceLiveData, FollowMeSelector.SELECTED_VALUE);
        androidx.lifecycle.b0_2.b(getDeviceDataSource().dataSourceLiveData, DataSourceMappers.LOAD_ERROR).k(new SwitchCallback(this, 20));
        // The SELECTED_VALUE mapping must produce Throwable values, because a kind 1 observer
        // casts to Throwable and sends the value to errorSubject.
        selectedValueData.k(new ViewModelObserver(this, 1));
    }

    public final AgreementFollowUpDataSourceFactory getDeviceDataSource() {
        return (AgreementFollowUpDataSourceFactory) this.deviceDataSource.getValue();
    }

    public final InstallerLogDataSourceFactory getAddressDataSource() {
        return (InstallerLogDataSourceFactory) this.addressDataSource.getValue();
    }

    /**
     * The report is posted to installReport. A failure is set on errorSubject with setValue, not
     * posted.
     */
    public final void requestInstallReport() {
        mi.t_2 single = applyLoadingToSingle(useCase.observeInstallReport().h(ResultMappers.INSTALL_REPORT));
        InstallReportSetter reportSetter = new InstallReportSetter(installReport);
        addDisposable(lj.a_2.f(
            single,
            new ErrorStateSetter(errorSubject),
            reportSetter
        ));
    }

    /**
     * Cancels whichever data source each factory currently holds. A factory with no data source
     * yet is skipped.
     */
    public final void releaseDataSources() {
        InstallerLogDataSourceFactory addressDataSource = getAddressDataSource();
        InstallerLogDataSource logDataSource = addressDataSource.dataSourceLiveData.g();
        if (logDataSource != null) {
            logDataSource.cancelLoading();
        }

        AgreementFollowUpDataSourceFactory deviceDataSource = getDeviceDataSource();
        AgreementFollowUpDataSource followUpDataSource = deviceDataSource.dataSourceLiveData.g();
        if (followUpDataSource != null) {
            followUpDataSource.cancelLoading();
        }
    }
}
