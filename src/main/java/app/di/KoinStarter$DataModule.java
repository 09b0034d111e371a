package app.di;

import android.content.res.Resources;

import ak.Function1;
import app.auth.SmsHelper;
import app.battery.DeviceModelMapper;
import app.common.AppPreferencesSource;
import app.common.AppStateStore;
import app.common.CurrentActivityProvider;
import app.common.ListenerRegistry;
import app.common.ResourceStringProvider;
import app.common.TrackingService;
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
import bk.Lambda;
import bk.Reflection;
import com.google.gson.Gson;
import com.solvedor.com.application.AppVisibleObserver;
import com.solvedor.com.data.sources.local.db.DatabaseHelper;
import qj.Unit;

/**
 * Registers core data, preference, resource and helper definitions. Each entry is keyed by the
 * class passed to Reflection.a, not by the definition object's name. For example, ClockFactory
 * answers requests for LocationChecker.
 */
public final class KoinStarter$DataModule extends Lambda implements Function1 {
    public static final KoinStarter$DataModule INSTANCE = new KoinStarter$DataModule();

    public KoinStarter$DataModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        vl.a_2 moduleBuilderBlock = (vl.a_2) obj;

        // This params value is shared by every registration below.
        rj.l_2 params = rj.l_2.q;

        // Every registration here uses the same 1, params, and trailing 384, false, 2 arguments.
        // Only the key class, the definition and the option flags vary.
        OrmLiteDatabaseHelperDefinition ormLiteDatabaseHelperDefinition = OrmLiteDatabaseHelperDefinition.INSTANCE;
        vl.a_2 dslRegisterModule = moduleBuilderBlock;
        yl.c_2 registry = dslRegisterModule.a;
        // DatabaseHelper and AppVisibleObserver are the only entries here with the second option
        // flag true. Every other entry passes false.
        rl.c_2 options = dslRegisterModule.a(false, true);
        // DeviceNameBinding resolves this by DatabaseHelper.class with a null qualifier, so the
        // key must stay exactly that.
        yl.c_2.a(registry, new rl.a_2<>(registry, Reflection.a(DatabaseHelper.class), null,
                ormLiteDatabaseHelperDefinition, 1, params, options, null,
                null, 384), false, 2);

        AppPreferencesSourceDefinition appPreferencesSourceDefinition = AppPreferencesSourceDefinition.INSTANCE;
        vl.a_2 dslRegisterModule2 = moduleBuilderBlock;
        yl.c_2 registry2 = dslRegisterModule2.a;
        rl.c_2 options2 = dslRegisterModule2.a(false, false);
        // LocationMapperBinding depends on this AppPreferencesSource entry.
        yl.c_2.a(registry2, new rl.a_2<>(registry2, Reflection.a(AppPreferencesSource.class), null,
                appPreferencesSourceDefinition, 1, params, options2, null,
                null, 384), false, 2);

        DatabaseRegistrationDefinition databaseRegistrationDefinition = DatabaseRegistrationDefinition.INSTANCE;
        vl.a_2 dslRegisterModule3 = moduleBuilderBlock;
        yl.c_2 registry3 = dslRegisterModule3.a;
        rl.c_2 options3 = dslRegisterModule3.a(false, false);
        // Keyed under SettingsStore. Callers must request SettingsStore, whatever the definition
        // is called.
        yl.c_2.a(registry3, new rl.a_2<>(registry3, Reflection.a(SettingsStore.class), null,
                databaseRegistrationDefinition, 1, params, options3, null,
                null, 384), false, 2);

        ResourcesDefinition resourcesDefinition = ResourcesDefinition.INSTANCE;
        vl.a_2 dslRegisterModule4 = moduleBuilderBlock;
        yl.c_2 registry4 = dslRegisterModule4.a;
        rl.c_2 options4 = dslRegisterModule4.a(false, false);
        // ChooseWifiFromDeviceBinding resolves Resources from this entry.
        yl.c_2.a(registry4, new rl.a_2<>(registry4, Reflection.a(Resources.class), null,
                resourcesDefinition, 1, params, options4, null,
                null, 384), false, 2);

        GsonDefinition gsonDefinition = GsonDefinition.INSTANCE;
        vl.a_2 dslRegisterModule5 = moduleBuilderBlock;
        yl.c_2 registry5 = dslRegisterModule5.a;
        rl.c_2 options5 = dslRegisterModule5.a(false, false);
        yl.c_2.a(registry5, new rl.a_2<>(registry5, Reflection.a(Gson.class), null,
                gsonDefinition, 1, params, options5, null,
                null, 384), false, 2);

        AppStateStoreDefinition appStateStoreDefinition = AppStateStoreDefinition.INSTANCE;
        vl.a_2 dslRegisterModule6 = moduleBuilderBlock;
        yl.c_2 registry6 = dslRegisterModule6.a;
        rl.c_2 options6 = dslRegisterModule6.a(false, false);
        yl.c_2.a(registry6, new rl.a_2<>(registry6, Reflection.a(AppStateStore.class), null,
                appStateStoreDefinition, 1, params, options6, null,
                null, 384), false, 2);

