package app.di;

import android.net.wifi.WifiManager;
import ak.Function1;
import app.camera.torch.TorchController;
import app.device.LinkupFlow;
import app.home2.ApartmentInviteSource;
import app.home2.HomeListRepository;
import app.home2.InstallerRepository;
import app.home2.ItemsSource;
import app.home2.PlacesProvider;
import app.installer.DeviceLinkupPresenter;
import app.installer.InstallerFlowRepository;
import app.installer.flow.InstallerFlowView;
import app.installer.ui.AgreementInstallViewModel;
import app.installer.ui.AgreementViewModel;
import app.installer.ui.DeviceDetailViewModel;
import app.installer.ui.DeviceListViewModel;
import app.installer.ui.DeviceListViewModel2;
import app.installer.ui.ServiceStatusViewModel;
import app.installer.ui.ZoneAssignViewModel;
import app.installer.ui.ZoneIssueViewModel;
import app.linkup.log.ConnectionLogger;
import app.linkup.log.EmergencyLogController;
import app.linkup.log.LinkupLogger;
import app.linkup.log.RetryDelegate;
import app.linkup.log.ScanResultLogger;
import app.linkup.log.SenseLogger;
import app.linkup.setup.LinkupPasswordStore;
import app.linkup.setup.LinkupPresenter;
import app.linkup.setup.LinkupStateStore;
import app.linkup.setup.SenseLinkupState;
import app.linkup2.LinkupApiHolder;
import app.linkup2.LinkupApiV2;
import app.linkup2.LinkupApiV3;
import app.linkup3.LinkupPreferences;
import app.linkup3.WifiNetworkNameProvider;
import app.linkup3.WifiScanner;
import app.linkup3.ZoneCache;
import app.linkup3.ZoneIssueCategories;
import app.network.NetworkStateProvider;
import app.provision.NullChecks;
import app.util.AppUtils;
import app.wifi.LinkupNetwork;
import app.wifi.connect.LinkupSession;
import app.wld.linkup.WldLinkupPresenter;
import binding.DefinitionBinding;
import bk.Lambda;
import bk.Reflection;
import com.solvedor.com.data.model.configs.AppConfig;
import linkup.LinkupDialogPresenter;
import linkup.scan.LinkupScanParser;
import linkup2.CameraViewModel;
import linkup2.CompositeViewModel;
import linkup2.CountryViewModel;
import linkup2.DeviceSetupViewModel;
import linkup2.InvitationViewModel;
import linkup2.LinkupListViewModel;
import linkup2.LocationSettingsViewModel;
import linkup2.MainListViewModel;
import linkup2.SelectSsidAndPassViewModel;
import linkup2.SettingsViewModel;
import linkup2.SimpleViewModel;
import linkup2.StatusViewModel;
import linkup2.ToggleViewModel;
import provisioning.ProvisioningService;
import qj.Unit;
import rj.EmptyList;
import rl.BeanDefinition;
import usecase.ApartmentUseCase;
import viewmodel.ViewModelDefinitions;
import vl.Module;
import xg.LinkupViewModel;
import callbacks.ScopeDefinition;

