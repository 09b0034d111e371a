package app.wld.linkup;

import aj.b0_2;
import aj.u_2;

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

import ble.BleCommand;

import bj.w_2;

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

import mi.t_2;

import provisioning.ProvisionTask;
import provisioning.WldConnectManager;

import retry.RetryPolicy;

import rxcompat.SingleAdapter;

import status.OperationStatus;

import wifi.WifiModel;

import wifiscan.WifiNetwork;

import wldclient.WldClient;

/**
 * Presenter for the WLD link-up: pairing, Wi-Fi discovery, two-stage provisioning and resident
 * confirmation. Every subscription it starts is added to disposables, which resumeFlow,
 * showContent, showError, handleError and finalize pass to c() before anything new starts.
 */
public final class WldLinkupPresenter implements UserSocketView {
    public final InstallerFlowView navigator;
    public LinkupData<?, ?> linkupState;
    public final SocketWldRepository wldRepository;
    /** The BLE pairing with the WLD (handshake step); its session's connection is set when the device is connected. */
    public final pairing.PairingService pairingService = new pairing.PairingService();
    public final BooleanStateSource permissionRepository;
    public final LocationChecker systemStateChecker;
    public final HomeRepository homesRepository;
    public final HomeWebSource homeWebSource;
    public final pi.a_2 disposables;
    public final DeviceLinkupPresenter mainLinkupUseCase;
    public final ApartmentInviteSource apartmentRepository;
    public final PlacesProvider deviceNameRepository;
    public final LinkupStateStore viewEvents;
    public final WifiNetworkNameProvider linkupHelper;
    public final WldConnectManager wldConnectManager;
    public final ScanResultLogger webLog;
    public final RetryDelegate localLog;

