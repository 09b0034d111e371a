/*
 * Fills the application's Koin module: invoke receives the module under construction and saves one
 * definition per class into its root scope, each keyed by that class alone with no qualifier.
 * Long-lived collaborators such as the Wi-Fi helpers, linkup APIs, repositories, loggers and some
 * presenters are Kind.Single. AppConfig, LinkupDialogPresenter, LinkupPresenter,
 * LinkupPasswordStore and every ViewModel definition are Kind.Factory. After saving, each
 * ViewModel definition is also flagged for koin-android, and NetworkStateProvider gets an explicit
 * type binding. No definition may override another or is created at startup, so each instance is
 * built lazily on its first request by the lambda named in its definition.
 */
package app.di;

import android.net.wifi.WifiManager;
import kotlin.jvm.functions.Function1;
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
import kotlin.jvm.internal.Lambda;
import util.AppUtils;
import app.wifi.LinkupNetwork;
import app.wifi.connect.LinkupSession;
import app.wld.linkup.WldLinkupPresenter;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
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
import provisioning.WldConnectManager;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.definition.BeanDefinition;
import usecase.ApartmentUseCase;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import app.linkup.LinkupViewModel;
import org.koin.core.definition.Callbacks;
import java.util.List;
import java.util.Collections;
import kotlin.reflect.KClass;
import org.koin.dsl.DefinitionBindingKt;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import retrofit2.Retrofit;