        AuthTokenStoreDefinition authTokenStoreDefinition = AuthTokenStoreDefinition.INSTANCE;
        vl.a_2 dslRegisterModule7 = moduleBuilderBlock;
        yl.c_2 registry7 = dslRegisterModule7.a;
        rl.c_2 options7 = dslRegisterModule7.a(false, false);
        yl.c_2.a(registry7, new rl.a_2<>(registry7, Reflection.a(AuthTokenStore.class), null,
                authTokenStoreDefinition, 1, params, options7, null,
                null, 384), false, 2);

        AppVisibleObserverModule appVisibleObserverModule = AppVisibleObserverModule.INSTANCE;
        vl.a_2 dslRegisterModule8 = moduleBuilderBlock;
        yl.c_2 registry8 = dslRegisterModule8.a;
        // Second option flag is true here, the same as for DatabaseHelper.
        rl.c_2 options8 = dslRegisterModule8.a(false, true);
        yl.c_2.a(registry8, new rl.a_2<>(registry8, Reflection.a(AppVisibleObserver.class), null,
                appVisibleObserverModule, 1, params, options8, null,
                null, 384), false, 2);

        ResourceStringModule resourceStringModule = ResourceStringModule.INSTANCE;
        vl.a_2 dslRegisterModule9 = moduleBuilderBlock;
        yl.c_2 registry9 = dslRegisterModule9.a;
        rl.c_2 options9 = dslRegisterModule9.a(false, false);
        yl.c_2.a(registry9, new rl.a_2<>(registry9, Reflection.a(ResourceStringProvider.class), null,
                resourceStringModule, 1, params, options9, null,
                null, 384), false, 2);

        AnalyticsBinding analyticsBinding = AnalyticsBinding.INSTANCE;
        vl.a_2 dslRegisterModule10 = moduleBuilderBlock;
        yl.c_2 registry10 = dslRegisterModule10.a;
        rl.c_2 options10 = dslRegisterModule10.a(false, false);
        yl.c_2.a(registry10, new rl.a_2<>(registry10, Reflection.a(ListenerRegistry.class), null,
                analyticsBinding, 1, params, options10, null,
                null, 384), false, 2);

        TrackingBinding trackingBinding = TrackingBinding.INSTANCE;
        vl.a_2 dslRegisterModule11 = moduleBuilderBlock;
        yl.c_2 registry11 = dslRegisterModule11.a;
        rl.c_2 options11 = dslRegisterModule11.a(false, false);
        yl.c_2.a(registry11, new rl.a_2<>(registry11, Reflection.a(TrackingService.class), null,
                trackingBinding, 1, params, options11, null,
                null, 384), false, 2);

        ApplicationStoreProvider applicationStoreProvider = ApplicationStoreProvider.INSTANCE;
        vl.a_2 dslRegisterModule12 = moduleBuilderBlock;
        yl.c_2 registry12 = dslRegisterModule12.a;
        rl.c_2 options12 = dslRegisterModule12.a(false, false);
        // LocationServicesGuardBinding resolves CurrentActivityProvider from this entry.
        yl.c_2.a(registry12, new rl.a_2<>(registry12, Reflection.a(CurrentActivityProvider.class), null,
                applicationStoreProvider, 1, params, options12, null,
                null, 384), false, 2);

        LocalCacheFactory localCacheFactory = LocalCacheFactory.INSTANCE;
        vl.a_2 dslRegisterModule13 = moduleBuilderBlock;
        yl.c_2 registry13 = dslRegisterModule13.a;
        rl.c_2 options13 = dslRegisterModule13.a(false, false);
        // LocalCacheFactory is keyed under NavControllerProvider. The key class is what lookups
        // use.
        yl.c_2.a(registry13, new rl.a_2<>(registry13, Reflection.a(NavControllerProvider.class), null,
                localCacheFactory, 1, params, options13, null,
                null, 384), false, 2);

        SettingsStoreFactory settingsStoreFactory = SettingsStoreFactory.INSTANCE;
        vl.a_2 dslRegisterModule14 = moduleBuilderBlock;
        yl.c_2 registry14 = dslRegisterModule14.a;
        rl.c_2 options14 = dslRegisterModule14.a(false, false);
        yl.c_2.a(registry14, new rl.a_2<>(registry14, Reflection.a(BooleanStateSource.class), null,
                settingsStoreFactory, 1, params, options14, null,
                null, 384), false, 2);

        ClockFactory clockFactory = ClockFactory.INSTANCE;
        vl.a_2 dslRegisterModule15 = moduleBuilderBlock;
        yl.c_2 registry15 = dslRegisterModule15.a;
        rl.c_2 options15 = dslRegisterModule15.a(false, false);
        // ClockFactory is bound to LocationChecker, and LocationServicesGuardBinding resolves it
        // under that class.
        yl.c_2.a(registry15, new rl.a_2<>(registry15, Reflection.a(LocationChecker.class), null,
                clockFactory, 1, params, options15, null,
                null, 384), false, 2);