/**
 * Single-argument function applied to a Module. It registers every definition below into the
 * module's root scope and returns Unit. The work is the side effect on the module, not the return
 * value.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves every caller, including AppModule.
     */
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        // Arity 1 matches the single Module argument that invoke expects.
        super(1);
    }

    // Definition kind 1 keeps a single instance, kind 2 creates a new one per request.
    @Override
    public Object invoke(Object o) {
        // Any argument that is not a Module fails here with ClassCastException, before anything is
        // registered.
        Module koinModule = (Module) o;
        NullChecks.checkParameter(koinModule, "$this$module");
        // Every definition in this method goes into this one root scope, and each BeanDefinition
        // is built with the same scope it is saved into. Keep the two in step when adding one.
        ScopeDefinition rootScope = koinModule.rootScope;
        // One empty list is shared by every definition, so no new list is allocated per
        // registration.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Each registration uses the same argument layout. It is keyed by the Kotlin class from
        // getOrCreateKotlinClass and passes null in the third slot. It takes the definition's
        // INSTANCE, a kind (1 or 2), the shared empty list, and makeOptions(false, false). The
        // trailing constants 384 in the constructor and false, 2 in save$default repeat on every
        // line. Copy them unchanged rather than varying them for a single entry.
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ZoneIssueCategories.class), null, ZoneIssueCategoriesDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        // WifiManager is registered as kind 1, so every consumer in the root scope receives the
        // same instance.
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(WifiManager.class), null, WifiManagerDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(WifiScanner.class), null, WifiScannerDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(WifiNetworkNameProvider.class), null, WifiNetworkNameProviderDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ApartmentInviteSource.class), null, ApartmentInviteSourceDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(EmergencyLogController.class), null, EmergencyLogControllerDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        // The bean is held in a local because a second call needs the same BeanDefinition object
        // after it is saved.
        BeanDefinition networkStateProviderBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(NetworkStateProvider.class), null, NetworkStateProviderDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384);
        ScopeDefinition.save$default(rootScope, networkStateProviderBean, false, 2);
        // Binds the saved definition to the same class it is already registered under. It runs
        // after saving, in the same order as the view-model marking below.
        DefinitionBinding.bind(networkStateProviderBean, Reflection.getOrCreateKotlinClass(NetworkStateProvider.class));
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupApiV2.class), null, LinkupApiV2Definition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupApiHolder.class), null, LinkupApiHolderDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupScanParser.class), null, LinkupScanParserDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupApiV3.class), null, LinkupApiV3Definition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        // AppConfig is kind 2, unlike the single-instance lines around it. Each request gets its
        // own object, so one consumer's changes are not visible to another.
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AppConfig.class), null, AppConfigDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        // View-model registration takes three steps. Build with kind 2, save, then pass the same
        // BeanDefinition to setIsViewModel. Every view model in this method follows that order,
        // and a new one should too.
        BeanDefinition linkupViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupViewModel.class), null, LinkupViewModelDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384);
        ScopeDefinition.save$default(rootScope, linkupViewModelBean, false, 2);
        ViewModelDefinitions.setIsViewModel(linkupViewModelBean);
        // Back to kind 1: the repositories, stores, presenters and loggers here each get one
        // shared instance for the whole root scope. State they hold is therefore seen by every
        // consumer.
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(InstallerFlowRepository.class), null, InstallerFlowRepositoryDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupStateStore.class), null, LinkupStateStoreDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupSession.class), null, LinkupSessionDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        // DeviceLinkupPresenter is kind 1, so it is shared rather than recreated per request. This
        // differs from LinkupPresenter further down.
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DeviceLinkupPresenter.class), null, DeviceLinkupPresenterDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupFlow.class), null, LinkupFlowDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SenseLinkupState.class), null, SenseLinkupStateDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupNetwork.class), null, LinkupNetworkDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(TorchController.class), null, TorchControllerDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(WldLinkupPresenter.class), null, WldLinkupPresenterDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AppUtils.class), null, AppUtilsDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupLogger.class), null, LinkupLoggerDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(RetryDelegate.class), null, RetryDelegateDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ScanResultLogger.class), null, ScanResultLoggerDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SenseLogger.class), null, SenseLoggerDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(InstallerRepository.class), null, InstallerRepositoryDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ProvisioningService.class), null, ProvisioningServiceDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(HomeListRepository.class), null, HomeListRepositoryDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(InstallerFlowView.class), null, InstallerFlowViewDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(PlacesProvider.class), null, PlacesProviderDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupPreferences.class), null, LinkupPreferencesDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ItemsSource.class), null, ItemsSourceDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        // From here the view models from the installer and linkup2 packages are registered, each
        // with the three-step pattern described above.
        BeanDefinition agreementInstallViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AgreementInstallViewModel.class), null, AgreementInstallViewModelDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384);
        ScopeDefinition.save$default(rootScope, agreementInstallViewModelBean, false, 2);
        ViewModelDefinitions.setIsViewModel(agreementInstallViewModelBean);
        BeanDefinition countryViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(CountryViewModel.class), null, CountryViewModelDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384);
        ScopeDefinition.save$default(rootScope, countryViewModelBean, false, 2);
        ViewModelDefinitions.setIsViewModel(countryViewModelBean);
        BeanDefinition cameraViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(CameraViewModel.class), null, CameraViewModelDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384);
        ScopeDefinition.save$default(rootScope, cameraViewModelBean, false, 2);
        ViewModelDefinitions.setIsViewModel(cameraViewModelBean);
        BeanDefinition statusViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(StatusViewModel.class), null, StatusViewModelDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384);
        ScopeDefinition.save$default(rootScope, statusViewModelBean, false, 2);
        ViewModelDefinitions.setIsViewModel(statusViewModelBean);
        BeanDefinition simpleViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SimpleViewModel.class), null, SimpleViewModelDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384);
        ScopeDefinition.save$default(rootScope, simpleViewModelBean, false, 2);
        ViewModelDefinitions.setIsViewModel(simpleViewModelBean);
        BeanDefinition linkupListViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupListViewModel.class), null, LinkupListViewModelDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384);
        ScopeDefinition.save$default(rootScope, linkupListViewModelBean, false, 2);
        ViewModelDefinitions.setIsViewModel(linkupListViewModelBean);
        BeanDefinition mainListViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(MainListViewModel.class), null, MainListViewModelDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384);
        ScopeDefinition.save$default(rootScope, mainListViewModelBean, false, 2);
        ViewModelDefinitions.setIsViewModel(mainListViewModelBean);
        BeanDefinition settingsViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, SettingsViewModelDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384);
        ScopeDefinition.save$default(rootScope, settingsViewModelBean, false, 2);
        ViewModelDefinitions.setIsViewModel(settingsViewModelBean);
        // Kind 2 like the view models around it, but not passed to setIsViewModel, so it is
        // registered as a plain per-request definition.
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupDialogPresenter.class), null, LinkupDialogPresenterDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        BeanDefinition compositeViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(CompositeViewModel.class), null, CompositeViewModelDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384);
        ScopeDefinition.save$default(rootScope, compositeViewModelBean, false, 2);
        ViewModelDefinitions.setIsViewModel(compositeViewModelBean);
        BeanDefinition zoneAssignViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ZoneAssignViewModel.class), null, ZoneAssignViewModelDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384);
        ScopeDefinition.save$default(rootScope, zoneAssignViewModelBean, false, 2);
        ViewModelDefinitions.setIsViewModel(zoneAssignViewModelBean);
        BeanDefinition agreementViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AgreementViewModel.class), null, AgreementViewModelDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384);
        ScopeDefinition.save$default(rootScope, agreementViewModelBean, false, 2);
        ViewModelDefinitions.setIsViewModel(agreementViewModelBean);
        BeanDefinition zoneIssueViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ZoneIssueViewModel.class), null, ZoneIssueViewModelDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384);
        ScopeDefinition.save$default(rootScope, zoneIssueViewModelBean, false, 2);
        ViewModelDefinitions.setIsViewModel(zoneIssueViewModelBean);
        BeanDefinition deviceListViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DeviceListViewModel.class), null, DeviceListViewModelDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384);
        ScopeDefinition.save$default(rootScope, deviceListViewModelBean, false, 2);
        ViewModelDefinitions.setIsViewModel(deviceListViewModelBean);
        BeanDefinition invitationViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(InvitationViewModel.class), null, InvitationViewModelDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384);
        ScopeDefinition.save$default(rootScope, invitationViewModelBean, false, 2);
        ViewModelDefinitions.setIsViewModel(invitationViewModelBean);
        // DeviceListViewModel2 is a separate class from DeviceListViewModel. Each has its own
        // definition, so the two do not replace each other.
        BeanDefinition deviceListViewModel2Bean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DeviceListViewModel2.class), null, DeviceListViewModel2Definition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384);
        ScopeDefinition.save$default(rootScope, deviceListViewModel2Bean, false, 2);
        ViewModelDefinitions.setIsViewModel(deviceListViewModel2Bean);
        BeanDefinition deviceDetailViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DeviceDetailViewModel.class), null, DeviceDetailViewModelDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384);
        ScopeDefinition.save$default(rootScope, deviceDetailViewModelBean, false, 2);
        ViewModelDefinitions.setIsViewModel(deviceDetailViewModelBean);
        // ZoneCache is kind 1 even though it sits between view models. All of them resolve the
        // same cache instance.
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ZoneCache.class), null, ZoneCacheDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        BeanDefinition toggleViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ToggleViewModel.class), null, ToggleViewModelDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384);
        ScopeDefinition.save$default(rootScope, toggleViewModelBean, false, 2);
        ViewModelDefinitions.setIsViewModel(toggleViewModelBean);
        BeanDefinition locationSettingsViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LocationSettingsViewModel.class), null, LocationSettingsViewModelDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384);
        ScopeDefinition.save$default(rootScope, locationSettingsViewModelBean, false, 2);
        ViewModelDefinitions.setIsViewModel(locationSettingsViewModelBean);
        BeanDefinition selectSsidAndPassViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SelectSsidAndPassViewModel.class), null, SelectSsidAndPassViewModelDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384);
        ScopeDefinition.save$default(rootScope, selectSsidAndPassViewModelBean, false, 2);
        ViewModelDefinitions.setIsViewModel(selectSsidAndPassViewModelBean);
        // LinkupPresenter and LinkupPasswordStore are kind 2. Each request gets a fresh object, so
        // nothing stored in one is shared with another requester.
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupPresenter.class), null, LinkupPresenterDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupPasswordStore.class), null, LinkupPasswordStoreDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        // ApartmentUseCase is kind 1, so a single instance is shared across its users.
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ApartmentUseCase.class), null, ApartmentUseCaseDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        BeanDefinition deviceSetupViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DeviceSetupViewModel.class), null, DeviceSetupViewModelDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384);
        ScopeDefinition.save$default(rootScope, deviceSetupViewModelBean, false, 2);
        ViewModelDefinitions.setIsViewModel(deviceSetupViewModelBean);
        BeanDefinition serviceStatusViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ServiceStatusViewModel.class), null, ServiceStatusViewModelDefinition.INSTANCE, 2, emptyList, koinModule.makeOptions(false, false), null, null, 384);
        ScopeDefinition.save$default(rootScope, serviceStatusViewModelBean, false, 2);
        ViewModelDefinitions.setIsViewModel(serviceStatusViewModelBean);
        // Registered as kind 1. Like every class in this method, ConnectionLogger appears exactly
        // once here.
        ScopeDefinition.save$default(rootScope, new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ConnectionLogger.class), null, ConnectionLoggerDefinition.INSTANCE, 1, emptyList, koinModule.makeOptions(false, false), null, null, 384), false, 2);
        // Unit is returned only to satisfy Function1. Callers rely on the registrations made
        // above.
        return Unit.INSTANCE;
    }
}
