/*
 * Drives the WLD link-up: it pairs with the device, asks it for nearby Wi-Fi networks, provisions
 * the chosen network and cloud settings, confirms the resident and routes the navigator onward.
 * Per-session data lives in one lazily created LinkupData reached through getFilter, which the
 * view callbacks read and write and refreshData replaces. The chains it subscribes itself keep
 * their disposables in disposables, so resumeFlow and the reconnect handlers can cancel what is in
 * flight before starting over. Failed pairing, and provisioning either way, end in sendLinkupLog,
 * which uploads the session log opened by startPairing.
 */
package app.wld.linkup;

import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.internal.operators.observable.ObservableFilter;

import android.annotation.SuppressLint;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import app.followme3.FollowMeMapper;
import app.home.HomeWebSource;
import app.home2.ApartmentInviteSource;
import app.home2.BooleanStateSource;
import app.home2.ChainStep;
import app.home2.DefaultDeviceName;
import app.home2.DispatchingCallback;
import app.home2.ErrorLogger;
import app.home2.HomeRepository;
import app.home2.HomesRepository;
import app.home2.PlacesProvider;
import app.home2.ProviderCallable;
import app.home2.ResultMapper;
import app.home2.ServiceTaskCallable;
import app.home2.SocketWldRepository;
import app.home2.TaskRunnable;
import app.home2.UiRunnable;
import app.installer.DeviceLinkupPresenter;
import app.installer.UserSocketView;
import app.installer.flow.InstallerFlowView;
import app.linkup.log.LinkupLogger;
import app.linkup.log.RetryDelegate;
import app.linkup.log.ScanResultLogger;
import app.linkup.setup.LinkupStateStore;
import app.linkup3.WifiNetworkNameProvider;
import app.linkup4.AreaType;
import app.linkup4.LinkupData;
import app.linkup4.LinkupProcessData;
import app.linkup4.TargetNetwork;
import app.linkup4.WldLinkupProcessData;
import app.tickets3.MappingFunction;

import command.BleCommand;

import io.reactivex.internal.operators.single.SingleResumeNext;

import com.google.gson.JsonObject;

import com.solvedor.com.data.model.devices.WldProvisionedSocketData;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.data.model.installers.ApartmentInvite;
import com.solvedor.com.domain.model.Imp;
import com.solvedor.com.domain.model.linkup.InstallerFlowData;
import com.solvedor.com.linkup.model.DeviceType;

import device.provisioning.ProvisioningError;
import device.provisioning.ProvisioningStep;
import device.provisioning.WldProtocol;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import linkup.ScanState;

import lists.ListMapper;

import location.LocationChecker;

import logging.Logger2;

import mapping.ByteMapper;
import mapping.CloudMapper;

import io.reactivex.Single;

import provisioning.ProvisionTask;
import provisioning.WldConnectManager;

import app.wifi.retry.RetryWithDelay;

import io.reactivex.Completable;

import status.OperationStatus;

import wifi.WifiModel;

import wifi.WifiNetwork;

import device.registration.WldDeviceRegistration;

import app.installer.SubscribeStubs;