/**
 * A Kotlin function object of one argument, the receiver module, that Koin's module builder
 * invokes to fill that module; it has no fields, so one shared instance can serve any number of
 * calls.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    /**
     * The shared instance AppModule passes to ModuleKt.module; because it holds no state, reusing
     * it for another module build registers the same definitions again.
     */
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    /**
     * The arity given to Lambda must match Function1's single argument, since Kotlin reports a
     * lambda's argument count from this value.
     */
    public AppModuleDefinition() {
        super(1);
    }

    // Definition kind 1 keeps a single instance, kind 2 creates a new one per request.
    @Override
    public Object invoke(Object o) {
        // Koin's module builder passes the module being built here; any other object would fail
        // this cast with ClassCastException before a single definition is saved.
        Module koinModule = (Module) o;
        // A null receiver passes the cast above but is stopped here with an exception that names
        // the parameter, before the root scope is read, so no partial registration happens.
        Intrinsics.checkNotNullParameter(koinModule, "$this$module");
        // Everything below goes into the root scope, so these types resolve without opening any
        // named scope and are not tied to a particular Android component.
        ScopeDefinition rootScope = koinModule.getRootScope();
        // The starting secondary-type list shared by every definition below; it is empty and
        // immutable, so each bean is found only through its own primary class unless bind adds
        // another type.
        List<KClass<?>> emptyList = Collections.emptyList();
        // Every save follows one pattern: the class used as the lookup key, a null qualifier, the
        // lambda that builds the instance, and makeOptions(false, false), meaning no override and
        // no creation at startup. Because override is off and save is also called with false, a
        // second definition for the same class and qualifier in this module would be rejected by
        // Koin rather than silently replacing the first.
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ZoneIssueCategories.class), null, SettingsUseCaseBinding.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        // Kind.Single: WifiManagerDefinition runs on the first get of WifiManager, and every later
        // get returns that same object, so two components that inject WifiManager share one
        // instance.
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(WifiManager.class), null, WifiManagerDefinition.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        // Koin caches singletons from the root scope for as long as the Koin application runs, so
        // WifiScanner keeps any state it builds up between uses until Koin is stopped.
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(WifiScanner.class), null, TokenStoreDefinition.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(WifiNetworkNameProvider.class), null, WifiNetworkNameProviderDefinition.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ApartmentInviteSource.class), null, SingleDependencyServiceFactory.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(EmergencyLogController.class), null, EmergencyLogControllerDefinition.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        // Kept in a local because the same definition object is needed twice: once for save and
        // once for the type binding two steps below.
        BeanDefinition networkStateProviderBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(NetworkStateProvider.class), null, LocationSyncDefinition.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>());
        rootScope.save(networkStateProviderBean, false);
        // bind adds NetworkStateProvider to this definition's secondary types; it acts on the
        // object already handed to save, so it has to receive that exact instance and not a newly
        // built BeanDefinition.
        DefinitionBindingKt.bind(networkStateProviderBean, Reflection.getOrCreateKotlinClass(NetworkStateProvider.class));
        // LinkupApiV2, LinkupApiHolder and LinkupApiV3 are singletons too, so any client state
        // each one holds is shared by all its users. Their lambdas can ask for other types, and
        // Koin resolves those only when the instance is first built, so these saves do not have to
        // follow dependency order.
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupApiV2.class), null, SenseApiDefinition.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupApiHolder.class), null, LinkupApiHolderDefinition.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupScanParser.class), null, GsonAdapterDefinition.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupApiV3.class), null, SenseApiModule.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        // AppConfig is the first Kind.Factory here: ProviderDefinition runs on every get, so two
        // consumers that request AppConfig receive two separate objects, and a change made to one
        // is not seen through the other.
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AppConfig.class), null, ProviderDefinition.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        // ViewModel entries are built into a local so the saved definition can be flagged
        // afterwards. Each gets its own Properties because the flag is written into that object,
        // and a shared Properties would mark every bean that uses it.
        BeanDefinition linkupViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupViewModel.class), null, LinkupViewModelDefinition.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>());
        rootScope.save(linkupViewModelBean, false);
        // Writes koin-android's ViewModel flag into this definition's properties, the same marking
        // its viewModel DSL applies; it must run on the instance that was saved for the flag to
        // reach the registered definition.
        ModuleExtKt.setIsViewModel(linkupViewModelBean);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(InstallerFlowRepository.class), null, MainLinkupModule.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupStateStore.class), null, LinkupStateStoreDefinition.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupSession.class), null, ConfigSettingsFactory.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DeviceLinkupPresenter.class), null, DeviceLinkupPresenterDefinition.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupFlow.class), null, ViewModelResolverBinding.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        // SenseLinkupState is a single, so every presenter or ViewModel that injects it gets the
        // same object, and a change made through one of them is seen by the others.
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SenseLinkupState.class), null, FactoryWithThreeDependenciesFactory.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupNetwork.class), null, PlatformNotifierProvider.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(TorchController.class), null, CameraScannerBinding.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(WldLinkupPresenter.class), null, LinkupStateModule.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AppUtils.class), null, AppUtilsDefinition.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupLogger.class), null, LinkupLoggerDefinition.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(RetryDelegate.class), null, ConfigValueDefinition.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ScanResultLogger.class), null, ReportMapperDefinition.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SenseLogger.class), null, ConfigHolderFactory.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(InstallerRepository.class), null, SyncManagerDefinition.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(WldConnectManager.class), null, ProvisioningServiceDefinition.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(HomeListRepository.class), null, VocabularyContextDefinition.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(InstallerFlowView.class), null, ExportBinding.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(PlacesProvider.class), null, LinkupPlaceRepositoryDefinition.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupPreferences.class), null, PlanStoreModule.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ItemsSource.class), null, RoomRepositoryDefinition.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        // The same three steps as LinkupViewModel: create, save, then flag. Leaving out the flag
        // call would register AgreementInstallViewModel as a factory that is not marked as a
        // ViewModel.
        BeanDefinition agreementInstallViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AgreementInstallViewModel.class), null, FavoriteViewModelProvider.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>());
        rootScope.save(agreementInstallViewModelBean, false);
        ModuleExtKt.setIsViewModel(agreementInstallViewModelBean);
        BeanDefinition countryViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(CountryViewModel.class), null, DetailViewModelFactory.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>());
        rootScope.save(countryViewModelBean, false);
        ModuleExtKt.setIsViewModel(countryViewModelBean);
        BeanDefinition cameraViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(CameraViewModel.class), null, CameraViewModelBinding.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>());
        rootScope.save(cameraViewModelBean, false);
        ModuleExtKt.setIsViewModel(cameraViewModelBean);
        BeanDefinition statusViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(StatusViewModel.class), null, LinkupViewModelModule.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>());
        rootScope.save(statusViewModelBean, false);
        ModuleExtKt.setIsViewModel(statusViewModelBean);
        BeanDefinition simpleViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SimpleViewModel.class), null, SimpleViewModelDefinition.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>());
        rootScope.save(simpleViewModelBean, false);
        ModuleExtKt.setIsViewModel(simpleViewModelBean);
        BeanDefinition linkupListViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupListViewModel.class), null, SingleDependencyViewModelDefinition.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>());
        rootScope.save(linkupListViewModelBean, false);
        ModuleExtKt.setIsViewModel(linkupListViewModelBean);
        BeanDefinition mainListViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(MainListViewModel.class), null, MainListViewModelDefinition.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>());
        rootScope.save(mainListViewModelBean, false);
        ModuleExtKt.setIsViewModel(mainListViewModelBean);
        BeanDefinition settingsViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, ViewModelSingleDefinition.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>());
        rootScope.save(settingsViewModelBean, false);
        ModuleExtKt.setIsViewModel(settingsViewModelBean);
        // LinkupDialogPresenter is Kind.Factory without the ViewModel flag: each get builds a new
        // presenter, Koin keeps no reference to it, and it lives only as long as the caller holds
        // it.
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupDialogPresenter.class), null, LinkupDialogPresenterDefinition.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        BeanDefinition compositeViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(CompositeViewModel.class), null, CompositeViewModelDefinition.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>());
        rootScope.save(compositeViewModelBean, false);
        ModuleExtKt.setIsViewModel(compositeViewModelBean);
        BeanDefinition zoneAssignViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ZoneAssignViewModel.class), null, ProfileViewModelBinding.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>());
        rootScope.save(zoneAssignViewModelBean, false);
        ModuleExtKt.setIsViewModel(zoneAssignViewModelBean);
        BeanDefinition agreementViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AgreementViewModel.class), null, SettingsViewModelDefinition.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>());
        rootScope.save(agreementViewModelBean, false);
        ModuleExtKt.setIsViewModel(agreementViewModelBean);
        BeanDefinition zoneIssueViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ZoneIssueViewModel.class), null, ZoneIssueViewModelDefinition.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>());
        rootScope.save(zoneIssueViewModelBean, false);
        ModuleExtKt.setIsViewModel(zoneIssueViewModelBean);
        // Factory kind plus the flag means Koin itself does not cache DeviceListViewModel; each
        // resolution through Koin runs DeviceListViewModelDefinition again.
        BeanDefinition deviceListViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DeviceListViewModel.class), null, DeviceListViewModelDefinition.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>());
        rootScope.save(deviceListViewModelBean, false);
        ModuleExtKt.setIsViewModel(deviceListViewModelBean);
        BeanDefinition invitationViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(InvitationViewModel.class), null, InvitationViewModelDefinition.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>());
        rootScope.save(invitationViewModelBean, false);
        ModuleExtKt.setIsViewModel(invitationViewModelBean);
        BeanDefinition deviceListViewModel2Bean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DeviceListViewModel2.class), null, LoginViewModelFactory.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>());
        rootScope.save(deviceListViewModel2Bean, false);
        ModuleExtKt.setIsViewModel(deviceListViewModel2Bean);
        BeanDefinition deviceDetailViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DeviceDetailViewModel.class), null, ProfileViewModelDefinition.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>());
        rootScope.save(deviceDetailViewModelBean, false);
        ModuleExtKt.setIsViewModel(deviceDetailViewModelBean);
        // ZoneCache is a singleton in the middle of the factory ViewModels, so every ViewModel
        // that requests it shares one cache instance while the ViewModels themselves are new on
        // each creation.
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ZoneCache.class), null, NoArgFactory.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        BeanDefinition toggleViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ToggleViewModel.class), null, ToggleViewModelDefinition.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>());
        rootScope.save(toggleViewModelBean, false);
        ModuleExtKt.setIsViewModel(toggleViewModelBean);
        BeanDefinition locationSettingsViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LocationSettingsViewModel.class), null, LocationSettingsViewModelDefinition.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>());
        rootScope.save(locationSettingsViewModelBean, false);
        ModuleExtKt.setIsViewModel(locationSettingsViewModelBean);
        BeanDefinition selectSsidAndPassViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(SelectSsidAndPassViewModel.class), null, ViewModelPairDefinition.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>());
        rootScope.save(selectSsidAndPassViewModelBean, false);
        ModuleExtKt.setIsViewModel(selectSsidAndPassViewModelBean);
        // LinkupPresenter and LinkupPasswordStore are plain factories, so anything either one
        // keeps in its fields lasts only as long as the object that received it.
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupPresenter.class), null, LinkupPresenterDefinition.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(LinkupPasswordStore.class), null, FactoryEntityFactory.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ApartmentUseCase.class), null, CacheDefinition.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        BeanDefinition deviceSetupViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(DeviceSetupViewModel.class), null, DeviceSetupViewModelDefinition.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>());
        rootScope.save(deviceSetupViewModelBean, false);
        ModuleExtKt.setIsViewModel(deviceSetupViewModelBean);
        // The last ViewModel registration; as with the others, its dependencies are fetched inside
        // ProfileViewModelFactory when the ViewModel is requested, not while this module is being
        // filled.
        BeanDefinition serviceStatusViewModelBean = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ServiceStatusViewModel.class), null, ProfileViewModelFactory.INSTANCE, Kind.Factory, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>());
        rootScope.save(serviceStatusViewModelBean, false);
        ModuleExtKt.setIsViewModel(serviceStatusViewModelBean);
        // Saved after all the ViewModels, yet any of their lambdas can still request
        // ConnectionLogger, because lookups happen only when an instance is built, after invoke
        // has finished registering.
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(ConnectionLogger.class), null, DefaultPreferencesFactory.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        // Unit is returned only to satisfy Function1. Callers rely on the registrations made
        // above.
        // The Retrofit of the sensor's local HTTPS API, which LinkupApiV2 and LinkupApiV3 are
        // created from.
        rootScope.save(new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(Retrofit.class), null, SecureHttpClientModule.INSTANCE, Kind.Single, emptyList, koinModule.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        return Unit.INSTANCE;
    }
}
