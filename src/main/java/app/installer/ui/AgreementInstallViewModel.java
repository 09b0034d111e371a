/*
 * Holds the state behind the agreement install views: agreement info and progress, the address
 * list with per-address progress and open flags, problem devices with a device type filter, the
 * install report and the expanded flag. UI actions arrive through the actionListener callbacks,
 * which start RxJava requests on the repository; those requests run through BaseViewModel's
 * loading and disposable helpers and send failures to errorSubject. Two paged lists, for installer
 * logs and follow-ups, are built lazily from data source factories, and their loading flags feed
 * loadingFlag. One-shot results such as report events and search results travel on
 * OneShotLiveData.
 */
package app.installer.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import android.content.Context;

import androidx.lifecycle.LiveData;

import app.activity.CurrentActivityProvider;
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
import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;
import androidx.paging.LivePagedListBuilder;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import java.util.Collections;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public final class AgreementInstallViewModel extends BaseViewModel {
    /**
     * The callbacks and AddressProgressUpdater change this list in place and then post the same
     * ArrayList again to notify observers.
     */
    public final MutableLiveData<ArrayList<ExtendedAddress>> addresses;
    public final MutableLiveData<AgreementDetailsStep> actionState;
    public final AgreementDetailsCallbacks actionListener;
    public final MutableLiveData<AgreementInfo> agreementInfo;
    /** The follow-up entries the user tapped in the report list, one event per tap. */
    public final OneShotLiveData<AgreementFollowUp> followUpClicks = new OneShotLiveData<>();
    public final MutableLiveData<AgreementInstallProgress> agreementProgress;
    public final Lazy addressDataSource;
    public final Lazy addressPagedList;
    public final CurrentActivityProvider currentActivityProvider;
    public final Context context;
    public final Lazy deviceDataSource;
    public final Lazy devicePagedList;
    /**
     * Starts as an empty list, not null. A non-empty value means a device type filter is showing,
     * and onDeviceTypeSelected relies on this to choose between applying and clearing the filter.
     */
    public final MutableLiveData<List<ExtendedProblemDevice>> filteredDevices;
    public final MutableLiveData<InstallReport> installReport;
    public final MutableLiveData<AgreementInstallProgress> installProgress;
    public final MutableLiveData<Boolean> isExpanded;
    /** The same live data as isExpanded, under the name the details screen observes. */
    public final MutableLiveData<Boolean> expanded;
    /**
     * Maps an address id to its progress subscription, so onAgreementIdChanged keeps at most one
     * live progress stream per address.
     */
    public final HashMap<Long, Disposable> pendingRequests;
    public final MutableLiveData<List<ExtendedProblemDevice>> problemDevices;
    public final OneShotLiveData<ReportEvent> events;
    public Disposable subscription;

    public final OneShotLiveData<DeviceSearchResult> searchResult;
    public final OneShotLiveData<DeviceStatisticShowing> statisticsShowing;
    public final LocalizedKeyResolver stringRepository;
    public final InstallerFlowRepository useCase;
    public final MutableLiveData<ZoneStatus> zoneStatus;
    /**
     * The names the bindings, adapters and fragment callbacks use for members above:
     * agreementStep and reRunState are actionState, callbacks is actionListener,
     * installerLogsDelegate is addressPagedList, followUpDelegate is devicePagedList, dialogState
     * is events and errorHandler is errorSubject.
     */
    public final MutableLiveData<AgreementDetailsStep> agreementStep;
    public final MutableLiveData<AgreementDetailsStep> reRunState;
    public final AgreementDetailsCallbacks callbacks;
    public final Lazy installerLogsDelegate;
    public final Lazy followUpDelegate;
    public final OneShotLiveData<ReportEvent> dialogState;
    public final OneShotLiveData<Throwable> errorHandler = this.errorSubject;

    public AgreementInstallViewModel(boolean expanded,
                                    CurrentActivityProvider currentActivityProvider,
                                    InstallerFlowRepository useCase,
                                    LocalizedKeyResolver stringRepository,
                                    Context context) {
        Intrinsics.checkNotNullParameter(currentActivityProvider, "currentActivityProvider");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        this.currentActivityProvider = currentActivityProvider;
        this.useCase = useCase;
        this.stringRepository = stringRepository;
        this.context = context;
        this.events = new OneShotLiveData<>();
        this.agreementInfo = new MutableLiveData<>();
        this.installProgress = new MutableLiveData<>();
        this.agreementProgress = new MutableLiveData<>();
        this.zoneStatus = new MutableLiveData<>();
        this.problemDevices = new MutableLiveData<>();
        this.addresses = new MutableLiveData<>();
        this.filteredDevices = new MutableLiveData<>(Collections.emptyList());
        this.isExpanded = new MutableLiveData<>(Boolean.valueOf(expanded));
        this.expanded = this.isExpanded;
        this.searchResult = new OneShotLiveData<>();
        this.statisticsShowing = new OneShotLiveData<>();
        this.installReport = new MutableLiveData<>();
        this.pendingRequests = new HashMap<>();
        // The factory receives the compositeDisposable inherited from BaseViewModel together with
        // the repository.
        final class AddressDataSourceProvider extends Lambda implements Function0 {
            AddressDataSourceProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new InstallerLogDataSourceFactory(compositeDisposable, AgreementInstallViewModel.this.useCase);
            }
        }
        this.addressDataSource = LazyKt.lazy(new AddressDataSourceProvider());
        final class AddressPagedListProvider extends Lambda implements Function0 {
            AddressPagedListProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // The factory comes from the lazy holder above, so building the paged list also
                // creates the factory if it does not exist yet.
                InstallerLogDataSourceFactory factory = getAddressDataSource();
                PagedList.Config config = InstallerLogDataSourceFactory.DEFAULT_CONFIG;
                if (factory == null) {
                    throw new IllegalArgumentException("DataSource.Factory must be provided");
                }
                // Pages are fetched on the architecture components' IO executor, not on the main
                // thread.
                return new LivePagedListBuilder<>(factory, config).setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor()).build();
            }
        }
        this.addressPagedList = LazyKt.lazy(new AddressPagedListProvider());
        final class DeviceDataSourceProvider extends Lambda implements Function0 {
            DeviceDataSourceProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new AgreementFollowUpDataSourceFactory(compositeDisposable, AgreementInstallViewModel.this.useCase);
            }
        }
        this.deviceDataSource = LazyKt.lazy(new DeviceDataSourceProvider());
        final class DevicePagedListProvider extends Lambda implements Function0 {
            DevicePagedListProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Built the same way as the address paged list, but over the follow-up data source
                // factory and its own default config.
                AgreementFollowUpDataSourceFactory factory = getDeviceDataSource();
                PagedList.Config config = AgreementFollowUpDataSourceFactory.DEFAULT_CONFIG;
                if (factory == null) {
                    throw new IllegalArgumentException("DataSource.Factory must be provided");
                }
                return new LivePagedListBuilder<>(factory, config).setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor()).build();
            }
        }
        this.devicePagedList = LazyKt.lazy(new DevicePagedListProvider());
        this.actionState = new MutableLiveData<>();
        this.actionListener = new AgreementDetailsCallbacks() {
            @Override
            public void navigateTo(AgreementDetailsStep step) {
                // Ordinal 1 cancels loading in both paged sources and then posts the step. Ordinal
                // 2 cancels only the follow-up source, and for a loaded agreement that reports
                // isNotInstalled it posts FOLLOW_NOT_CONFIGURED instead of the requested step. Any
                // other step is posted unchanged.
                int ordinal = step.ordinal();
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        AgreementFollowUpDataSource source = getDeviceDataSource().dataSourceLiveData.getValue();
                        if (source != null) {
                            source.cancelLoading();
                        }
                        AgreementInfo value = agreementInfo.getValue();
                        // When agreementInfo has not loaded yet, the requested step is posted as
                        // it is.
                        if (value != null && value.isNotInstalled()) {
                            actionState.postValue(AgreementDetailsStep.FOLLOW_NOT_CONFIGURED);
                            return;
                        }
                    }
                } else {
                    releaseDataSources();
                }
                actionState.postValue(step);
            }

            @Override
            public void onAddressSelected(ApartmentAddress address) {
                Intrinsics.checkNotNullParameter(address, "address");
                useCase.setApartmentAddress(address);
            }

            @Override
            public void onFollowUpSelected(AgreementFollowUp followUp) {
                // The save shows the loading state, errors are posted to errorSubject, and success
                // does nothing more. The subscription joins the view model's disposables.
                addDisposable(SubscribersKt.subscribeBy(
                    applyLoadingToCompletable(useCase.saveFollowUp(followUp)),
                    new FollowUpErrorPoster(errorSubject),
                    FollowUpSavedCallback.INSTANCE
                ));
            }

            @Override
            public void onDeviceTypeSelected(DeviceType type) {
                // First every address device list is closed, on the same list instance, and the
                // list is re-posted.
                ArrayList<ExtendedAddress> list2 = addresses.getValue();
                if (list2 != null) {
                    Iterator<ExtendedAddress> it = list2.iterator();
                    while (it.hasNext()) {
                        it.next().isAddressDevicesOpen = false;
                    }

                    addresses.postValue(list2);
                }
                Collection value = filteredDevices.getValue();
                // Acts as a toggle. With no filter showing, a type posts the problem devices of
                // that type, so a DeviceType X shows only X devices. With a filter showing, any
                // call, including type null, clears it. A null type with no filter does nothing.
                boolean isEmpty = value == null || value.isEmpty();
                if (type != null && isEmpty) {
                    List<ExtendedProblemDevice> list = problemDevices.getValue();
                    List filteredList;
                    if (list == null) {
                        filteredList = null;
                    } else {
                        // If problemDevices has not loaded, the filter becomes an empty list
                        // instead of null.
                        filteredList = SequencesKt.toList(SequencesKt.filter(CollectionsKt.asSequence(list), new DeviceTypeFilter(type)));
                    }

                    filteredDevices.postValue(filteredList == null ? Collections.emptyList() : filteredList);
                } else if (!isEmpty) {
                    filteredDevices.postValue(Collections.emptyList());
                }
            }

            @Override
            public void onRetry() {
                // The expanded state is read before the request starts. Any earlier retry is
                // disposed first, so only one runs at a time.
                boolean wasExpanded = Intrinsics.areEqual(isExpanded.getValue(), Boolean.TRUE);
                Disposable disposable = loadDisposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                // On success the flag is inverted from the captured value: wasExpanded true sends
                // setAgreementAccepted(true) and then posts isExpanded false. This disposable is
                // kept in loadDisposable and not added through addDisposable.
                loadDisposable = SubscribersKt.subscribeBy(
                    applyLoadingToCompletable(useCase.setAgreementAccepted(wasExpanded)),
                    new RetryErrorPoster(errorSubject),
                    new ExpandedStateToggler(AgreementInstallViewModel.this, wasExpanded)
                );
            }

            @Override
            public void onAgreementIdChanged(long addressId) {
                Disposable disposable = pendingRequests.get(addressId);
                // A new progress stream starts only when no request is stored for this id or the
                // stored one reports itself disposed. Repeated calls for an address with a live
                // stream are ignored.
                if (disposable == null || disposable.isDisposed()) {
                    Disposable request = SubscribersKt.subscribeBy(
                        useCase.observeAddressProgress(addressId),
                        new AddressProgressErrorPoster(errorSubject),
                        new AddressProgressUpdater(AgreementInstallViewModel.this, addressId)
                    );
                    pendingRequests.put(addressId, request);
                }
            }

            @Override
            public void onProblemDeviceSelected(ExtendedProblemDevice extendedDevice) {
                // There is no null check here; a null argument fails on getProblemDevice.
                useCase.setProblemDevice(extendedDevice.getProblemDevice());
            }

            @Override
            public void onDeviceSelected(ExtendedAddress extendedAddress) {
                Intrinsics.checkNotNullParameter(extendedAddress, "extendedAddress");
                // Passing null closes every address and clears any device type filter before the
                // chosen address is handled.
                onDeviceTypeSelected(null);
                ArrayList<ExtendedAddress> arrayList = addresses.getValue();
                // The address list must be loaded; a null value throws.
                Intrinsics.checkNotNull(arrayList);
                Iterator<ExtendedAddress> it = arrayList.iterator();
                while (it.hasNext()) {
                    ExtendedAddress next = it.next();
                    // Addresses are matched by the long value of their apartment address id. Only
                    // the match has its open flag flipped, and every other address is set closed.
                    if (next.apartmentAddress.getId().longValue() == extendedAddress.apartmentAddress.getId().longValue()) {
                        next.isAddressDevicesOpen = !next.isAddressDevicesOpen;
                    } else {
                        next.isAddressDevicesOpen = false;
                    }
                }
                addresses.postValue(arrayList);
            }

            @Override
            public void onReportRequested() {
                // Hands the shared OpenReportFlow instance to events.
                events.n(ReportEvent.OpenReportFlow.instance);
            }
        };
        this.agreementStep = this.actionState;
        this.reRunState = this.actionState;
        this.callbacks = this.actionListener;
        this.installerLogsDelegate = this.addressPagedList;
        this.followUpDelegate = this.devicePagedList;
        this.dialogState = this.events;
        // Calling the getters here creates both data source factories during construction, so the
        // lazy holders are filled from this point on. switchMap follows whichever data source the
        // factory currently exposes, so the loading flags keep working after the sources are
        // recreated.
        LiveData addressListData = Transformations.switchMap(getAddressDataSource().dataSourceLiveData, DataSourceMappers.IS_LOADING);
        LiveData deviceListData = Transformations.switchMap(getDeviceDataSource().dataSourceLiveData, ResultMappers.IS_LOADING);
        // The address loading value reaches loadingFlag through ViewModelObserver kind 0, and the
        // device loading value goes through ForwardingCallback.
        this.loadingFlag.addSource(addressListData, new ViewModelObserver(this, 0));
        this.loadingFlag.addSource(deviceListData, new ForwardingCallback(this, 14));
        LiveData selectedValueData = Transformations.switchMap(getAddressDataSource().dataSourceLiveData, DataSourceMappers.SELECTED_VALUE);
        // Both of these streams are observed with observeForever, which has no lifecycle owner.
        // The values mapped by SELECTED_VALUE reach errorSubject through ViewModelObserver kind 1.
        Transformations.switchMap(getDeviceDataSource().dataSourceLiveData, DataSourceMappers.LOAD_ERROR).observeForever(new SwitchCallback(this, 20));
        selectedValueData.observeForever(new ViewModelObserver(this, 1));
    }

    /**
     * The first call creates the factory through the lazy holder; later calls return that same
     * instance.
     */
    public final AgreementFollowUpDataSourceFactory getDeviceDataSource() {
        return (AgreementFollowUpDataSourceFactory) this.deviceDataSource.getValue();
    }

    public final InstallerLogDataSourceFactory getAddressDataSource() {
        return (InstallerLogDataSourceFactory) this.addressDataSource.getValue();
    }

    public final void requestInstallReport() {
        // The report result is mapped through INSTALL_REPORT, shown with the loading state and
        // posted into installReport. A failure is written to errorSubject with setValue.
        Single single = applyLoadingToSingle(useCase.observeInstallReport().map(ResultMappers.INSTALL_REPORT));
        InstallReportSetter reportSetter = new InstallReportSetter(installReport);
        addDisposable(SubscribersKt.subscribeBy(
            single,
            new ErrorStateSetter(errorSubject),
            reportSetter
        ));
    }

    /**
     * Loads the agreement's address data; AddressLoadHandler spreads it over agreementInfo, the
     * progress values, problemDevices and addresses. Errors are posted to errorSubject.
     */
    /** Runs the request on the io scheduler and delivers its result on the main thread. */
    public final <T> io.reactivex.Single<T> applySchedulers(io.reactivex.Single<T> single) {
        return single.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Each call starts a new request without disposing an earlier one; all of them are kept in the
     * view model's disposables.
     */
    public final void refresh() {
        addDisposable(SubscribersKt.subscribeBy(
            applyLoadingToSingle(useCase.observeAddress()),
            new ErrorPostRef(errorSubject),
            new AddressLoadHandler(this)
        ));
    }

    /**
     * Finishes the installation again (the re-run dialog's confirm), then reloads the report.
     * Errors are posted to errorSubject.
     */
    public final void onClickReportsInstallationReRun() {
        // The report is requested again only after finishInstall completes. On error only the
        // error is posted, and the report is not reloaded.
        addDisposable(SubscribersKt.subscribeBy(
            applyLoadingToCompletable(useCase.finishInstall()),
            new ErrorPostRef(errorSubject),
            new ReportReloadAction()
        ));
    }

    /**
     * An inner class, so it calls requestInstallReport on the view model that created it.
     */
    private final class ReportReloadAction extends Lambda implements Function0 {
        ReportReloadAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            requestInstallReport();
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The same as addDisposable, under the name the report download uses.
     */
    public final Disposable addSubscription(Disposable disposable) {
        return addDisposable(disposable);
    }

    public final void releaseDataSources() {
        // Calling this creates the factories if they do not exist yet. A factory whose data source
        // has not been created yields null and is skipped.
        InstallerLogDataSourceFactory addressDataSource = getAddressDataSource();
        InstallerLogDataSource logDataSource = addressDataSource.dataSourceLiveData.getValue();
        if (logDataSource != null) {
            logDataSource.cancelLoading();
        }

        AgreementFollowUpDataSourceFactory deviceDataSource = getDeviceDataSource();
        AgreementFollowUpDataSource followUpDataSource = deviceDataSource.dataSourceLiveData.getValue();
        if (followUpDataSource != null) {
            followUpDataSource.cancelLoading();
        }
    }
}