    /**
     * The parameters usrApartmentRepository and deviseNameRepository land in apartmentRepository
     * and deviceNameRepository. disposables is created here, not injected.
     */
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
        this.disposables = new pi.a_2(0);
    }

    /**
     * Provisions the chosen network in two stages: Wi-Fi configuration first, then cloud
     * configuration. A success posts step 5 and a success log. A failure goes to
     * LinkupErrorReporter.
     */
    public final void provisionDevice(WifiNetwork network) {
        // The label is read once and shared by the attempt and result consumers of the Wi-Fi
        // stage.
        String label = network.label.toString();
        WldConnectManager connectManager = this.wldConnectManager;
        ProvisionTask provisionTask = new ProvisionTask(connectManager, network, 0);
        wi.i provisionSource = new wi.i(provisionTask, 0);
        nj.b_2 converter = connectManager.converter;
        mi.m_2 wifiConfigured = mi.m_2.F(new u_2<>(converter, ByteMapper.INSTANCE), connectManager.scan(connectManager.source, ProvisioningStep.WifiConfiguration));
        t_2 wifiStep = new zi.a_2<>(provisionSource, wifiConfigured).u();
        mi.a_2 wifiCompletable = new wi.k_2<>(wifiStep);
        mi.s_2 workScheduler = mj.a_2.c;
        mi.a_2 wifiSubscribed = wifiCompletable.t(workScheduler);
        mi.a_2 wifiAttempt = new wi.l_2(wifiSubscribed, oi.a_2.a()).m(new WldConnectAttemptConsumer(this, network, label));
        mi.a_2 wifiResult = new wi.f_2(wifiAttempt, new WldConnectResultConsumer(this, network, label));
        WldConnectManager cloudManager = this.wldConnectManager;
        nj.b_2 cloudConverter = cloudManager.converter;
        t_2 cloudStep = mi.m_2.F(new u_2<>(cloudConverter, CloudMapper.INSTANCE), cloudManager.scan(cloudManager.source, ProvisioningStep.CloudConfiguration)).u();
        mi.a_2 cloudCompletable = new wi.k_2<>(cloudStep).t(workScheduler);
        // The 40-second limit applies to the cloud stage only. The Wi-Fi stage gets no limit here.
        mi.a_2 cloudTimeout = new wi.l_2(cloudCompletable, oi.a_2.a()).u(40L, TimeUnit.SECONDS);
        t_2 cloudResult = new wi.f_2(cloudTimeout, new WldStepNotifier(this, 1)).w(Boolean.TRUE);
        t_2 provisioned = wifiResult.d(new w_2<>(cloudResult, MappingFunction.mapper18));
        WldStepCallbacks stepCallbacks = new WldStepCallbacks(this, 1);
        final class ProvisionedHandler extends bk.i implements ak.l_2 {
            ProvisionedHandler() {
                super(1);
            }

            /**
             * Stores the new device's home only when process data exists. It then invalidates
             * homesRepository before moving the view to step 5 and logging success.
             */
            @Override
            public Object j(Object value) {
                WldProvisionedSocketData data = (WldProvisionedSocketData) value;
                WldLinkupProcessData processData = (WldLinkupProcessData) WldLinkupPresenter.this.getFilter().linkupProcessData;
                if (processData != null) {
                    processData.homeIdCreatedDevice = data.getHomeId();
                }
                WldLinkupPresenter.this.homesRepository.invalidate();
                WldLinkupPresenter.this.viewEvents.setStep(5);
                WldLinkupPresenter.this.sendLinkupLog(true);
                return qj.n_2.a;
            }
        }
        pi.b_2 disposable = lj.a_2.f(new bj.n_2<>(provisioned, stepCallbacks), new LinkupErrorReporter(this), new ProvisionedHandler());
        this.disposables.b(disposable);
    }

    /**
     * Leaves the link-up. It drops subscriptions, posts Cancelled and resets view events before
     * navigating. Installer data takes precedence over any home id.
     */
    public final void resumeFlow() {
        this.disposables.c();
        this.viewEvents.postAction(ScanState.Cancelled.INSTANCE);
        this.viewEvents.reset();
        // installerData is checked again because hasInstallerData alone does not guarantee the
        // field is set.
        if (getFilter().hasInstallerData()) {
            InstallerFlowData installerData = getFilter().installerData;
            if (installerData != null) {
                installerData.focusedDevice = null;
            }
            this.navigator.refreshHomes();
            return;
        }
        // With no selected home, this falls back to the home recorded by a successful provision.
        // With neither, the empty state is shown.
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

    /**
     * Closes the web log with the outcome and uploads it. Upload errors go to IgnoreErrorHandler,
     * so a failed upload changes no flow state.
     */
    @SuppressLint({"CheckResult"})
    public final void sendLinkupLog(boolean isSuccess) {
        JsonObject finishLog = this.webLog.linkupLogger.finish(isSuccess);
        lj.a_2.d(this.wldRepository.sendFrameLog(finishLog).doOnComplete(new UiRunnable(this, 2)), IgnoreErrorHandler.INSTANCE, EmptyCompletion.INSTANCE);
    }

    @Override
    public void clearData() {
        // Clearing data means leaving the flow entirely.
        resumeFlow();
    }

    @Override
    public void onHomeDeleted(long nextHomeId) {
        // The next home becomes the selection before the picker opens.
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
        // The reset happens in both cases. Only the false case leaves the flow.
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

    /**
     * Runs only if the garbage collector finalizes the presenter, which Java does not guarantee.
     * The other exit paths handle disposables on their own.
     */
    @Override
    public final void finalize() {
        this.disposables.c();
    }

    /**
     * Reconnects to the WLD. When that completes, the log token is cleared and the flow is left
     * through resumeFlow.
     */
    @Override
    public void showContent() {
        this.disposables.c();
        final class DisconnectedHandler extends bk.i implements ak.a_2 {
            DisconnectedHandler() {
                super(0);
            }

            @Override
            public Object b() {
                WldLinkupPresenter.this.webLog.linkupLogger.clearToken();
                WldLinkupPresenter.this.resumeFlow();
                return qj.n_2.a;
            }
        }
        pi.b_2 disposable = lj.a_2.g(this.wldConnectManager.connect().o(oi.a_2.a()).m(new WldStepCallbacks(this, 1)).p().h(new TaskRunnable(this, 1)), null, new DisconnectedHandler(), 1);
        this.disposables.b(disposable);
    }

    /**
     * The target keeps the ssid with no password. Open networks are provisioned at once, using the
     * first scanned entry with the same ssid, so process data and a match must exist. Protected
     * networks only navigate here. Their provisioning starts in setSearchQuery, which sets the
     * password.
     */
    @Override
    public void showDetails(WifiModel wifiNetwork) {
        Object obj = null;
        getFilter().targetNetwork = new TargetNetwork(wifiNetwork.ssid, null);
        if (!wifiNetwork.isProtected) {
            LinkupProcessData processData = getFilter().linkupProcessData;
            a5.c_2.n(processData);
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
    public mi.a_2 loadHomes() {
        // Link-up state is replaced before the invites load, so any earlier selection is lost.
        refreshData();
        return this.apartmentRepository.listApartmentInvites().t(oi.a_2.a()).n(new WldStepHandler(this, 0));
    }

    @Override
    /** The current link-up state; the same as getFilter(). */
    public final LinkupData<?, ?> getLinkupData() {
        return getFilter();
    }

    public final LinkupData<?, ?> getFilter() {
        // Lazily creates state, so callers never see a null linkupState.
        if (this.linkupState == null) {
            refreshData();
        }
        LinkupData<?, ?> linkupData = this.linkupState;
        a5.c_2.n(linkupData);
        return linkupData;
    }

    @Override
    public void refreshData() {
        // Replaces the state object rather than clearing it. Anything still holding the old
        // LinkupData keeps its old values.
        this.linkupState = new LinkupData<>(null, null, null, null, null, null, null, null, 255);
    }

    /**
     * Order matters. Devices are listed and mapped, then the permission flag is checked, then the
     * connection is made. Errors are mapped by mapper19 and logged last.
     */
    @Override
    public mi.a_2 loadContacts() {
        WldConnectManager connectManager = this.wldConnectManager;
        ServiceTaskCallable serviceTask = new ServiceTaskCallable(connectManager, 2);
        t_2 devices = new bj.b_2(serviceTask, 0).i(ListMapper.toList);
        WldMapper wldMapper = new WldMapper(this, 0);
        mi.a_2 mapped = new bj.o_2<>(devices, wldMapper);
        t_2 permissionState = this.permissionRepository.observeFlagOne();
        mi.a_2 withPermission = mapped.c(new bj.o_2<>(permissionState, new WldStepCallbacks(this, 2)));
        mi.a_2 connected = withPermission.c(new wi.b_2(new WldConnectCallbacks(this)));
        wi.o_2 mappedErrors = new wi.o_2(connected, MappingFunction.mapper19);
        return new wi.f_2(mappedErrors, ErrorLogger.logAny6);
    }

    @Override
    public void setFilter(LinkupData<?, ?> linkupData) {
        this.linkupState = linkupData;
    }

    /**
     * Confirms the resident with the stored device token. Process data must already exist.
     */
    @Override
    public void setLoading(boolean rememberUser) {
        LinkupProcessData processData = getFilter().linkupProcessData;
        a5.c_2.n(processData);
        t_2 confirmation = this.homeWebSource.confirmResident(((WldLinkupProcessData) processData).deviceToken, rememberUser).t(oi.a_2.a()).i(new WldStepCallbacks(this, 3));
        WldStepHandler wldStepHandler = new WldStepHandler(this, 1);
        final class HomeConfirmedHandler extends bk.i implements ak.l_2 {
            HomeConfirmedHandler() {
                super(1);
            }

            @Override
            public Object j(Object value) {
                Home home = (Home) value;
                Collection<Imp> imps = home.getImps();
                // true when at least one Imp of the home is not yet configured
                boolean hasPendingImp = false;
                // A home with null imps counts as having nothing pending.
                if (imps != null) {
                    for (Imp imp : imps) {
                        if (!imp.isConfigured()) {
                            hasPendingImp = true;
                            break;
                        }
                    }
                }
                // A pending Imp alone is not enough. The home is selected and SetupPending posted
                // only when rememberUser is also true. Otherwise the flow is left.
                if (hasPendingImp && rememberUser) {
                    WldLinkupPresenter.this.getFilter().homeId = home.getId();
                    WldLinkupPresenter.this.viewEvents.postAction(ScanState.SetupPending.INSTANCE);
                } else {
                    WldLinkupPresenter.this.resumeFlow();
                }
                return qj.n_2.a;
            }
        }
        pi.b_2 disposable = lj.a_2.f(new bj.i<>(confirmation, wldStepHandler), new ErrorFallbackHandler(rememberUser, this), new HomeConfirmedHandler());
        this.disposables.b(disposable);
    }

    @Override
    public void selectHome(long homeId) {
        // State is reset first, so homeId is the only field set afterwards.
        refreshData();
        getFilter().homeId = Long.valueOf(homeId);
        this.navigator.showSuccess();
    }

    /**
     * Reconnects and, on completion, restarts pairing through LinkupLogTask. rxError is only
     * handed on to that task.
     */
    @Override
    public void showError(Throwable rxError) {
        this.disposables.c();
        pi.b_2 disposable = lj.a_2.g(this.wldConnectManager.connect().m(new WldStepHandler(this, 2)).j(new WldStepNotifier(this, 5)).p(), null, new LinkupLogTask(rxError, this), 1);
        this.disposables.b(disposable);
    }

    /**
     * Prefers the target ssid, then the phone's current ssid. It never returns null: "" when both
     * are missing.
     */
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
    public t_2<List<DefaultDeviceName>> getHomeUsers() {
        // The flag passed to fetchPlaces is true for every area type except COMMON_AREA.
        return this.deviceNameRepository.fetchPlaces(DeviceType.WLD, this.mainLinkupUseCase.getViewModel().getHome().areaType != AreaType.COMMON_AREA);
    }

    /**
     * Asks the WLD to scan for nearby Wi-Fi. The step is set to WifiDiscovery and reported as
     * Initiated before the request is sent.
     */
    @Override
    public t_2<List<WifiModel>> getInvites(boolean refresh) {
        WldConnectManager connectManager = this.wldConnectManager;
        WldClient client = connectManager.client;
        Logger2 logger = Logger2.INSTANCE;
        logger.log(2, "Wifi Discovery: Asking WLD for Wifi List");
        ProvisioningStep step = client.currentStep = ProvisioningStep.WifiDiscovery;
        client.statusReporter.report(step, OperationStatus.Initiated, ProvisioningError.NONE);
        logger.log(2, "Wifi Discovery: Asking WLD for Wifi List");
        WldProtocol protocol = client.protocol;
        logger.debug(2, "Asking WLD to start scanning for nearby wifi networks");
        logger.debug(2, " Request to scan available wifi networks");
        BleCommand command = new BleCommand(WldProtocol.SCAN_TARGET);
        byte[] payload = WldProtocol.SCAN_COMMAND;
        // A failed send is only logged. The timer still starts and the result is still awaited.
        if (!protocol.connection.send(command, payload)) {
            logger.debug(2, " Request to scan available wifi networks failed");
        }
        // The 5000 ms timer starts whether or not the scan request was sent.
        client.timeoutScheduler.start("TAG_SCAN_NETWORK_TIMEOUT_REACHED", 5000);
        // Results are awaited under DeviceDiscovery for up to 40 seconds. Failures pass through
        // wldFindErrorMapper.
        return SingleAdapter.adapt(mi.m_2.F(connectManager.networks, connectManager.scan(connectManager.source, ProvisioningStep.DeviceDiscovery)).O(40L, TimeUnit.SECONDS).u()
                .i(new WldStepNotifier(this, 0)).h(new WldStepCallbacks(this, 0)).r(new WldStepCallbacks(this, 0)).o(ChainStep.listToList).E(MappingFunction.mapper17).Q().u(ResultMapper.wldFindErrorMapper));
    }

    /**
     * Reconnects, then leaves the flow through resumeFlow once the connection completes.
     */
    @Override
    public void handleError(Throwable rxError) {
        this.disposables.c();
        mi.a_2 connection = this.wldConnectManager.connect();
        mi.s_2 scheduler = oi.a_2.a();
        final class ResumeHandler extends bk.i implements ak.a_2 {
            ResumeHandler() {
                super(0);
            }

            @Override
            public Object b() {
                WldLinkupPresenter.this.resumeFlow();
                return qj.n_2.a;
            }
        }
        pi.b_2 disposable = lj.a_2.g(new wi.l_2(connection, scheduler).m(new WldStepHandler(this, 1)).p().h(new WldStepAction(this, 1)), null, new ResumeHandler(), 1);
        this.disposables.b(disposable);
    }

    @Override
    public void showSkeleton() {
        // An error shows the homes error. An empty list hides the spinner instead of showing
        // homes.
        final class HomesErrorHandler extends bk.i implements ak.l_2 {
            HomesErrorHandler() {
                super(1);
            }

            @Override
            public Object j(Object value) {
                a5.c_2.p((Throwable) value, "it");
                WldLinkupPresenter.this.navigator.showHomesError();
                return qj.n_2.a;
            }
        }
        final class HomesLoadedHandler extends bk.i implements ak.l_2 {
            HomesLoadedHandler() {
                super(1);
            }

            @Override
            public Object j(Object value) {
                List list = (List) value;
                if (!list.isEmpty()) {
                    WldLinkupPresenter.this.navigator.showHomes(list);
                } else {
                    WldLinkupPresenter.this.navigator.hideSpinner();
                }
                return qj.n_2.a;
            }
        }
        pi.b_2 disposable = lj.a_2.f(HomesRepository.HomesRepositoryDefaults.getHomesDefault(this.homesRepository, false, 1, null).t(oi.a_2.a()), new HomesErrorHandler(), new HomesLoadedHandler());
        this.disposables.b(disposable);
    }

    @Override
    public void hideSkeleton() {
        // State is reset first. Only the installer home from the main use case is copied in.
        refreshData();
        getFilter().installerData = this.mainLinkupUseCase.getViewModel().getHome();
        this.navigator.showConfirm();
    }

    /**
     * The query is used as the Wi-Fi password. It goes onto the target and onto the scanned entry
     * whose non-null ssid matches, and then that entry is provisioned.
     */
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
                if (ssid != null && a5.c_2.k(ssid, targetNetwork == null ? null : targetNetwork.ssid)) {
                    obj = candidate;
                    break;
                }
            }
            selected = (WifiNetwork) obj;
        } else {
            selected = null;
        }
        // Without a target ssid or a matching scanned entry, nothing is provisioned and the flow
        // is left.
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

    /**
     * Starts a fresh log session with new log data and a new token. It writes a create_log entry
     * with app, phone and original ssid details, clears the local log buffer, posts the WLD device
     * state and then runs pairing.
     */
    public final void startPairing() {
        LinkupLogger linkupLogger = this.webLog.linkupLogger;
        linkupLogger.logData = new JsonObject();
        linkupLogger.dataList = new com.google.gson.f_2();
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
        buffer.delete(0, buffer.length());
        LinkupStateStore.postDeviceState$default(this.viewEvents, 1, true, type, false, 8);
        WldConnectManager connectManager = this.wldConnectManager;
        ProviderCallable providerCallable = new ProviderCallable(connectManager, 2);
        t_2 device = new b0_2<>(providerCallable).v(new DispatchingCallback(connectManager, 7), false, Integer.MAX_VALUE).u();
        t_2 mappedDevice = new bj.n_2<>(device, MappingFunction.mapper10);
        TimeUnit unit = TimeUnit.SECONDS;
        // Waiting for the device is limited to 30 seconds.
        t_2 timedDevice = mappedDevice.C(30L, unit).i(new WldStepNotifier(this, 2));
        bj.i connected = new bj.i<>(timedDevice, new WldStepCallbacks(this, 1));
        t_2 retried = new bj.t_2<>(connected, ResultMapper.firstItem).y(new RetryPolicy(3, 2000L, this.localLog, null, 8));
        bj.k_2 paired = new bj.k_2<>(retried, new WldStepNotifier(this, 3));
        bj.n_2 followed = new bj.n_2<>(paired, new FollowMeMapper(connectManager, this, 4));
        bj.k_2 firstHandled = new bj.k_2<>(followed, new WldStepHandler(this, 0));
        bj.n_2 secondHandled = new bj.n_2<>(firstHandled, new WldStepHandler(this, 1));
        bj.k_2 checked = new bj.k_2<>(secondHandled, new WldStepCallbacks(this, 0));
        mi.a_2 completion = new bj.o_2<>(checked, new WldStepCallbacks(this, 3)).h(new WldStepAction(this, 0)).f(2L, unit);
        mi.s_2 scheduler = oi.a_2.a();
        final class PairingCompleteHandler extends bk.i implements ak.a_2 {
            PairingCompleteHandler() {
                super(0);
            }

            /**
             * On success the view events are reset before the completion screen opens. Failures go
             * to LinkupErrorHandler instead.
             */
            @Override
            public Object b() {
                WldLinkupPresenter.this.viewEvents.reset();
                WldLinkupPresenter.this.navigator.showLinkupComplete();
                return qj.n_2.a;
            }
        }
        pi.b_2 disposable = lj.a_2.d(new wi.l_2(completion, scheduler), new LinkupErrorHandler(this), new PairingCompleteHandler());
        this.disposables.b(disposable);
    }

    @Override
    public void showRetry() {
    }
}
