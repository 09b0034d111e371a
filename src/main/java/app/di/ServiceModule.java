/*
 * Registers every app.dao type in a Koin module: twenty-seven DAOs, one definition each, all saved
 * as singletons in the module's root scope with a null qualifier and no secondary types. Koin's
 * module builder calls invoke once with the new Module. Each DAO's definition object runs only
 * when that DAO is first requested, and every later lookup reuses its result. Nothing is created
 * at start, so the save order below need not follow any dependency between the factory objects.
 */
package app.di;

import app.dao.AlarmDao;
import app.dao.ApartmentInviteDao;
import app.dao.ContactDao;
import app.dao.CountryDao;
import app.dao.FollowMeDao;
import app.dao.FollowMeLocationDao;
import app.dao.GatewayDao;
import app.dao.HomeContactDao;
import app.dao.HomeDetailsObservableDao;
import app.dao.HomeObservableDao;
import app.dao.HomelessTrusteeDao;
import app.dao.ImpHeartbeatStatusDao;
import app.dao.ImpObservableDao;
import app.dao.ImpStatusDao;
import app.dao.LocalizedStringDao;
import app.dao.LocationDao;
import app.dao.MduAlarmApartmentDao;
import app.dao.MduDao;
import app.dao.NotificationDao;
import app.dao.PermissionDao;
import app.dao.RecentColorHsvDao;
import app.dao.RoleDao;
import app.dao.SmartDeviceDao;
import app.dao.TrackMeDetailDao;
import app.dao.TrusteeDao;
import app.dao.UserDao;
import app.dao.WldDao;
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

/**
 * A Kotlin lambda of arity one. Its shared INSTANCE is serviceModule's declaration in AppModules.
 */
public final class ServiceModule extends Lambda implements Function1 {
    public static final ServiceModule INSTANCE = new ServiceModule();

