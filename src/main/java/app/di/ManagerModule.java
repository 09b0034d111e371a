/*
 * Registers app-level managers, repositories, use cases and platform services in a Koin module,
 * among them the alarm receiver, analytics trackers, location providers, the torch camera and the
 * tickets view model. invoke saves twenty-six definitions into the module's root scope, each keyed
 * only by its class with a null qualifier and no secondary types. Twenty-five are singletons,
 * built once on first lookup and then shared. TorchFlashCamera alone is a factory, so every lookup
 * builds a fresh one. Nothing is created at start, so dependencies among these beans are resolved
 * at lookup time, not in save order.
 */
package app.di;

import app.alarm.AlarmReceiver;
import analytics.AnalyticsTracker;
import app.auth.AuthRepository;
import app.auth.IncidentRepository;
import app.camera.torch.TorchFlashCamera;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.core.ImagePickerHelper;
import app.core.LocaleResolver;
import app.core.LocationProvider;
import app.core.ObjectFileStore;
import app.core.UserSessionContext;
import app.dashboard2.HomeDataSource;
import app.followme3.AlarmRepository;
import app.followme3.FollowMeRepository;
import app.followme3.HelpMeRepository;
import app.followme3.SettingsRepository;
import app.followme3.TrusteeRepository;
import app.followme3.UserRepository;
import app.home.HomeWebSource;
import location.VibrationController;
import app.tickets2.TicketsViewModel;
import location2.LocationTracker;
import usecase.MduUseCase;
import usecase.SensesUseCase;
import usecase.ServiceUseCase;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Properties;
import org.koin.core.definition.Callbacks;
import java.util.List;
import java.util.Collections;
import kotlin.reflect.KClass;
import com.google.android.gms.location.FusedLocationProviderClient;

/**
 * A Kotlin lambda of arity one. Its shared, field-free INSTANCE is the declaration that AppModules
 * hands to ModuleKt.module for managerModule.
 */
public final class ManagerModule extends Lambda implements Function1 {
    public static final ManagerModule INSTANCE = new ManagerModule();

