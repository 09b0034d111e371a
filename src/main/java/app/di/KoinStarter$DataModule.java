/*
 * Module body that registers twenty-four single definitions, each keyed only by type in the
 * module's root scope. They cover storage, Android resources, Gson, app and activity state,
 * localization helpers and screen info. The lambdas' results are what other definitions receive
 * from get; for example, FollowMeNotifier is handed the Resources and LocalizedKeyResolver singles
 * from here. Only DatabaseHelper and AppVisibleObserver are flagged for creation at start; every
 * other single is built on its first lookup and then cached. start loads this module first in its
 * list.
 */
package app.di;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;
import app.auth.SmsHelper;
import app.battery.DeviceModelMapper;
import app.prefs.AppPreferencesSource;
import app.common.AppStateStore;
import app.activity.CurrentActivityProvider;
import app.common.ListenerRegistry;
import app.resources.ApplicationResourcesSource;
import setup.ImageSetup;
import app.core.SettingsStore;
import app.home2.AppConfigCache;
import app.home2.BooleanStateSource;
import app.home2.FirmwareAcceptor;
import app.home2.LocalizedKeyResolver;
import app.home2.LocalizedStringsListener;
import location.LocationChecker;
import app.navigation.NavControllerProvider;
import app.navigation.PdfOpener;
import app.prefs.AuthTokenStore;
import authcache.AuthUserCache;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.google.gson.Gson;
import com.solvedor.com.application.AppVisibleObserver;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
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
import info.ScreenInfo;

public final class KoinStarter$DataModule extends Lambda implements Function1 {
    public static final KoinStarter$DataModule INSTANCE = new KoinStarter$DataModule();

    public KoinStarter$DataModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module moduleBuilderBlock = (Module) obj;

        // One empty secondary-type list is shared by every definition below. Each bean therefore
        // answers only to the class named in its own definition, not to any other type.
        List<KClass<?>> params = Collections.emptyList();