    /**
     * Casts the Object argument to Module and rejects null before saving. A failure there leaves
     * no DAO registered.
     */
    @Override
    public Object invoke(Object koinModule) {
        Module $this$module = (Module) koinModule;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ScheduleDaoDefinition scheduleDaoDefinition = ScheduleDaoDefinition.INSTANCE;
        // The root scope is fetched afresh for every entry, but it is the module's one
        // ScopeDefinition each time, so all twenty-seven DAOs share one registry.
        ScopeDefinition registry = $this$module.getRootScope();
        // makeOptions ORs these false flags with the module's false ones, so every DAO has
        // createdAtStart false and override false.
        Options options = $this$module.makeOptions(false, false);
        // One empty list serves all entries. A DAO can be looked up only by its own class, not by
        // an interface or base type it extends.
        List<KClass<?>> secondaryTypes = Collections.emptyList();
        // Kind.Single keeps the first UserDao that ScheduleDaoDefinition returns and hands it to
        // every later caller. The definition object's name plays no part in the key.
        registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(UserDao.class), null, scheduleDaoDefinition, Kind.Single, secondaryTypes, options, new Properties(), new Callbacks<>()), false);
        DatabaseChangeStoreDefinition databaseChangeStoreDefinition = DatabaseChangeStoreDefinition.INSTANCE;
        ScopeDefinition registry2 = $this$module.getRootScope();
        Options options2 = $this$module.makeOptions(false, false);
        // AlarmDao comes from DatabaseChangeStoreDefinition. Only the class literal decides what
        // consumers ask for.
        registry2.save(new BeanDefinition<>(registry2, Reflection.getOrCreateKotlinClass(AlarmDao.class), null, databaseChangeStoreDefinition, Kind.Single, secondaryTypes, options2, new Properties(), new Callbacks<>()), false);
        ContactDaoDefinition contactDaoDefinition = ContactDaoDefinition.INSTANCE;
        ScopeDefinition registry3 = $this$module.getRootScope();
        Options options3 = $this$module.makeOptions(false, false);
        // ContactDao is bound through ContactDaoDefinition. HomeContactDao, later, is a separate
        // class with its own definition.
        registry3.save(new BeanDefinition<>(registry3, Reflection.getOrCreateKotlinClass(ContactDao.class), null, contactDaoDefinition, Kind.Single, secondaryTypes, options3, new Properties(), new Callbacks<>()), false);
        CountryDaoDefinition countryDaoDefinition = CountryDaoDefinition.INSTANCE;
        ScopeDefinition registry4 = $this$module.getRootScope();
        Options options4 = $this$module.makeOptions(false, false);
        registry4.save(new BeanDefinition<>(registry4, Reflection.getOrCreateKotlinClass(CountryDao.class), null, countryDaoDefinition, Kind.Single, secondaryTypes, options4, new Properties(), new Callbacks<>()), false);
        FollowMeDaoDefinition followMeDaoDefinition = FollowMeDaoDefinition.INSTANCE;
        ScopeDefinition registry5 = $this$module.getRootScope();
        Options options5 = $this$module.makeOptions(false, false);
        // FollowMeDao and FollowMeLocationDao, next, are separate classes, so each has its own
        // definition and its own cached instance.
        registry5.save(new BeanDefinition<>(registry5, Reflection.getOrCreateKotlinClass(FollowMeDao.class), null, followMeDaoDefinition, Kind.Single, secondaryTypes, options5, new Properties(), new Callbacks<>()), false);
        SqlStoreModule sqlStoreModule = SqlStoreModule.INSTANCE;
        ScopeDefinition registry6 = $this$module.getRootScope();
        Options options6 = $this$module.makeOptions(false, false);
        // SqlStoreModule is passed as the definition function here, not loaded as a Koin module.
        // Koin calls it on the first FollowMeLocationDao request.
        registry6.save(new BeanDefinition<>(registry6, Reflection.getOrCreateKotlinClass(FollowMeLocationDao.class), null, sqlStoreModule, Kind.Single, secondaryTypes, options6, new Properties(), new Callbacks<>()), false);
        SqlSettingsModule sqlSettingsModule = SqlSettingsModule.INSTANCE;
        ScopeDefinition registry7 = $this$module.getRootScope();
        Options options7 = $this$module.makeOptions(false, false);
        // Likewise, SqlSettingsModule is only the definition function for GatewayDao.
        registry7.save(new BeanDefinition<>(registry7, Reflection.getOrCreateKotlinClass(GatewayDao.class), null, sqlSettingsModule, Kind.Single, secondaryTypes, options7, new Properties(), new Callbacks<>()), false);
        DeviceNameBinding homeContactDaoDefinition = DeviceNameBinding.INSTANCE;
        ScopeDefinition registry8 = $this$module.getRootScope();
        Options options8 = $this$module.makeOptions(false, false);
        // The local is named homeContactDaoDefinition but holds DeviceNameBinding. The key is
        // still HomeContactDao.
        registry8.save(new BeanDefinition<>(registry8, Reflection.getOrCreateKotlinClass(HomeContactDao.class), null, homeContactDaoDefinition, Kind.Single, secondaryTypes, options8, new Properties(), new Callbacks<>()), false);
        HomelessTrusteeDaoDefinition homelessTrusteeDaoDefinition = HomelessTrusteeDaoDefinition.INSTANCE;
        ScopeDefinition registry9 = $this$module.getRootScope();
        Options options9 = $this$module.makeOptions(false, false);
        // HomelessTrusteeDao and TrusteeDao are distinct keys, so fetching one never yields the
        // other.
        registry9.save(new BeanDefinition<>(registry9, Reflection.getOrCreateKotlinClass(HomelessTrusteeDao.class), null, homelessTrusteeDaoDefinition, Kind.Single, secondaryTypes, options9, new Properties(), new Callbacks<>()), false);
        DatabaseRepositoryBinding databaseRepositoryBinding = DatabaseRepositoryBinding.INSTANCE;
        ScopeDefinition registry10 = $this$module.getRootScope();
        Options options10 = $this$module.makeOptions(false, false);
        // ImpStatusDao and ImpHeartbeatStatusDao, next, are bound to different definition objects
        // and resolve independently.
        registry10.save(new BeanDefinition<>(registry10, Reflection.getOrCreateKotlinClass(ImpStatusDao.class), null, databaseRepositoryBinding, Kind.Single, secondaryTypes, options10, new Properties(), new Callbacks<>()), false);
        DatabaseDaoBinding databaseDaoBinding = DatabaseDaoBinding.INSTANCE;
        ScopeDefinition registry11 = $this$module.getRootScope();
        Options options11 = $this$module.makeOptions(false, false);
        registry11.save(new BeanDefinition<>(registry11, Reflection.getOrCreateKotlinClass(ImpHeartbeatStatusDao.class), null, databaseDaoBinding, Kind.Single, secondaryTypes, options11, new Properties(), new Callbacks<>()), false);
        DatabaseMigrationBinding databaseMigrationBinding = DatabaseMigrationBinding.INSTANCE;
        ScopeDefinition registry12 = $this$module.getRootScope();
        Options options12 = $this$module.makeOptions(false, false);
        // LocalizedStringDao is built by DatabaseMigrationBinding. Kind.Single means that object
        // runs at most once while this definition is loaded.
        registry12.save(new BeanDefinition<>(registry12, Reflection.getOrCreateKotlinClass(LocalizedStringDao.class), null, databaseMigrationBinding, Kind.Single, secondaryTypes, options12, new Properties(), new Callbacks<>()), false);
        LocalStoreProvider localStoreProvider = LocalStoreProvider.INSTANCE;
        ScopeDefinition registry13 = $this$module.getRootScope();
        Options options13 = $this$module.makeOptions(false, false);
        // LocationDao comes from LocalStoreProvider, and the cached instance is reused for each
        // later LocationDao lookup.
        registry13.save(new BeanDefinition<>(registry13, Reflection.getOrCreateKotlinClass(LocationDao.class), null, localStoreProvider, Kind.Single, secondaryTypes, options13, new Properties(), new Callbacks<>()), false);
        MduDaoDefinition databaseProvider = MduDaoDefinition.INSTANCE;
        ScopeDefinition registry14 = $this$module.getRootScope();
        Options options14 = $this$module.makeOptions(false, false);
        // The local databaseProvider holds MduDaoDefinition, and the binding is MduDao.
        registry14.save(new BeanDefinition<>(registry14, Reflection.getOrCreateKotlinClass(MduDao.class), null, databaseProvider, Kind.Single, secondaryTypes, options14, new Properties(), new Callbacks<>()), false);
        DatabaseStoreFactory databaseStoreFactory = DatabaseStoreFactory.INSTANCE;
        ScopeDefinition registry15 = $this$module.getRootScope();
        Options options15 = $this$module.makeOptions(false, false);
        // ApartmentInviteDao comes from DatabaseStoreFactory and, like the rest, is cached after
        // its first creation.
        registry15.save(new BeanDefinition<>(registry15, Reflection.getOrCreateKotlinClass(ApartmentInviteDao.class), null, databaseStoreFactory, Kind.Single, secondaryTypes, options15, new Properties(), new Callbacks<>()), false);
        DatabaseHelperFactory databaseHelperFactory = DatabaseHelperFactory.INSTANCE;
        ScopeDefinition registry16 = $this$module.getRootScope();
        Options options16 = $this$module.makeOptions(false, false);
        // NotificationDao comes from DatabaseHelperFactory. As with the others, save refuses a
        // second NotificationDao definition in this scope because neither forceOverride nor
        // override is set.
        registry16.save(new BeanDefinition<>(registry16, Reflection.getOrCreateKotlinClass(NotificationDao.class), null, databaseHelperFactory, Kind.Single, secondaryTypes, options16, new Properties(), new Callbacks<>()), false);
        DatabaseWriterFactory databaseWriterFactory = DatabaseWriterFactory.INSTANCE;
        ScopeDefinition registry17 = $this$module.getRootScope();
        Options options17 = $this$module.makeOptions(false, false);
        registry17.save(new BeanDefinition<>(registry17, Reflection.getOrCreateKotlinClass(PermissionDao.class), null, databaseWriterFactory, Kind.Single, secondaryTypes, options17, new Properties(), new Callbacks<>()), false);
        DatabaseDaoDefinition databaseDaoDefinition = DatabaseDaoDefinition.INSTANCE;
        ScopeDefinition registry18 = $this$module.getRootScope();
        Options options18 = $this$module.makeOptions(false, false);
        registry18.save(new BeanDefinition<>(registry18, Reflection.getOrCreateKotlinClass(RecentColorHsvDao.class), null, databaseDaoDefinition, Kind.Single, secondaryTypes, options18, new Properties(), new Callbacks<>()), false);
        SettingsDaoDefinition settingsDaoDefinition = SettingsDaoDefinition.INSTANCE;
        ScopeDefinition registry19 = $this$module.getRootScope();
        Options options19 = $this$module.makeOptions(false, false);
        // RoleDao is produced by SettingsDaoDefinition. Renaming that object changes nothing for
        // consumers, who resolve by RoleDao.
        registry19.save(new BeanDefinition<>(registry19, Reflection.getOrCreateKotlinClass(RoleDao.class), null, settingsDaoDefinition, Kind.Single, secondaryTypes, options19, new Properties(), new Callbacks<>()), false);
        DatabaseHelperServiceDefinition databaseHelperServiceDefinition = DatabaseHelperServiceDefinition.INSTANCE;
        ScopeDefinition registry20 = $this$module.getRootScope();
        Options options20 = $this$module.makeOptions(false, false);
        // SmartDeviceDao, TrackMeDetailDao and TrusteeDao come from three different definition
        // objects, so each can be replaced without touching the others.
        registry20.save(new BeanDefinition<>(registry20, Reflection.getOrCreateKotlinClass(SmartDeviceDao.class), null, databaseHelperServiceDefinition, Kind.Single, secondaryTypes, options20, new Properties(), new Callbacks<>()), false);
        DatabaseHelperRepositoryDefinition databaseHelperRepositoryDefinition = DatabaseHelperRepositoryDefinition.INSTANCE;
        ScopeDefinition registry21 = $this$module.getRootScope();
        Options options21 = $this$module.makeOptions(false, false);
        registry21.save(new BeanDefinition<>(registry21, Reflection.getOrCreateKotlinClass(TrackMeDetailDao.class), null, databaseHelperRepositoryDefinition, Kind.Single, secondaryTypes, options21, new Properties(), new Callbacks<>()), false);
        DatabaseHelperServiceTwoDefinition databaseHelperServiceTwoDefinition = DatabaseHelperServiceTwoDefinition.INSTANCE;
        ScopeDefinition registry22 = $this$module.getRootScope();
        Options options22 = $this$module.makeOptions(false, false);
        // TrusteeDao is built by DatabaseHelperServiceTwoDefinition, which is distinct from
        // DatabaseHelperServiceDefinition used for SmartDeviceDao.
        registry22.save(new BeanDefinition<>(registry22, Reflection.getOrCreateKotlinClass(TrusteeDao.class), null, databaseHelperServiceTwoDefinition, Kind.Single, secondaryTypes, options22, new Properties(), new Callbacks<>()), false);
        DatabaseHelperWrapperFactory databaseHelperWrapperFactory = DatabaseHelperWrapperFactory.INSTANCE;
        ScopeDefinition registry23 = $this$module.getRootScope();
        Options options23 = $this$module.makeOptions(false, false);
        // MduAlarmApartmentDao is independent of MduDao above, and both are singles under their
        // own keys.
        registry23.save(new BeanDefinition<>(registry23, Reflection.getOrCreateKotlinClass(MduAlarmApartmentDao.class), null, databaseHelperWrapperFactory, Kind.Single, secondaryTypes, options23, new Properties(), new Callbacks<>()), false);
        FourDependencySourceFactory fourDependencySourceFactory = FourDependencySourceFactory.INSTANCE;
        ScopeDefinition registry24 = $this$module.getRootScope();
        Options options24 = $this$module.makeOptions(false, false);
        // HomeObservableDao, HomeDetailsObservableDao and ImpObservableDao are separate keys from
        // HomeContactDao and ImpStatusDao. No entry here can be reached by another's class.
        registry24.save(new BeanDefinition<>(registry24, Reflection.getOrCreateKotlinClass(HomeObservableDao.class), null, fourDependencySourceFactory, Kind.Single, secondaryTypes, options24, new Properties(), new Callbacks<>()), false);
        DatabaseHelperSourceFactory databaseHelperSourceFactory = DatabaseHelperSourceFactory.INSTANCE;
        ScopeDefinition registry25 = $this$module.getRootScope();
        Options options25 = $this$module.makeOptions(false, false);
        // HomeDetailsObservableDao uses DatabaseHelperSourceFactory, so swapping that object
        // affects only this key.
        registry25.save(new BeanDefinition<>(registry25, Reflection.getOrCreateKotlinClass(HomeDetailsObservableDao.class), null, databaseHelperSourceFactory, Kind.Single, secondaryTypes, options25, new Properties(), new Callbacks<>()), false);
        DatabaseStoreDefinition databaseStoreDefinition = DatabaseStoreDefinition.INSTANCE;
        ScopeDefinition registry26 = $this$module.getRootScope();
        Options options26 = $this$module.makeOptions(false, false);
        // ImpObservableDao comes from DatabaseStoreDefinition, not from the DatabaseStoreFactory
        // used for ApartmentInviteDao. The two objects are separate definitions.
        registry26.save(new BeanDefinition<>(registry26, Reflection.getOrCreateKotlinClass(ImpObservableDao.class), null, databaseStoreDefinition, Kind.Single, secondaryTypes, options26, new Properties(), new Callbacks<>()), false);
        DatabaseSyncStoreDefinition databaseSyncStoreDefinition = DatabaseSyncStoreDefinition.INSTANCE;
        ScopeDefinition registry27 = $this$module.getRootScope();
        Options options27 = $this$module.makeOptions(false, false);
        // Adding a DAO needs one more block like this. Leaving out its save makes Koin fail only
        // when that DAO is first requested, since nothing is created at start.
        registry27.save(new BeanDefinition<>(registry27, Reflection.getOrCreateKotlinClass(WldDao.class), null, databaseSyncStoreDefinition, Kind.Single, secondaryTypes, options27, new Properties(), new Callbacks<>()), false);
        // Returns Unit. The twenty-seven definitions live in the Module that was passed in.
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches invoke's single Module parameter.
     */
    public ServiceModule() {
        super(1);
    }
}