    /**
     * Receives the Module as an Object, as Function1 requires, then casts it, rejects null,
     * registers the definitions and returns Unit.
     */
    @Override
    public Object invoke(Object koinModule) {
        Module $this$module = (Module) koinModule;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // The local's name does not describe the binding. AuthTokenFactory is the factory object,
        // and the key is MduUseCase, the class literal in the save below. Renaming or moving the
        // factory leaves the key unchanged.
        AuthTokenFactory mduUseCaseDefinition = AuthTokenFactory.INSTANCE;
        // Every entry follows this pattern: take the root scope, make fresh Options, build a
        // BeanDefinition, then save with forceOverride false.
        ScopeDefinition registry = $this$module.getRootScope();
        // Both flags are false here and in the module itself, so the OR inside makeOptions yields
        // createdAtStart false and override false. Had the module been built with override true,
        // this entry would be overridable even though false is passed.
        Options options = $this$module.makeOptions(false, false);
        // Shared immutable empty list. None of these beans can be reached through an interface it
        // implements, so a consumer asking for a supertype finds no definition.
        List<KClass<?>> secondaryTypes = Collections.emptyList();
        // With override false, a second MduUseCase definition in this scope makes save fail
        // instead of replacing this one.
        registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(MduUseCase.class), null, mduUseCaseDefinition, Kind.Single, secondaryTypes, options, new Properties(), new Callbacks<>()), false);
        ZoneBuilderDefinition authRepositoryDefinition = ZoneBuilderDefinition.INSTANCE;
        ScopeDefinition registry2 = $this$module.getRootScope();
        Options options2 = $this$module.makeOptions(false, false);
        // AuthRepository comes from app.auth and is built by ZoneBuilderDefinition. Kind.Single
        // keeps the first instance for every later request.
        registry2.save(new BeanDefinition<>(registry2, Reflection.getOrCreateKotlinClass(AuthRepository.class), null, authRepositoryDefinition, Kind.Single, secondaryTypes, options2, new Properties(), new Callbacks<>()), false);
        ContextRepositoryFactory userSessionContextDefinition = ContextRepositoryFactory.INSTANCE;
        ScopeDefinition registry3 = $this$module.getRootScope();
        Options options3 = $this$module.makeOptions(false, false);
        // As a single, one UserSessionContext object is shared by every consumer, so anything it
        // stores is visible to all of them.
        registry3.save(new BeanDefinition<>(registry3, Reflection.getOrCreateKotlinClass(UserSessionContext.class), null, userSessionContextDefinition, Kind.Single, secondaryTypes, options3, new Properties(), new Callbacks<>()), false);
        ContextOnlyRepositoryFactory imagePickerHelperDefinition = ContextOnlyRepositoryFactory.INSTANCE;
        ScopeDefinition registry4 = $this$module.getRootScope();
        Options options4 = $this$module.makeOptions(false, false);
        registry4.save(new BeanDefinition<>(registry4, Reflection.getOrCreateKotlinClass(ImagePickerHelper.class), null, imagePickerHelperDefinition, Kind.Single, secondaryTypes, options4, new Properties(), new Callbacks<>()), false);
        HomeDataSourceDefinition homeDataSourceDefinition = HomeDataSourceDefinition.INSTANCE;
        ScopeDefinition registry5 = $this$module.getRootScope();
        Options options5 = $this$module.makeOptions(false, false);
        registry5.save(new BeanDefinition<>(registry5, Reflection.getOrCreateKotlinClass(HomeDataSource.class), null, homeDataSourceDefinition, Kind.Single, secondaryTypes, options5, new Properties(), new Callbacks<>()), false);
        HelpMeRepositoryDefinition helpMeRepositoryDefinition = HelpMeRepositoryDefinition.INSTANCE;
        ScopeDefinition registry6 = $this$module.getRootScope();
        Options options6 = $this$module.makeOptions(false, false);
        registry6.save(new BeanDefinition<>(registry6, Reflection.getOrCreateKotlinClass(HelpMeRepository.class), null, helpMeRepositoryDefinition, Kind.Single, secondaryTypes, options6, new Properties(), new Callbacks<>()), false);
        ContextFactoryDefinition torchFlashCameraDefinition = ContextFactoryDefinition.INSTANCE;
        ScopeDefinition registry7 = $this$module.getRootScope();
        Options options7 = $this$module.makeOptions(false, false);
        // Kind.Factory, unlike its neighbours. Koin runs ContextFactoryDefinition on every
        // TorchFlashCamera request and caches nothing, so two callers get two separate camera
        // objects.
        registry7.save(new BeanDefinition<>(registry7, Reflection.getOrCreateKotlinClass(TorchFlashCamera.class), null, torchFlashCameraDefinition, Kind.Factory, secondaryTypes, options7, new Properties(), new Callbacks<>()), false);
        HomeWebSourceDefinition homeWebSourceDefinition = HomeWebSourceDefinition.INSTANCE;
        ScopeDefinition registry8 = $this$module.getRootScope();
        Options options8 = $this$module.makeOptions(false, false);
        // HomeWebSource from app.home is distinct from HomeDataSource in app.dashboard2, saved
        // above, and each has its own single.
        registry8.save(new BeanDefinition<>(registry8, Reflection.getOrCreateKotlinClass(HomeWebSource.class), null, homeWebSourceDefinition, Kind.Single, secondaryTypes, options8, new Properties(), new Callbacks<>()), false);
        SensesUseCaseDefinition sensesUseCaseDefinition = SensesUseCaseDefinition.INSTANCE;
        ScopeDefinition registry9 = $this$module.getRootScope();
        Options options9 = $this$module.makeOptions(false, false);
        registry9.save(new BeanDefinition<>(registry9, Reflection.getOrCreateKotlinClass(SensesUseCase.class), null, sensesUseCaseDefinition, Kind.Single, secondaryTypes, options9, new Properties(), new Callbacks<>()), false);
        DeviceControllerModule userRepositoryDefinition = DeviceControllerModule.INSTANCE;
        ScopeDefinition registry10 = $this$module.getRootScope();
        Options options10 = $this$module.makeOptions(false, false);
        registry10.save(new BeanDefinition<>(registry10, Reflection.getOrCreateKotlinClass(UserRepository.class), null, userRepositoryDefinition, Kind.Single, secondaryTypes, options10, new Properties(), new Callbacks<>()), false);
        ClockUtilModule locationProviderDefinition = ClockUtilModule.INSTANCE;
        ScopeDefinition registry11 = $this$module.getRootScope();
        Options options11 = $this$module.makeOptions(false, false);
        // LocationProvider from app.core is built by ClockUtilModule. The key comes from the class
        // literal, not from that object's name.
        registry11.save(new BeanDefinition<>(registry11, Reflection.getOrCreateKotlinClass(LocationProvider.class), null, locationProviderDefinition, Kind.Single, secondaryTypes, options11, new Properties(), new Callbacks<>()), false);
        AlarmRepositoryBinding alarmRepositoryDefinition = AlarmRepositoryBinding.INSTANCE;
        ScopeDefinition registry12 = $this$module.getRootScope();
        Options options12 = $this$module.makeOptions(false, false);
        registry12.save(new BeanDefinition<>(registry12, Reflection.getOrCreateKotlinClass(AlarmRepository.class), null, alarmRepositoryDefinition, Kind.Single, secondaryTypes, options12, new Properties(), new Callbacks<>()), false);
        FollowMeServiceDefinition followMeRepositoryDefinition = FollowMeServiceDefinition.INSTANCE;
        ScopeDefinition registry13 = $this$module.getRootScope();
        Options options13 = $this$module.makeOptions(false, false);
        // This is app.followme3.FollowMeRepository. MapperModule binds app.core.FollowMeRepository
        // and RepositoryModule binds app.home2.FollowMeRepository. These are three different
        // classes, and so three separate keys that do not clash.
        registry13.save(new BeanDefinition<>(registry13, Reflection.getOrCreateKotlinClass(FollowMeRepository.class), null, followMeRepositoryDefinition, Kind.Single, secondaryTypes, options13, new Properties(), new Callbacks<>()), false);
        SyncUseCaseBinding trusteeRepositoryDefinition = SyncUseCaseBinding.INSTANCE;
        ScopeDefinition registry14 = $this$module.getRootScope();
        Options options14 = $this$module.makeOptions(false, false);
        // Likewise, app.followme3.TrusteeRepository is separate from the app.core and app.home2
        // classes that share its simple name.
        registry14.save(new BeanDefinition<>(registry14, Reflection.getOrCreateKotlinClass(TrusteeRepository.class), null, trusteeRepositoryDefinition, Kind.Single, secondaryTypes, options14, new Properties(), new Callbacks<>()), false);
        AlertUseCaseBinding settingsRepositoryDefinition = AlertUseCaseBinding.INSTANCE;
        ScopeDefinition registry15 = $this$module.getRootScope();
        Options options15 = $this$module.makeOptions(false, false);
        // SettingsRepository is built by AlertUseCaseBinding. The object's name has no effect on
        // resolution.
        registry15.save(new BeanDefinition<>(registry15, Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, settingsRepositoryDefinition, Kind.Single, secondaryTypes, options15, new Properties(), new Callbacks<>()), false);
        ContextRepositoryBinding objectFileStoreDefinition = ContextRepositoryBinding.INSTANCE;
        ScopeDefinition registry16 = $this$module.getRootScope();
        Options options16 = $this$module.makeOptions(false, false);
        registry16.save(new BeanDefinition<>(registry16, Reflection.getOrCreateKotlinClass(ObjectFileStore.class), null, objectFileStoreDefinition, Kind.Single, secondaryTypes, options16, new Properties(), new Callbacks<>()), false);
        ServiceProvider incidentRepositoryDefinition = ServiceProvider.INSTANCE;
        ScopeDefinition registry17 = $this$module.getRootScope();
        Options options17 = $this$module.makeOptions(false, false);
        registry17.save(new BeanDefinition<>(registry17, Reflection.getOrCreateKotlinClass(IncidentRepository.class), null, incidentRepositoryDefinition, Kind.Single, secondaryTypes, options17, new Properties(), new Callbacks<>()), false);
        RecordRepositoryFactory ticketsViewModelDefinition = RecordRepositoryFactory.INSTANCE;
        ScopeDefinition registry18 = $this$module.getRootScope();
        Options options18 = $this$module.makeOptions(false, false);
        // TicketsViewModel is registered as a plain single, so one instance serves every lookup
        // for as long as this Koin context lives, not one per screen.
        registry18.save(new BeanDefinition<>(registry18, Reflection.getOrCreateKotlinClass(TicketsViewModel.class), null, ticketsViewModelDefinition, Kind.Single, secondaryTypes, options18, new Properties(), new Callbacks<>()), false);
        NetworkClientFactory localeResolverDefinition = NetworkClientFactory.INSTANCE;
        ScopeDefinition registry19 = $this$module.getRootScope();
        Options options19 = $this$module.makeOptions(false, false);
        registry19.save(new BeanDefinition<>(registry19, Reflection.getOrCreateKotlinClass(LocaleResolver.class), null, localeResolverDefinition, Kind.Single, secondaryTypes, options19, new Properties(), new Callbacks<>()), false);
        NotificationChannelFactory locationTrackerDefinition = NotificationChannelFactory.INSTANCE;
        ScopeDefinition registry20 = $this$module.getRootScope();
        Options options20 = $this$module.makeOptions(false, false);
        // LocationTracker from location2 and the FusedLocationProviderClient saved at the end are
        // separate singletons. If the tracker resolves the client, lazy creation means the
        // client's later save does no harm.
        registry20.save(new BeanDefinition<>(registry20, Reflection.getOrCreateKotlinClass(LocationTracker.class), null, locationTrackerDefinition, Kind.Single, secondaryTypes, options20, new Properties(), new Callbacks<>()), false);
        AnalyticsTrackerDefinition analyticsTrackerDefinition = AnalyticsTrackerDefinition.INSTANCE;
        ScopeDefinition registry21 = $this$module.getRootScope();
        Options options21 = $this$module.makeOptions(false, false);
        // AnalyticsTracker and FirebaseAnalytics, below, are separate keys. A consumer asking for
        // one never receives the other.
        registry21.save(new BeanDefinition<>(registry21, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, analyticsTrackerDefinition, Kind.Single, secondaryTypes, options21, new Properties(), new Callbacks<>()), false);
        NotificationChannelDefinition locationSourceDefinition = NotificationChannelDefinition.INSTANCE;
        ScopeDefinition registry22 = $this$module.getRootScope();
        Options options22 = $this$module.makeOptions(false, false);
        // The key is VibrationController, even though the local is named for a location source.
        registry22.save(new BeanDefinition<>(registry22, Reflection.getOrCreateKotlinClass(VibrationController.class), null, locationSourceDefinition, Kind.Single, secondaryTypes, options22, new Properties(), new Callbacks<>()), false);
        ContactStoreDefinition contactStoreServiceUseCaseDefinition = ContactStoreDefinition.INSTANCE;
        ScopeDefinition registry23 = $this$module.getRootScope();
        Options options23 = $this$module.makeOptions(false, false);
        // ServiceUseCase is built by ContactStoreDefinition and, as a single, is shared by every
        // consumer.
        registry23.save(new BeanDefinition<>(registry23, Reflection.getOrCreateKotlinClass(ServiceUseCase.class), null, contactStoreServiceUseCaseDefinition, Kind.Single, secondaryTypes, options23, new Properties(), new Callbacks<>()), false);
        AppVisibilityDefinition appVisibilityDefinition = AppVisibilityDefinition.INSTANCE;
        ScopeDefinition registry24 = $this$module.getRootScope();
        Options options24 = $this$module.makeOptions(false, false);
        // Lookups through Koin return one shared AlarmReceiver. Koin does not manage receiver
        // objects that the platform creates itself.
        registry24.save(new BeanDefinition<>(registry24, Reflection.getOrCreateKotlinClass(AlarmReceiver.class), null, appVisibilityDefinition, Kind.Single, secondaryTypes, options24, new Properties(), new Callbacks<>()), false);
        FirebaseAnalyticsDefinition firebaseAnalyticsDefinition = FirebaseAnalyticsDefinition.INSTANCE;
        ScopeDefinition registry25 = $this$module.getRootScope();
        Options options25 = $this$module.makeOptions(false, false);
        // FirebaseAnalytics is the library's own class, so consumers inject it directly.
        // FirebaseAnalyticsDefinition decides how it is obtained.
        registry25.save(new BeanDefinition<>(registry25, Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, firebaseAnalyticsDefinition, Kind.Single, secondaryTypes, options25, new Properties(), new Callbacks<>()), false);
        // The fused location client that FusedLocationTracker requests.
        ScopeDefinition locationClientRegistry = $this$module.getRootScope();
        // The definition and options are passed inline, but the flags, kind and empty secondary
        // types match every other single here.
        locationClientRegistry.save(new BeanDefinition<>(locationClientRegistry, Reflection.getOrCreateKotlinClass(FusedLocationProviderClient.class), null, PreferencesStoreDefinition.INSTANCE, Kind.Single, secondaryTypes, $this$module.makeOptions(false, false), new Properties(), new Callbacks<>()), false);
        // Returns Unit after all twenty-six saves. The Module carries the results.
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 for Lambda matches invoke's single argument.
     */
    public ManagerModule() {
        super(1);
    }
}