import device.provisioning.ProvisioningManager;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.completable.CompletableDoOnEvent;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.internal.operators.completable.CompletableObserveOn;
import io.reactivex.internal.operators.completable.CompletableResumeNext;
import io.reactivex.internal.operators.mixed.CompletableAndThenObservable;
import io.reactivex.internal.operators.single.SingleDefer;
import io.reactivex.internal.operators.single.SingleDoOnEvent;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WldLinkupPresenter implements UserSocketView {
    public final InstallerFlowView navigator;
    /**
     * Created on the first getFilter call and replaced, never cleared field by field, by
     * refreshData; setFilter can swap in a state built elsewhere.
     */
    public LinkupData<?, ?> linkupState;
    public final SocketWldRepository wldRepository;
    /** The BLE pairing with the WLD (handshake step): the provisioning service's (wldConnectManager.pairing). */
    public final pairing.PairingService pairingService;
    public final BooleanStateSource permissionRepository;
    public final LocationChecker systemStateChecker;
    public final HomeRepository homesRepository;
    public final HomeWebSource homeWebSource;
    /**
     * Holds the subscriptions of the provisioning, pairing, confirmation, reconnect and
     * home-loading chains; clearing it cancels them. The upload in sendLinkupLog is not added, so
     * a clear does not stop it.
     */
    public final CompositeDisposable disposables;
    public final DeviceLinkupPresenter mainLinkupUseCase;
    public final ApartmentInviteSource apartmentRepository;
    public final PlacesProvider deviceNameRepository;
    public final LinkupStateStore viewEvents;
    public final WifiNetworkNameProvider linkupHelper;
    public final WldConnectManager wldConnectManager;
    public final ScanResultLogger webLog;
    public final RetryDelegate localLog;

    public WldLinkupPresenter(DeviceLinkupPresenter mainLinkupUseCase, InstallerFlowView navigator, ApartmentInviteSource usrApartmentRepository, HomeRepository homesRepository, RetryDelegate localLog, ScanResultLogger webLog, PlacesProvider deviseNameRepository, LinkupStateStore viewEvents, WifiNetworkNameProvider linkupHelper, WldConnectManager wldConnectManager, SocketWldRepository wldRepository, BooleanStateSource permissionRepository, LocationChecker systemStateChecker, HomeWebSource homeWebSource) {
        a5.c_2.p(mainLinkupUseCase, "mainLinkupUseCase");
        a5.c_2.p(navigator, "navigator");
        a5.c_2.p(usrApartmentRepository, "usrApartmentRepository");
        a5.c_2.p(homesRepository, "homesRepository");
        a5.c_2.p(localLog, "localLog");
        a5.c_2.p(webLog, "webLog");
        a5.c_2.p(deviseNameRepository, "deviseNameRepository");
        a5.c_2.p(viewEvents, "viewEvents");
        a5.c_2.p(linkupHelper, "linkupHelper");
        a5.c_2.p(wldConnectManager, "wldConnectManager");
        a5.c_2.p(wldRepository, "wldRepository");
        a5.c_2.p(permissionRepository, "permissionRepository");
        a5.c_2.p(systemStateChecker, "systemStateChecker");
        a5.c_2.p(homeWebSource, "homeWebSource");
        this.mainLinkupUseCase = mainLinkupUseCase;
        this.navigator = navigator;
        this.apartmentRepository = usrApartmentRepository;
        this.homesRepository = homesRepository;
        this.localLog = localLog;
        this.webLog = webLog;
        this.deviceNameRepository = deviseNameRepository;
        this.viewEvents = viewEvents;
        this.linkupHelper = linkupHelper;
        this.wldConnectManager = wldConnectManager;
        this.wldRepository = wldRepository;
        this.permissionRepository = permissionRepository;
        this.systemStateChecker = systemStateChecker;
        this.homeWebSource = homeWebSource;
        this.pairingService = wldConnectManager.pairing;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Runs Wi-Fi configuration, then cloud configuration, on the io scheduler with results
     * observed on the main thread, and finishes through WldStepCallbacks(this, 1), which yields
     * the WldProvisionedSocketData. The Wi-Fi stage has no timeout and its errors go straight to
     * LinkupErrorReporter; only cloud-stage errors, including the 40-second timeout, pass through
     * mapper18 first.
     */
    public final void provisionDevice(WifiNetwork network) {
        // Computed once and handed to both the attempt and the result consumer of the Wi-Fi stage.
        String label = network.label.toString();
        WldConnectManager connectManager = this.wldConnectManager;
        ProvisionTask provisionTask = new ProvisionTask(connectManager, network, 0);
        CompletableFromAction provisionSource = new CompletableFromAction(provisionTask);
        PublishSubject<Object> converter = connectManager.converter;
        // Wi-Fi configuration counts as done on the first converter item accepted by ByteMapper or
        // the first item of the WifiConfiguration step scan, whichever arrives first.
        Observable wifiConfigured = Observable.merge(new ObservableFilter<>(converter, ByteMapper.INSTANCE), connectManager.scan(connectManager.source, ProvisioningStep.WifiConfiguration));
        // The andThen subscribes to wifiConfigured only after ProvisionTask completes; converter
        // is a PublishSubject, so an item emitted before that subscription is not replayed.
        Single wifiStep = new CompletableAndThenObservable(provisionSource, wifiConfigured).firstOrError();
        Completable wifiCompletable = new CompletableFromSingle(wifiStep);
        Scheduler workScheduler = Schedulers.io();
        Completable wifiSubscribed = wifiCompletable.subscribeOn(workScheduler);
        Completable wifiAttempt = new CompletableObserveOn(wifiSubscribed, AndroidSchedulers.mainThread()).doOnSubscribe(new WldConnectAttemptConsumer(this, network, label));
        Completable wifiResult = new CompletableDoOnEvent(wifiAttempt, new WldConnectResultConsumer(this, network, label));
        WldConnectManager cloudManager = this.wldConnectManager;
        PublishSubject<Object> cloudConverter = cloudManager.converter;
        // Same pattern for the cloud stage: the first converter item accepted by CloudMapper, or
        // the first item of the CloudConfiguration step scan, ends the wait.
        Single cloudStep = Observable.merge(new ObservableFilter<>(cloudConverter, CloudMapper.INSTANCE), cloudManager.scan(cloudManager.source, ProvisioningStep.CloudConfiguration)).firstOrError();
        Completable cloudCompletable = new CompletableFromSingle(cloudStep).subscribeOn(workScheduler);
        // The timeout is applied after observeOn, so the 40 seconds run from subscription until
        // the cloud result reaches the main thread; expiry signals a TimeoutException.
        Completable cloudTimeout = new CompletableObserveOn(cloudCompletable, AndroidSchedulers.mainThread()).timeout(40L, TimeUnit.SECONDS);
        // toSingleDefault turns a completed cloud stage into TRUE, giving SingleResumeNext a
        // Single to guard; on error mapper18 supplies the replacement Single.
        Single cloudResult = new CompletableDoOnEvent(cloudTimeout, new WldStepNotifier(this, 1)).toSingleDefault(Boolean.TRUE);
        // andThen subscribes the cloud stage only once the Wi-Fi stage has completed, so the cloud
        // scan is not listening during Wi-Fi setup.
        Single provisioned = wifiResult.andThen(new SingleResumeNext(cloudResult, MappingFunction.mapper18));
        WldStepCallbacks stepCallbacks = new WldStepCallbacks(this, 1);
        final class ProvisionedHandler extends Lambda implements Function1 {
            ProvisionedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                WldProvisionedSocketData data = (WldProvisionedSocketData) value;
                // The created device's home id is stored so resumeFlow can fall back to it when no
                // homeId was chosen; nothing is stored when there is no process data.
                WldLinkupProcessData processData = (WldLinkupProcessData) WldLinkupPresenter.this.getFilter().linkupProcessData;
                if (processData != null) {
                    processData.homeIdCreatedDevice = data.getHomeId();
                }
                WldLinkupPresenter.this.homesRepository.invalidate();
                WldLinkupPresenter.this.viewEvents.setStep(5);
                WldLinkupPresenter.this.sendLinkupLog(true);
                return Unit.INSTANCE;
            }
        }
        Disposable disposable = SubscribersKt.subscribeBy(new SingleFlatMap(provisioned, stepCallbacks), new LinkupErrorReporter(this), new ProvisionedHandler());
        this.disposables.add(disposable);
    }

    /**
     * Abandons the current link-up: cancels every tracked chain, posts Cancelled and resets the
     * view state, then navigates. Installer sessions clear the focused device and refresh homes;
     * otherwise the chosen homeId wins, falling back to the home of a just-created device. For
     * example homeId null and homeIdCreatedDevice 42 gives showTimestamp(42), and both null gives
     * showEmptyState.
     */
    public final void resumeFlow() {
        this.disposables.clear();
        this.viewEvents.postAction(ScanState.Cancelled.INSTANCE);
        this.viewEvents.reset();
        // The installer branch returns early, so homeId is never consulted when hasInstallerData
        // is true.
        if (getFilter().hasInstallerData()) {
            InstallerFlowData installerData = getFilter().installerData;
            if (installerData != null) {
                installerData.focusedDevice = null;
            }
            this.navigator.refreshHomes();
            return;
        }
        Long id = getFilter().homeId;
        if (id == null) {
            WldLinkupProcessData linkupProcessData = (WldLinkupProcessData) getFilter().linkupProcessData;
            id = linkupProcessData == null ? null : linkupProcessData.homeIdCreatedDevice;
        }
        if (id != null) {
            this.navigator.showTimestamp(id);
        } else {
            this.navigator.showEmptyState();
        }
    }

    @SuppressLint({"CheckResult"})
    public final void sendLinkupLog(boolean isSuccess) {
        JsonObject finishLog = this.webLog.linkupLogger.finish(isSuccess);
        SubscribersKt.subscribeBy(this.wldRepository.sendFrameLog(finishLog).doOnComplete(new UiRunnable(this, 2)), IgnoreErrorHandler.INSTANCE, EmptyCompletion.INSTANCE);
    }

    @Override
    public void clearData() {
        resumeFlow();
    }

    @Override
    public void onHomeDeleted(long nextHomeId) {
        getFilter().homeId = Long.valueOf(nextHomeId);
        this.navigator.openHomePicker();
    }

    @Override
    public void showInvite(ApartmentInvite apartmentInvite) {
        getFilter().apartmentInvite = apartmentInvite;
        this.navigator.hideSpinner();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        this.viewEvents.reset();
        if (refreshing) {
            this.navigator.clearErrors();
        } else {
            resumeFlow();
        }
    }

    @Override
    public void showEmpty() {
        this.viewEvents.events.emit(ScanState.Scanning.INSTANCE);
    }

    @Override
    public void hideError() {
        this.navigator.openHomePicker();
    }

    @Override
    public final void finalize() {
        this.disposables.clear();
    }

    @Override
    public void showContent() {
        this.disposables.clear();
        final class DisconnectedHandler extends Lambda implements Function0 {
            DisconnectedHandler() {
                super(0);
            }

            @Override
            public Object invoke() {
                WldLinkupPresenter.this.webLog.linkupLogger.clearToken();
                WldLinkupPresenter.this.resumeFlow();
                return Unit.INSTANCE;
            }
        }
        Disposable disposable = SubscribersKt.subscribeBy(this.wldConnectManager.connect().observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new WldStepCallbacks(this, 1)).onErrorComplete().doOnComplete(new TaskRunnable(this, 1)), SubscribeStubs.ON_ERROR, new DisconnectedHandler());
        this.disposables.add(disposable);
    }

    @Override
    public void showDetails(WifiModel wifiNetwork) {
        Object obj = null;
        getFilter().targetNetwork = new TargetNetwork(wifiNetwork.ssid, null);
        if (!wifiNetwork.isProtected) {
            LinkupProcessData processData = getFilter().linkupProcessData;
            a5.c_2.n(processData);
            // The loop stops at the first candidate whose ssid passes the a5.c_2.k comparison with
            // the picked ssid, so later entries with the same SSID are never reached.
            Iterator<? extends WifiNetwork> it = ((WldLinkupProcessData) processData).findNetworks.iterator();
            while (it.hasNext()) {
                WifiNetwork candidate = it.next();
                if (a5.c_2.k(candidate.ssid, wifiNetwork.ssid)) {
                    obj = candidate;
                    break;
                }
            }
            a5.c_2.n(obj);
            provisionDevice((WifiNetwork) obj);
            return;
        }
        this.navigator.hideCamera();
    }

    @Override
    public Completable loadHomes() {
        // Starts from a fresh LinkupData, then lists apartment invites and hands them to
        // WldStepHandler(this, 0) on the main thread; the reset happens when this is called, not
        // when the Completable is subscribed.
        refreshData();
        return this.apartmentRepository.listApartmentInvites().observeOn(AndroidSchedulers.mainThread()).flatMapCompletable(new WldStepHandler(this, 0));
    }

    @Override
    /** The current link-up state; the same as getFilter(). */
    public final LinkupData<?, ?> getLinkupData() {
        return getFilter();
    }

    /**
     * Creates the state through refreshData on first use, so callers can read its fields without a
     * null check on the state itself; the fields inside can still be null.
     */
    public final LinkupData<?, ?> getFilter() {
        if (this.linkupState == null) {
            refreshData();
        }
        LinkupData<?, ?> linkupData = this.linkupState;
        a5.c_2.n(linkupData);
        return linkupData;
    }

    @Override
    public void refreshData() {
        this.linkupState = new LinkupData<>(null, null, null, null, null, null, null, null, 255);
    }

    @Override
    public Completable loadContacts() {
        WldConnectManager connectManager = this.wldConnectManager;
        ServiceTaskCallable serviceTask = new ServiceTaskCallable(connectManager, 2);
        // SingleDefer builds a fresh ServiceTaskCallable result for each subscription, so
        // subscribing again repeats the task.
        Single devices = new SingleDefer(serviceTask).doOnSubscribe(ListMapper.toList);
        WldMapper wldMapper = new WldMapper(this, 0);
        Completable mapped = new SingleFlatMapCompletable(devices, wldMapper);
        Single permissionState = this.permissionRepository.observeFlagOne();
        Completable withPermission = mapped.andThen(new SingleFlatMapCompletable(permissionState, new WldStepCallbacks(this, 2)));
        Completable connected = withPermission.andThen(new CompletableCreate(new WldConnectCallbacks(this)));
        CompletableResumeNext mappedErrors = new CompletableResumeNext(connected, MappingFunction.mapper19);
        return new CompletableDoOnEvent(mappedErrors, ErrorLogger.logAny6);
    }

    @Override
    public void setFilter(LinkupData<?, ?> linkupData) {
        this.linkupState = linkupData;
    }

    @Override
    public void setLoading(boolean rememberUser) {
        LinkupProcessData processData = getFilter().linkupProcessData;
        a5.c_2.n(processData);
        Single confirmation = this.homeWebSource.confirmResident(((WldLinkupProcessData) processData).deviceToken, rememberUser).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new WldStepCallbacks(this, 3));
        WldStepHandler wldStepHandler = new WldStepHandler(this, 1);
        final class HomeConfirmedHandler extends Lambda implements Function1 {
            HomeConfirmedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                Home home = (Home) value;
                Collection<Imp> imps = home.getImps();
                // true when at least one Imp of the home is not yet configured
                boolean hasPendingImp = false;
                if (imps != null) {
                    for (Imp imp : imps) {
                        if (!imp.isConfigured()) {
                            hasPendingImp = true;
                            break;
                        }
                    }
                }
                if (hasPendingImp && rememberUser) {
                    WldLinkupPresenter.this.getFilter().homeId = home.getId();
                    WldLinkupPresenter.this.viewEvents.postAction(ScanState.SetupPending.INSTANCE);
                } else {
                    WldLinkupPresenter.this.resumeFlow();
                }
                return Unit.INSTANCE;
            }
        }
        Disposable disposable = SubscribersKt.subscribeBy(new SingleDoOnEvent(confirmation, wldStepHandler), new ErrorFallbackHandler(rememberUser, this), new HomeConfirmedHandler());
        this.disposables.add(disposable);
    }

    @Override
    public void selectHome(long homeId) {
        refreshData();
        getFilter().homeId = Long.valueOf(homeId);
        this.navigator.showSuccess();
    }

    @Override
    public void showError(Throwable rxError) {
        this.disposables.clear();
        Disposable disposable = SubscribersKt.subscribeBy(this.wldConnectManager.connect().doOnSubscribe(new WldStepHandler(this, 2)).doOnError(new WldStepNotifier(this, 5)).onErrorComplete(), SubscribeStubs.ON_ERROR, new LinkupLogTask(rxError, this));
        this.disposables.add(disposable);
    }

    @Override
    public String getTitle() {
        TargetNetwork targetNetwork = getFilter().targetNetwork;
        String ssid = targetNetwork == null ? null : targetNetwork.ssid;
        if (ssid == null) {
            ssid = this.linkupHelper.getCurrentSsid();
        }
        return ssid == null ? "" : ssid;
    }

    @Override
    public void setTitle(String title) {
        getFilter().deviceName = title;
        this.navigator.showEmail();
    }

    @Override
    public Single<List<DefaultDeviceName>> getHomeUsers() {
        return this.deviceNameRepository.fetchPlaces(DeviceType.WLD, this.mainLinkupUseCase.getViewModel().getHome().zoneType != AreaType.COMMON_AREA);
    }

    @Override
    public Single<List<WifiModel>> getInvites(boolean refresh) {
        WldConnectManager connectManager = this.wldConnectManager;
        WldDeviceRegistration client = connectManager.registration;
        Logger2 logger = Logger2.INSTANCE;
        logger.log(2, "Wifi Discovery: Asking WLD for Wifi List");
        // The registration step becomes WifiDiscovery and its listener is told the step was
        // Initiated with no error before the command goes out.
        ProvisioningStep step = client.currentStep = ProvisioningStep.WifiDiscovery;
        client.stateListener.onStepChanged(step, OperationStatus.Initiated, ProvisioningError.NONE);
        logger.log(2, "Wifi Discovery: Asking WLD for Wifi List");
        ProvisioningManager protocol = client.commonLogic;
        logger.debug(2, "Asking WLD to start scanning for nearby wifi networks");
        logger.debug(2, " Request to scan available wifi networks");
        BleCommand command = new BleCommand(WldProtocol.SCAN_TARGET);
        byte[] payload = WldProtocol.SCAN_COMMAND;
        if (!protocol.connection.send(command, payload)) {
            logger.debug(2, " Request to scan available wifi networks failed");
        }
        client.handlerUtility.schedule("TAG_SCAN_NETWORK_TIMEOUT_REACHED", 5000);
        // The first item from networks or from the DeviceDiscovery scan wins; a TimeoutException
        // after 40 seconds, like any other error in the chain, is replaced through
        // wldFindErrorMapper.
        return Observable.merge(connectManager.networks, connectManager.scan(connectManager.source, ProvisioningStep.DeviceDiscovery)).timeout(40L, TimeUnit.SECONDS).firstOrError()
                .doOnSubscribe(new WldStepNotifier(this, 0)).doOnEvent(new WldStepCallbacks(this, 0)).map(new WldStepCallbacks(this, 0)).flatMapObservable(ChainStep.listToList).map(MappingFunction.mapper17).toList().onErrorResumeNext(ResultMapper.wldFindErrorMapper);
    }

    @Override
    public void handleError(Throwable rxError) {
        this.disposables.clear();
        Completable connection = this.wldConnectManager.connect();
        Scheduler scheduler = AndroidSchedulers.mainThread();
        final class ResumeHandler extends Lambda implements Function0 {
            ResumeHandler() {
                super(0);
            }

            @Override
            public Object invoke() {
                WldLinkupPresenter.this.resumeFlow();
                return Unit.INSTANCE;
            }
        }
        Disposable disposable = SubscribersKt.subscribeBy(new CompletableObserveOn(connection, scheduler).doOnSubscribe(new WldStepHandler(this, 1)).onErrorComplete().doOnComplete(new WldStepAction(this, 1)), SubscribeStubs.ON_ERROR, new ResumeHandler());
        this.disposables.add(disposable);
    }

    @Override
    public void showSkeleton() {
        final class HomesErrorHandler extends Lambda implements Function1 {
            HomesErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                a5.c_2.p((Throwable) value, "it");
                WldLinkupPresenter.this.navigator.showHomesError();
                return Unit.INSTANCE;
            }
        }
        final class HomesLoadedHandler extends Lambda implements Function1 {
            HomesLoadedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                List list = (List) value;
                if (!list.isEmpty()) {
                    WldLinkupPresenter.this.navigator.showHomes(list);
                } else {
                    WldLinkupPresenter.this.navigator.hideSpinner();
                }
                return Unit.INSTANCE;
            }
        }
        Disposable disposable = SubscribersKt.subscribeBy(HomesRepository.HomesRepositoryDefaults.getHomesDefault(this.homesRepository, false, 1, null).observeOn(AndroidSchedulers.mainThread()), new HomesErrorHandler(), new HomesLoadedHandler());
        this.disposables.add(disposable);
    }

    @Override
    public void hideSkeleton() {
        refreshData();
        getFilter().installerData = this.mainLinkupUseCase.getViewModel().getHome();
        this.navigator.showConfirm();
    }

    @Override
    public void setSearchQuery(String query) {
        TargetNetwork targetNetwork = getFilter().targetNetwork;
        if (targetNetwork != null) {
            targetNetwork.pwd = query;
        }
        WldLinkupProcessData linkupProcessData = (WldLinkupProcessData) getFilter().linkupProcessData;
        Iterable networks;
        WifiNetwork selected;
        if (linkupProcessData != null && (networks = linkupProcessData.findNetworks) != null) {
            Object obj = null;
            Iterator it = networks.iterator();
            while (it.hasNext()) {
                Object candidate = it.next();
                String ssid = ((WifiNetwork) candidate).ssid;
                // Entries with a null SSID are skipped before the comparison.
                if (ssid != null && a5.c_2.k(ssid, targetNetwork == null ? null : targetNetwork.ssid)) {
                    obj = candidate;
                    break;
                }
            }
            selected = (WifiNetwork) obj;
        } else {
            selected = null;
        }
        if ((targetNetwork != null ? targetNetwork.ssid : null) != null && selected != null) {
            selected.password = query;
            provisionDevice(selected);
        } else {
            LinkupProcessData linkupProcessData2 = getFilter().linkupProcessData;
            Objects.toString(targetNetwork);
            Objects.toString(linkupProcessData2);
            resumeFlow();
        }
    }

    public final void startPairing() {
        // Starts a fresh session: resets and seeds the web log, empties the local log buffer and
        // posts the initial device state, then discovers the WLD, pairs and runs the follow-up
        // steps as one chain. On completion the view is reset and the link-up complete screen
        // shown; any error goes to LinkupErrorHandler, which sends a failure log.
        LinkupLogger linkupLogger = this.webLog.linkupLogger;
        // Log data and list are replaced and a new token is generated before the create_log entry
        // is built, so unique_linkup_token in that entry belongs to this session.
        linkupLogger.logData = new JsonObject();
        linkupLogger.dataList = new com.google.gson.JsonArray();
        linkupLogger.generateToken();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("result", "The LinkUp logger created successful");
        jsonObject.addProperty("linkup_target", "wld");
        jsonObject.addProperty("unique_linkup_token", linkupLogger.uniqueToken);
        jsonObject.addProperty("app_name", linkupLogger.appName);
        jsonObject.addProperty("app_version", linkupLogger.appVersion);
        jsonObject.addProperty("build_version", linkupLogger.buildVersion);
        jsonObject.addProperty("android_version", Build.VERSION.RELEASE);
        jsonObject.addProperty("phone_manufacturer", Build.MANUFACTURER);
        jsonObject.addProperty("phone_model", Build.MODEL);
        WifiManager wifiManager = linkupLogger.wifiManager;
        WifiInfo info;
        if (wifiManager == null) {
            info = null;
        } else {
            info = wifiManager.getConnectionInfo();
        }
        // original_ssid is null when there is no WifiManager or no connection info.
        jsonObject.addProperty("original_ssid", info != null ? info.getSSID() : null);
        linkupLogger.addCommand("create_log", jsonObject);
        DeviceType type = linkupLogger.deviceType = DeviceType.WLD;
        linkupLogger.updateLog();
        StringBuffer buffer = this.localLog.logger.buffer;
        // Empties the local log buffer before the chain starts; localLog is also handed to
        // RetryWithDelay below.
        buffer.delete(0, buffer.length());
        LinkupStateStore.postDeviceState$default(this.viewEvents, 1, true, type, false, 8);
        WldConnectManager connectManager = this.wldConnectManager;
        ProviderCallable providerCallable = new ProviderCallable(connectManager, 2);
        // Discovery: the ProviderCallable result feeds DispatchingCallback on discovery, and only
        // the first emitted item is kept.
        Single device = new ObservableFromCallable(providerCallable).flatMap(new DispatchingCallback(connectManager.discovery, 7), false, Integer.MAX_VALUE).firstOrError();
        Single mappedDevice = new SingleFlatMap(device, MappingFunction.mapper10);
        TimeUnit unit = TimeUnit.SECONDS;
        // The 30-second timeout covers discovery plus mapper10; on expiry the Single signals a
        // TimeoutException.
        Single timedDevice = mappedDevice.timeout(30L, unit).doOnSubscribe(new WldStepNotifier(this, 2));
        SingleDoOnEvent connected = new SingleDoOnEvent(timedDevice, new WldStepCallbacks(this, 1));
        // retryWhen resubscribes everything above it on error, so each retry repeats discovery,
        // mapping and the 30-second timeout and fires WldStepNotifier(this, 2) again;
        // RetryWithDelay decides how many attempts are made and how long to wait between them.
        Single retried = new SingleMap(connected, ResultMapper.firstItem).retryWhen(new RetryWithDelay(3, 2000L, this.localLog, null, 8));
        SingleDoOnSuccess paired = new SingleDoOnSuccess(retried, new WldStepNotifier(this, 3));
        // From here each stage runs only after the previous one succeeds: FollowMeMapper, then
        // WldStepHandler 0 and 1, WldStepCallbacks 0, and finally WldStepCallbacks 3 as a
        // Completable.
        SingleFlatMap followed = new SingleFlatMap(paired, new FollowMeMapper(connectManager, this, 4));
        SingleDoOnSuccess firstHandled = new SingleDoOnSuccess(followed, new WldStepHandler(this, 0));
        SingleFlatMap secondHandled = new SingleFlatMap(firstHandled, new WldStepHandler(this, 1));
        SingleDoOnSuccess checked = new SingleDoOnSuccess(secondHandled, new WldStepCallbacks(this, 0));
        // delay holds back only completion, by 2 seconds, on the computation scheduler; errors
        // pass through without waiting, as Completable.delay does by default.
        Completable completion = new SingleFlatMapCompletable(checked, new WldStepCallbacks(this, 3)).doOnComplete(new WldStepAction(this, 0)).delay(2L, unit);
        Scheduler scheduler = AndroidSchedulers.mainThread();
        final class PairingCompleteHandler extends Lambda implements Function0 {
            PairingCompleteHandler() {
                super(0);
            }

            @Override
            public Object invoke() {
                WldLinkupPresenter.this.viewEvents.reset();
                WldLinkupPresenter.this.navigator.showLinkupComplete();
                return Unit.INSTANCE;
            }
        }
        // observeOn moves both the completion handler and the error handler onto the main thread
        // after the delay.
        Disposable disposable = SubscribersKt.subscribeBy(new CompletableObserveOn(completion, scheduler), new LinkupErrorHandler(this), new PairingCompleteHandler());
        this.disposables.add(disposable);
    }

    @Override
    public void showRetry() {
    }

    /** An invitation to an apartment was chosen: the same as showInvite. */
    @Override
    public void showDetail(ApartmentInvite apartmentInvite) {
        showInvite(apartmentInvite);
    }

    /** A Wi-Fi network of the device was chosen: the same as showDetails. */
    @Override
    public void showCreate(WifiModel discoveryData) {
        showDetails(discoveryData);
    }
}
