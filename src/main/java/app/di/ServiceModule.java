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
import dao.UserDao;
import app.dao.WldDao;

/**
 * Registers 27 DAO entries, each keyed by its DAO class and each appearing once. All pass kind 1,
 * a null third argument and the shared secondaryTypes.
 */
public final class ServiceModule extends bk.i implements ak.l_2 {
    public static final ServiceModule INSTANCE = new ServiceModule();

    @Override
    public Object j(Object koinModule) {
        vl.a_2 $this$module = (vl.a_2) koinModule;
        a5.c_2.p($this$module, "$this$module");
        ScheduleDaoDefinition scheduleDaoDefinition = ScheduleDaoDefinition.INSTANCE;
        yl.c_2 registry = $this$module.a;
        // Options come from a fresh call for each entry. Copying a registration means copying this
        // call too, not reusing an earlier options variable.
        rl.c_2 options = $this$module.a(false, false);
        // One value is read once and shared by all 27 registrations below.
        rj.l_2 secondaryTypes = rj.l_2.q;
        // UserDao is imported from package dao, while every other DAO here comes from app.dao.
        // Changing that import changes which class is registered.
        yl.c_2.a(registry, new rl.a_2<>(registry, bk.q_2.a(UserDao.class), null, scheduleDaoDefinition, 1, secondaryTypes, options, null, null, 384), false, 2);
        DatabaseChangeStoreDefinition databaseChangeStoreDefinition = DatabaseChangeStoreDefinition.INSTANCE;
        yl.c_2 registry2 = $this$module.a;
        rl.c_2 options2 = $this$module.a(false, false);
        // AlarmDao is produced by DatabaseChangeStoreDefinition. Throughout this method the
        // definition object's name need not match the DAO it serves, so edit by the key class.
        yl.c_2.a(registry2, new rl.a_2<>(registry2, bk.q_2.a(AlarmDao.class), null, databaseChangeStoreDefinition, 1, secondaryTypes, options2, null, null, 384), false, 2);
        ContactDaoDefinition contactDaoDefinition = ContactDaoDefinition.INSTANCE;
        yl.c_2 registry3 = $this$module.a;
        rl.c_2 options3 = $this$module.a(false, false);
        yl.c_2.a(registry3, new rl.a_2<>(registry3, bk.q_2.a(ContactDao.class), null, contactDaoDefinition, 1, secondaryTypes, options3, null, null, 384), false, 2);
        CountryDaoDefinition countryDaoDefinition = CountryDaoDefinition.INSTANCE;
        yl.c_2 registry4 = $this$module.a;
        rl.c_2 options4 = $this$module.a(false, false);
        yl.c_2.a(registry4, new rl.a_2<>(registry4, bk.q_2.a(CountryDao.class), null, countryDaoDefinition, 1, secondaryTypes, options4, null, null, 384), false, 2);
        FollowMeDaoDefinition followMeDaoDefinition = FollowMeDaoDefinition.INSTANCE;
        yl.c_2 registry5 = $this$module.a;
        rl.c_2 options5 = $this$module.a(false, false);
        yl.c_2.a(registry5, new rl.a_2<>(registry5, bk.q_2.a(FollowMeDao.class), null, followMeDaoDefinition, 1, secondaryTypes, options5, null, null, 384), false, 2);
        SqlStoreModule sqlStoreModule = SqlStoreModule.INSTANCE;
        yl.c_2 registry6 = $this$module.a;
        rl.c_2 options6 = $this$module.a(false, false);
        // SqlStoreModule and SqlSettingsModule sit in the same argument slot as the Definition
        // objects elsewhere, despite the Module suffix. They produce FollowMeLocationDao and
        // GatewayDao.
        yl.c_2.a(registry6, new rl.a_2<>(registry6, bk.q_2.a(FollowMeLocationDao.class), null, sqlStoreModule, 1, secondaryTypes, options6, null, null, 384), false, 2);
        SqlSettingsModule sqlSettingsModule = SqlSettingsModule.INSTANCE;
        yl.c_2 registry7 = $this$module.a;
        rl.c_2 options7 = $this$module.a(false, false);
        yl.c_2.a(registry7, new rl.a_2<>(registry7, bk.q_2.a(GatewayDao.class), null, sqlSettingsModule, 1, secondaryTypes, options7, null, null, 384), false, 2);
        HomeContactDaoDefinition homeContactDaoDefinition = HomeContactDaoDefinition.INSTANCE;
        yl.c_2 registry8 = $this$module.a;
        rl.c_2 options8 = $this$module.a(false, false);
        yl.c_2.a(registry8, new rl.a_2<>(registry8, bk.q_2.a(HomeContactDao.class), null, homeContactDaoDefinition, 1, secondaryTypes, options8, null, null, 384), false, 2);
        HomelessTrusteeDaoDefinition homelessTrusteeDaoDefinition = HomelessTrusteeDaoDefinition.INSTANCE;
        yl.c_2 registry9 = $this$module.a;
        rl.c_2 options9 = $this$module.a(false, false);
        yl.c_2.a(registry9, new rl.a_2<>(registry9, bk.q_2.a(HomelessTrusteeDao.class), null, homelessTrusteeDaoDefinition, 1, secondaryTypes, options9, null, null, 384), false, 2);
        DatabaseRepositoryBinding databaseRepositoryBinding = DatabaseRepositoryBinding.INSTANCE;
        yl.c_2 registry10 = $this$module.a;
        rl.c_2 options10 = $this$module.a(false, false);
        // The next three definitions produce ImpStatusDao, ImpHeartbeatStatusDao and
        // LocalizedStringDao. Their Binding names do not say which DAO each yields.
        yl.c_2.a(registry10, new rl.a_2<>(registry10, bk.q_2.a(ImpStatusDao.class), null, databaseRepositoryBinding, 1, secondaryTypes, options10, null, null, 384), false, 2);
        DatabaseDaoBinding databaseDaoBinding = DatabaseDaoBinding.INSTANCE;
        yl.c_2 registry11 = $this$module.a;
        rl.c_2 options11 = $this$module.a(false, false);
        yl.c_2.a(registry11, new rl.a_2<>(registry11, bk.q_2.a(ImpHeartbeatStatusDao.class), null, databaseDaoBinding, 1, secondaryTypes, options11, null, null, 384), false, 2);
        DatabaseMigrationBinding databaseMigrationBinding = DatabaseMigrationBinding.INSTANCE;
        yl.c_2 registry12 = $this$module.a;
        rl.c_2 options12 = $this$module.a(false, false);
        yl.c_2.a(registry12, new rl.a_2<>(registry12, bk.q_2.a(LocalizedStringDao.class), null, databaseMigrationBinding, 1, secondaryTypes, options12, null, null, 384), false, 2);
        LocalStoreProvider localStoreProvider = LocalStoreProvider.INSTANCE;
        yl.c_2 registry13 = $this$module.a;
        rl.c_2 options13 = $this$module.a(false, false);
        yl.c_2.a(registry13, new rl.a_2<>(registry13, bk.q_2.a(LocationDao.class), null, localStoreProvider, 1, secondaryTypes, options13, null, null, 384), false, 2);
        DatabaseProvider databaseProvider = DatabaseProvider.INSTANCE;
        yl.c_2 registry14 = $this$module.a;
        rl.c_2 options14 = $this$module.a(false, false);
        yl.c_2.a(registry14, new rl.a_2<>(registry14, bk.q_2.a(MduDao.class), null, databaseProvider, 1, secondaryTypes, options14, null, null, 384), false, 2);
        DatabaseStoreFactory databaseStoreFactory = DatabaseStoreFactory.INSTANCE;
        yl.c_2 registry15 = $this$module.a;
        rl.c_2 options15 = $this$module.a(false, false);
        yl.c_2.a(registry15, new rl.a_2<>(registry15, bk.q_2.a(ApartmentInviteDao.class), null, databaseStoreFactory, 1, secondaryTypes, options15, null, null, 384), false, 2);
        DatabaseHelperFactory databaseHelperFactory = DatabaseHelperFactory.INSTANCE;
        yl.c_2 registry16 = $this$module.a;
        rl.c_2 options16 = $this$module.a(false, false);
        yl.c_2.a(registry16, new rl.a_2<>(registry16, bk.q_2.a(NotificationDao.class), null, databaseHelperFactory, 1, secondaryTypes, options16, null, null, 384), false, 2);
        DatabaseWriterFactory databaseWriterFactory = DatabaseWriterFactory.INSTANCE;
        yl.c_2 registry17 = $this$module.a;
        rl.c_2 options17 = $this$module.a(false, false);
        yl.c_2.a(registry17, new rl.a_2<>(registry17, bk.q_2.a(PermissionDao.class), null, databaseWriterFactory, 1, secondaryTypes, options17, null, null, 384), false, 2);
        DatabaseDaoDefinition databaseDaoDefinition = DatabaseDaoDefinition.INSTANCE;
        yl.c_2 registry18 = $this$module.a;
        rl.c_2 options18 = $this$module.a(false, false);
        yl.c_2.a(registry18, new rl.a_2<>(registry18, bk.q_2.a(RecentColorHsvDao.class), null, databaseDaoDefinition, 1, secondaryTypes, options18, null, null, 384), false, 2);
        SettingsDaoDefinition settingsDaoDefinition = SettingsDaoDefinition.INSTANCE;
        yl.c_2 registry19 = $this$module.a;
        rl.c_2 options19 = $this$module.a(false, false);
        yl.c_2.a(registry19, new rl.a_2<>(registry19, bk.q_2.a(RoleDao.class), null, settingsDaoDefinition, 1, secondaryTypes, options19, null, null, 384), false, 2);
        DatabaseHelperServiceDefinition databaseHelperServiceDefinition = DatabaseHelperServiceDefinition.INSTANCE;
        yl.c_2 registry20 = $this$module.a;
        rl.c_2 options20 = $this$module.a(false, false);
        yl.c_2.a(registry20, new rl.a_2<>(registry20, bk.q_2.a(SmartDeviceDao.class), null, databaseHelperServiceDefinition, 1, secondaryTypes, options20, null, null, 384), false, 2);
        DatabaseHelperRepositoryDefinition databaseHelperRepositoryDefinition = DatabaseHelperRepositoryDefinition.INSTANCE;
        yl.c_2 registry21 = $this$module.a;
        rl.c_2 options21 = $this$module.a(false, false);
        yl.c_2.a(registry21, new rl.a_2<>(registry21, bk.q_2.a(TrackMeDetailDao.class), null, databaseHelperRepositoryDefinition, 1, secondaryTypes, options21, null, null, 384), false, 2);
        DatabaseHelperServiceTwoDefinition databaseHelperServiceTwoDefinition = DatabaseHelperServiceTwoDefinition.INSTANCE;
        yl.c_2 registry22 = $this$module.a;
        rl.c_2 options22 = $this$module.a(false, false);
        yl.c_2.a(registry22, new rl.a_2<>(registry22, bk.q_2.a(TrusteeDao.class), null, databaseHelperServiceTwoDefinition, 1, secondaryTypes, options22, null, null, 384), false, 2);
        DatabaseHelperWrapperFactory databaseHelperWrapperFactory = DatabaseHelperWrapperFactory.INSTANCE;
        yl.c_2 registry23 = $this$module.a;
        rl.c_2 options23 = $this$module.a(false, false);
        yl.c_2.a(registry23, new rl.a_2<>(registry23, bk.q_2.a(MduAlarmApartmentDao.class), null, databaseHelperWrapperFactory, 1, secondaryTypes, options23, null, null, 384), false, 2);
        FourDependencySourceFactory fourDependencySourceFactory = FourDependencySourceFactory.INSTANCE;
        yl.c_2 registry24 = $this$module.a;
        rl.c_2 options24 = $this$module.a(false, false);
        // HomeObservableDao, HomeDetailsObservableDao and ImpObservableDao are three separate
        // keys, each with its own definition object.
        yl.c_2.a(registry24, new rl.a_2<>(registry24, bk.q_2.a(HomeObservableDao.class), null, fourDependencySourceFactory, 1, secondaryTypes, options24, null, null, 384), false, 2);
        DatabaseHelperSourceFactory databaseHelperSourceFactory = DatabaseHelperSourceFactory.INSTANCE;
        yl.c_2 registry25 = $this$module.a;
        rl.c_2 options25 = $this$module.a(false, false);
        yl.c_2.a(registry25, new rl.a_2<>(registry25, bk.q_2.a(HomeDetailsObservableDao.class), null, databaseHelperSourceFactory, 1, secondaryTypes, options25, null, null, 384), false, 2);
        DatabaseStoreDefinition databaseStoreDefinition = DatabaseStoreDefinition.INSTANCE;
        yl.c_2 registry26 = $this$module.a;
        rl.c_2 options26 = $this$module.a(false, false);
        yl.c_2.a(registry26, new rl.a_2<>(registry26, bk.q_2.a(ImpObservableDao.class), null, databaseStoreDefinition, 1, secondaryTypes, options26, null, null, 384), false, 2);
        DatabaseSyncStoreDefinition databaseSyncStoreDefinition = DatabaseSyncStoreDefinition.INSTANCE;
        yl.c_2 registry27 = $this$module.a;
        rl.c_2 options27 = $this$module.a(false, false);
        // This is the last entry. The method returns only after all 27 calls have run, so one
        // failing registration leaves the later ones unregistered.
        yl.c_2.a(registry27, new rl.a_2<>(registry27, bk.q_2.a(WldDao.class), null, databaseSyncStoreDefinition, 1, secondaryTypes, options27, null, null, 384), false, 2);
        return qj.n_2.a;
    }

    public ServiceModule() {
        super(1);
    }
}