        SyncWorkerFactory syncWorkerFactory = SyncWorkerFactory.INSTANCE;
        vl.a_2 dslRegisterModule16 = moduleBuilderBlock;
        yl.c_2 registry16 = dslRegisterModule16.a;
        rl.c_2 options16 = dslRegisterModule16.a(false, false);
        // SyncWorkerFactory serves requests for SmsHelper.
        yl.c_2.a(registry16, new rl.a_2<>(registry16, Reflection.a(SmsHelper.class), null,
                syncWorkerFactory, 1, params, options16, null,
                null, 384), false, 2);

        DeviceRepositoryDefinition deviceRepositoryDefinition = DeviceRepositoryDefinition.INSTANCE;
        vl.a_2 dslRegisterModule17 = moduleBuilderBlock;
        yl.c_2 registry17 = dslRegisterModule17.a;
        rl.c_2 options17 = dslRegisterModule17.a(false, false);
        // DeviceRepositoryDefinition is keyed under LocalizedStringsListener.
        yl.c_2.a(registry17, new rl.a_2<>(registry17, Reflection.a(LocalizedStringsListener.class), null,
                deviceRepositoryDefinition, 1, params, options17, null,
                null, 384), false, 2);

        ResolvedRepositoryDefinition resolvedRepositoryDefinition = ResolvedRepositoryDefinition.INSTANCE;
        vl.a_2 dslRegisterModule18 = moduleBuilderBlock;
        yl.c_2 registry18 = dslRegisterModule18.a;
        rl.c_2 options18 = dslRegisterModule18.a(false, false);
        // Both AlarmRepositoryBinding and ChooseWifiFromDeviceBinding resolve LocalizedKeyResolver
        // from this entry.
        yl.c_2.a(registry18, new rl.a_2<>(registry18, Reflection.a(LocalizedKeyResolver.class), null,
                resolvedRepositoryDefinition, 1, params, options18, null,
                null, 384), false, 2);

        UserRepositoryDefinition userRepositoryDefinition = UserRepositoryDefinition.INSTANCE;
        vl.a_2 dslRegisterModule19 = moduleBuilderBlock;
        yl.c_2 registry19 = dslRegisterModule19.a;
        rl.c_2 options19 = dslRegisterModule19.a(false, false);
        // UserRepositoryDefinition serves FirmwareAcceptor, not a user repository type.
        yl.c_2.a(registry19, new rl.a_2<>(registry19, Reflection.a(FirmwareAcceptor.class), null,
                userRepositoryDefinition, 1, params, options19, null,
                null, 384), false, 2);

        ContextOnlyDefinition contextOnlyDefinition = ContextOnlyDefinition.INSTANCE;
        vl.a_2 dslRegisterModule20 = moduleBuilderBlock;
        yl.c_2 registry20 = dslRegisterModule20.a;
        rl.c_2 options20 = dslRegisterModule20.a(false, false);
        yl.c_2.a(registry20, new rl.a_2<>(registry20, Reflection.a(AuthUserCache.class), null,
                contextOnlyDefinition, 1, params, options20, null,
                null, 384), false, 2);

        BaseRepositoryDefinition baseRepositoryDefinition = BaseRepositoryDefinition.INSTANCE;
        vl.a_2 dslRegisterModule21 = moduleBuilderBlock;
        yl.c_2 registry21 = dslRegisterModule21.a;
        rl.c_2 options21 = dslRegisterModule21.a(false, false);
        yl.c_2.a(registry21, new rl.a_2<>(registry21, Reflection.a(AppConfigCache.class), null,
                baseRepositoryDefinition, 1, params, options21, null,
                null, 384), false, 2);

        SixDependencyServiceFactory sixDependencyServiceFactory = SixDependencyServiceFactory.INSTANCE;
        vl.a_2 dslRegisterModule22 = moduleBuilderBlock;
        yl.c_2 registry22 = dslRegisterModule22.a;
        rl.c_2 options22 = dslRegisterModule22.a(false, false);
        // SixDependencyServiceFactory is keyed under DeviceModelMapper.
        yl.c_2.a(registry22, new rl.a_2<>(registry22, Reflection.a(DeviceModelMapper.class), null,
                sixDependencyServiceFactory, 1, params, options22, null,
                null, 384), false, 2);

        PdfOpenerFactory pdfOpenerFactory = PdfOpenerFactory.INSTANCE;
        vl.a_2 dslRegisterModule23 = moduleBuilderBlock;
        yl.c_2 registry23 = dslRegisterModule23.a;
        rl.c_2 options23 = dslRegisterModule23.a(false, false);
        yl.c_2.a(registry23, new rl.a_2<>(registry23, Reflection.a(PdfOpener.class), null,
                pdfOpenerFactory, 1, params, options23, null,
                null, 384), false, 2);

        return Unit.INSTANCE;
    }
}