        // OrmLiteDatabaseHelperDefinition builds the instance that every get of DatabaseHelper
        // returns, including the one HomeContactDao is constructed with.
        OrmLiteDatabaseHelperDefinition ormLiteDatabaseHelperDefinition = OrmLiteDatabaseHelperDefinition.INSTANCE;
        Module dslRegisterModule = moduleBuilderBlock;
        ScopeDefinition registry = dslRegisterModule.getRootScope();
        // The second argument true requests creation at start. startKoin builds this helper in its
        // eager pass right after the modules load, so a failure in its builder shows up during
        // start instead of at the first lookup.
        Options options = dslRegisterModule.makeOptions(false, true);
        registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(DatabaseHelper.class), null,
                ormLiteDatabaseHelperDefinition, Kind.Single, params, options, new Properties(),
                new Callbacks<>()), false);

        AppPreferencesDefinition appPreferencesSourceDefinition = AppPreferencesDefinition.INSTANCE;
        Module dslRegisterModule2 = moduleBuilderBlock;
        ScopeDefinition registry2 = dslRegisterModule2.getRootScope();
        // Both flags are false, so AppPreferencesSource is built only when first requested, for
        // instance while a LocationMapper is assembled, and is reused after that.
        Options options2 = dslRegisterModule2.makeOptions(false, false);
        registry2.save(new BeanDefinition<>(registry2, Reflection.getOrCreateKotlinClass(AppPreferencesSource.class), null,
                appPreferencesSourceDefinition, Kind.Single, params, options2, new Properties(),
                new Callbacks<>()), false);

        DatabaseRegistrationDefinition databaseRegistrationDefinition = DatabaseRegistrationDefinition.INSTANCE;
        Module dslRegisterModule3 = moduleBuilderBlock;
        ScopeDefinition registry3 = dslRegisterModule3.getRootScope();
        Options options3 = dslRegisterModule3.makeOptions(false, false);
        // The lookup key is SettingsStore; the lambda's own class plays no part in resolution, so
        // callers must ask for SettingsStore.
        registry3.save(new BeanDefinition<>(registry3, Reflection.getOrCreateKotlinClass(SettingsStore.class), null,
                databaseRegistrationDefinition, Kind.Single, params, options3, new Properties(),
                new Callbacks<>()), false);

        ResourcesDefinition resourcesDefinition = ResourcesDefinition.INSTANCE;
        Module dslRegisterModule4 = moduleBuilderBlock;
        ScopeDefinition registry4 = dslRegisterModule4.getRootScope();
        Options options4 = dslRegisterModule4.makeOptions(false, false);
        // This Resources single is what FollowMeNotifier receives. It is a separate key from the
        // Context declared by androidContext, so the two are cached independently.
        registry4.save(new BeanDefinition<>(registry4, Reflection.getOrCreateKotlinClass(Resources.class), null,
                resourcesDefinition, Kind.Single, params, options4, new Properties(),
                new Callbacks<>()), false);

        GsonDefinition gsonDefinition = GsonDefinition.INSTANCE;
        Module dslRegisterModule5 = moduleBuilderBlock;
        ScopeDefinition registry5 = dslRegisterModule5.getRootScope();
        Options options5 = dslRegisterModule5.makeOptions(false, false);
        // One Gson serves the whole container, so whatever GsonDefinition configures on it is
        // shared by every component that gets Gson.
        registry5.save(new BeanDefinition<>(registry5, Reflection.getOrCreateKotlinClass(Gson.class), null,
                gsonDefinition, Kind.Single, params, options5, new Properties(),
                new Callbacks<>()), false);

        AppLifecycleObserverDefinition appStateStoreDefinition = AppLifecycleObserverDefinition.INSTANCE;
        Module dslRegisterModule6 = moduleBuilderBlock;
        ScopeDefinition registry6 = dslRegisterModule6.getRootScope();
        Options options6 = dslRegisterModule6.makeOptions(false, false);
        // AppLifecycleObserverDefinition supplies the AppStateStore. As a lazy single, it exists
        // only once some component first asks for it.
        registry6.save(new BeanDefinition<>(registry6, Reflection.getOrCreateKotlinClass(AppStateStore.class), null,
                appStateStoreDefinition, Kind.Single, params, options6, new Properties(),
                new Callbacks<>()), false);

        AuthTokenStoreDefinition authTokenStoreDefinition = AuthTokenStoreDefinition.INSTANCE;
        Module dslRegisterModule7 = moduleBuilderBlock;
        ScopeDefinition registry7 = dslRegisterModule7.getRootScope();
        Options options7 = dslRegisterModule7.makeOptions(false, false);
        // There is one AuthTokenStore per container, so state held in it is seen by every
        // component that gets it.
        registry7.save(new BeanDefinition<>(registry7, Reflection.getOrCreateKotlinClass(AuthTokenStore.class), null,
                authTokenStoreDefinition, Kind.Single, params, options7, new Properties(),
                new Callbacks<>()), false);

        AppVisibleObserverModule appVisibleObserverModule = AppVisibleObserverModule.INSTANCE;
        Module dslRegisterModule8 = moduleBuilderBlock;
        ScopeDefinition registry8 = dslRegisterModule8.getRootScope();
        // Like DatabaseHelper, this is an eager single. It is built in startKoin's eager pass
        // after all twenty-one modules are loaded, so its builder can depend on beans from any of
        // them.
        Options options8 = dslRegisterModule8.makeOptions(false, true);
        registry8.save(new BeanDefinition<>(registry8, Reflection.getOrCreateKotlinClass(AppVisibleObserver.class), null,
                appVisibleObserverModule, Kind.Single, params, options8, new Properties(),
                new Callbacks<>()), false);

        ResourceStringModule resourceStringModule = ResourceStringModule.INSTANCE;
        Module dslRegisterModule9 = moduleBuilderBlock;
        ScopeDefinition registry9 = dslRegisterModule9.getRootScope();
        Options options9 = dslRegisterModule9.makeOptions(false, false);
        // ApplicationResourcesSource comes from ResourceStringModule. It is a distinct key from
        // the Resources single above, so asking for one never returns the other.
        registry9.save(new BeanDefinition<>(registry9, Reflection.getOrCreateKotlinClass(ApplicationResourcesSource.class), null,
                resourceStringModule, Kind.Single, params, options9, new Properties(),
                new Callbacks<>()), false);

        AnalyticsBinding analyticsBinding = AnalyticsBinding.INSTANCE;
        Module dslRegisterModule10 = moduleBuilderBlock;
        ScopeDefinition registry10 = dslRegisterModule10.getRootScope();
        Options options10 = dslRegisterModule10.makeOptions(false, false);
        // AnalyticsBinding's result is the one ListenerRegistry for the container; every get of
        // that type returns the same object.
        registry10.save(new BeanDefinition<>(registry10, Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null,
                analyticsBinding, Kind.Single, params, options10, new Properties(),
                new Callbacks<>()), false);

        TrackingBinding trackingBinding = TrackingBinding.INSTANCE;
        Module dslRegisterModule11 = moduleBuilderBlock;
        ScopeDefinition registry11 = dslRegisterModule11.getRootScope();
        Options options11 = dslRegisterModule11.makeOptions(false, false);
        // TrackingBinding produces the ImageSetup. The first get builds it and later gets return
        // the cached object.
        registry11.save(new BeanDefinition<>(registry11, Reflection.getOrCreateKotlinClass(ImageSetup.class), null,
                trackingBinding, Kind.Single, params, options11, new Properties(),
                new Callbacks<>()), false);

        ApplicationStoreProvider applicationStoreProvider = ApplicationStoreProvider.INSTANCE;
        Module dslRegisterModule12 = moduleBuilderBlock;
        ScopeDefinition registry12 = dslRegisterModule12.getRootScope();
        Options options12 = dslRegisterModule12.makeOptions(false, false);
        // ApplicationStoreProvider builds the CurrentActivityProvider, and LocationServicesGuard
        // receives this same instance together with LocationChecker.
        registry12.save(new BeanDefinition<>(registry12, Reflection.getOrCreateKotlinClass(CurrentActivityProvider.class), null,
                applicationStoreProvider, Kind.Single, params, options12, new Properties(),
                new Callbacks<>()), false);

        LocalCacheFactory localCacheFactory = LocalCacheFactory.INSTANCE;
        Module dslRegisterModule13 = moduleBuilderBlock;
        ScopeDefinition registry13 = dslRegisterModule13.getRootScope();
        Options options13 = dslRegisterModule13.makeOptions(false, false);
        // LocalCacheFactory supplies the NavControllerProvider. As with the others, the key is the
        // declared type, not the builder's class.
        registry13.save(new BeanDefinition<>(registry13, Reflection.getOrCreateKotlinClass(NavControllerProvider.class), null,
                localCacheFactory, Kind.Single, params, options13, new Properties(),
                new Callbacks<>()), false);

        SettingsStoreFactory settingsStoreFactory = SettingsStoreFactory.INSTANCE;
        Module dslRegisterModule14 = moduleBuilderBlock;
        ScopeDefinition registry14 = dslRegisterModule14.getRootScope();
        Options options14 = dslRegisterModule14.makeOptions(false, false);
        // BooleanStateSource is keyed with no qualifier. While override is off, only one
        // unqualified BooleanStateSource definition can exist in the container.
        registry14.save(new BeanDefinition<>(registry14, Reflection.getOrCreateKotlinClass(BooleanStateSource.class), null,
                settingsStoreFactory, Kind.Single, params, options14, new Properties(),
                new Callbacks<>()), false);

        ClockFactory clockFactory = ClockFactory.INSTANCE;
        Module dslRegisterModule15 = moduleBuilderBlock;
        ScopeDefinition registry15 = dslRegisterModule15.getRootScope();
        Options options15 = dslRegisterModule15.makeOptions(false, false);
        // ClockFactory builds the LocationChecker, and LocationServicesGuard is handed this shared
        // instance.
        registry15.save(new BeanDefinition<>(registry15, Reflection.getOrCreateKotlinClass(LocationChecker.class), null,
                clockFactory, Kind.Single, params, options15, new Properties(),
                new Callbacks<>()), false);

        SyncWorkerFactory syncWorkerFactory = SyncWorkerFactory.INSTANCE;
        Module dslRegisterModule16 = moduleBuilderBlock;
        ScopeDefinition registry16 = dslRegisterModule16.getRootScope();
        Options options16 = dslRegisterModule16.makeOptions(false, false);
        // SmsHelper comes from SyncWorkerFactory and stays one shared instance for the container's
        // lifetime.
        registry16.save(new BeanDefinition<>(registry16, Reflection.getOrCreateKotlinClass(SmsHelper.class), null,
                syncWorkerFactory, Kind.Single, params, options16, new Properties(),
                new Callbacks<>()), false);

        DeviceRepositoryDefinition deviceRepositoryDefinition = DeviceRepositoryDefinition.INSTANCE;
        Module dslRegisterModule17 = moduleBuilderBlock;
        ScopeDefinition registry17 = dslRegisterModule17.getRootScope();
        Options options17 = dslRegisterModule17.makeOptions(false, false);
        // DeviceRepositoryDefinition supplies the single LocalizedStringsListener.
        registry17.save(new BeanDefinition<>(registry17, Reflection.getOrCreateKotlinClass(LocalizedStringsListener.class), null,
                deviceRepositoryDefinition, Kind.Single, params, options17, new Properties(),
                new Callbacks<>()), false);

        ResolvedRepositoryDefinition resolvedRepositoryDefinition = ResolvedRepositoryDefinition.INSTANCE;
        Module dslRegisterModule18 = moduleBuilderBlock;
        ScopeDefinition registry18 = dslRegisterModule18.getRootScope();
        Options options18 = dslRegisterModule18.makeOptions(false, false);
        // ResolvedRepositoryDefinition builds the LocalizedKeyResolver, and both AlarmRepository
        // and FollowMeNotifier get it by this exact type, so they share one resolver.
        registry18.save(new BeanDefinition<>(registry18, Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null,
                resolvedRepositoryDefinition, Kind.Single, params, options18, new Properties(),
                new Callbacks<>()), false);

        UserRepositoryDefinition userRepositoryDefinition = UserRepositoryDefinition.INSTANCE;
        Module dslRegisterModule19 = moduleBuilderBlock;
        ScopeDefinition registry19 = dslRegisterModule19.getRootScope();
        Options options19 = dslRegisterModule19.makeOptions(false, false);
        // FirmwareAcceptor is built by UserRepositoryDefinition on first request.
        registry19.save(new BeanDefinition<>(registry19, Reflection.getOrCreateKotlinClass(FirmwareAcceptor.class), null,
                userRepositoryDefinition, Kind.Single, params, options19, new Properties(),
                new Callbacks<>()), false);

        ContextOnlyDefinition contextOnlyDefinition = ContextOnlyDefinition.INSTANCE;
        Module dslRegisterModule20 = moduleBuilderBlock;
        ScopeDefinition registry20 = dslRegisterModule20.getRootScope();
        Options options20 = dslRegisterModule20.makeOptions(false, false);
        // ContextOnlyDefinition supplies the single AuthUserCache.
        registry20.save(new BeanDefinition<>(registry20, Reflection.getOrCreateKotlinClass(AuthUserCache.class), null,
                contextOnlyDefinition, Kind.Single, params, options20, new Properties(),
                new Callbacks<>()), false);

        BaseRepositoryDefinition baseRepositoryDefinition = BaseRepositoryDefinition.INSTANCE;
        Module dslRegisterModule21 = moduleBuilderBlock;
        ScopeDefinition registry21 = dslRegisterModule21.getRootScope();
        Options options21 = dslRegisterModule21.makeOptions(false, false);
        // BaseRepositoryDefinition supplies the single AppConfigCache.
        registry21.save(new BeanDefinition<>(registry21, Reflection.getOrCreateKotlinClass(AppConfigCache.class), null,
                baseRepositoryDefinition, Kind.Single, params, options21, new Properties(),
                new Callbacks<>()), false);

        SixDependencyServiceFactory sixDependencyServiceFactory = SixDependencyServiceFactory.INSTANCE;
        Module dslRegisterModule22 = moduleBuilderBlock;
        ScopeDefinition registry22 = dslRegisterModule22.getRootScope();
        Options options22 = dslRegisterModule22.makeOptions(false, false);
        // SixDependencyServiceFactory resolves its own dependencies when DeviceModelMapper is
        // first built. This single is not eager, so a missing dependency throws at that first get,
        // not during start.
        registry22.save(new BeanDefinition<>(registry22, Reflection.getOrCreateKotlinClass(DeviceModelMapper.class), null,
                sixDependencyServiceFactory, Kind.Single, params, options22, new Properties(),
                new Callbacks<>()), false);

        PdfOpenerFactory pdfOpenerFactory = PdfOpenerFactory.INSTANCE;
        Module dslRegisterModule23 = moduleBuilderBlock;
        ScopeDefinition registry23 = dslRegisterModule23.getRootScope();
        Options options23 = dslRegisterModule23.makeOptions(false, false);
        // PdfOpenerFactory builds the PdfOpener, the last single in the repeated pattern before
        // ScreenInfo.
        registry23.save(new BeanDefinition<>(registry23, Reflection.getOrCreateKotlinClass(PdfOpener.class), null,
                pdfOpenerFactory, Kind.Single, params, options23, new Properties(),
                new Callbacks<>()), false);

        // ScreenInfo: the screen size that BaseActivity and the tutorial view model read.
        ScopeDefinition screenInfoRegistry = moduleBuilderBlock.getRootScope();
        // This ScreenInfo registration is written inline but has the same key shape and options as
        // the others: a lazy single with no qualifier.
        screenInfoRegistry.save(new BeanDefinition<>(screenInfoRegistry, Reflection.getOrCreateKotlinClass(ScreenInfo.class), null,
                ScreenInfoDefinition.INSTANCE, Kind.Single, params, moduleBuilderBlock.makeOptions(false, false), new Properties(),
                new Callbacks<>()), false);

        // Returning Unit ends the module block, and KoinStarter keeps the filled Module as
        // dataModule.
        return Unit.INSTANCE;
    }
}
