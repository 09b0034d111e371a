package app.di;

import app.home.HomeDataHolder;
import app.home2.BadgeCountController;
import app.home2.CountryResolver;
import app.home2.CurrentUserRepository;
import app.home2.DeviceMessenger;
import repository.FollowMeRepository;
import app.home2.HelpMeAlarmRepository;
import app.home2.HomeContactsRepository;
import app.home2.HomeMduCache;
import repository.HomeRepository;
import app.home2.HomesRepository;
import repository.ImpRepository;
import app.home2.ImpRepository2;
import app.home2.IncidentsThrottler;
import repository.TrusteeRepository;
import app.home2.UserRepositoryImpl;
import app.home2.WeatherSource;

/**
 * Registers 17 entries from app.home, app.home2 and the repository package. Every entry passes
 * kind 1 except WeatherSource, which passes 2.
 */
public final class RepositoryModule extends bk.i implements ak.l_2 {
    public static final RepositoryModule INSTANCE = new RepositoryModule();

    /**
     * The same simple names FollowMeRepository, HomeRepository, ImpRepository and
     * TrusteeRepository are also registered from other packages in ManagerModule and MapperModule.
     * They stay separate keys only because the imports name different classes.
     */
    @Override
    public Object j(Object koinModule) {
        // The cast throws ClassCastException for any argument that is not a vl.a_2.
        vl.a_2 $this$module = (vl.a_2) koinModule;
        a5.c_2.p($this$module, "$this$module");
        ApiServiceDefinition apiServiceDefinition = ApiServiceDefinition.INSTANCE;
        yl.c_2 registry = $this$module.a;
        rl.c_2 options = $this$module.a(false, false);
        // Read once and shared by every entry in this method.
        rj.l_2 secondaryTypes = rj.l_2.q;
        // CountryResolver is built by ApiServiceDefinition. The key class, not the definition's
        // name, is what lookups match.
        yl.c_2.a(registry, new rl.a_2<>(registry, bk.q_2.a(CountryResolver.class), null, apiServiceDefinition, 1, secondaryTypes, options, null, null, 384), false, 2);
        ScheduleRepositoryDefinition scheduleRepositoryDefinition = ScheduleRepositoryDefinition.INSTANCE;
        yl.c_2 registry2 = $this$module.a;
        rl.c_2 options2 = $this$module.a(false, false);
        // ImpRepository2 from app.home2 and ImpRepository from the repository package are two
        // distinct keys with different definitions.
        yl.c_2.a(registry2, new rl.a_2<>(registry2, bk.q_2.a(ImpRepository2.class), null, scheduleRepositoryDefinition, 1, secondaryTypes, options2, null, null, 384), false, 2);
        AlertRepositoryDefinition alertRepositoryDefinition = AlertRepositoryDefinition.INSTANCE;
        yl.c_2 registry3 = $this$module.a;
        rl.c_2 options3 = $this$module.a(false, false);
        yl.c_2.a(registry3, new rl.a_2<>(registry3, bk.q_2.a(ImpRepository.class), null, alertRepositoryDefinition, 1, secondaryTypes, options3, null, null, 384), false, 2);
        QuadDependencyRepository quadDependencyRepository = QuadDependencyRepository.INSTANCE;
        yl.c_2 registry4 = $this$module.a;
        rl.c_2 options4 = $this$module.a(false, false);
        yl.c_2.a(registry4, new rl.a_2<>(registry4, bk.q_2.a(FollowMeRepository.class), null, quadDependencyRepository, 1, secondaryTypes, options4, null, null, 384), false, 2);
        ProviderCombinationDefinition providerCombinationDefinition = ProviderCombinationDefinition.INSTANCE;
        yl.c_2 registry5 = $this$module.a;
        rl.c_2 options5 = $this$module.a(false, false);
        yl.c_2.a(registry5, new rl.a_2<>(registry5, bk.q_2.a(HomeRepository.class), null, providerCombinationDefinition, 1, secondaryTypes, options5, null, null, 384), false, 2);
        ResolverDefinition resolverDefinition = ResolverDefinition.INSTANCE;
        yl.c_2 registry6 = $this$module.a;
        rl.c_2 options6 = $this$module.a(false, false);
        yl.c_2.a(registry6, new rl.a_2<>(registry6, bk.q_2.a(HomesRepository.class), null, resolverDefinition, 1, secondaryTypes, options6, null, null, 384), false, 2);
        FetchServiceFactory fetchServiceFactory = FetchServiceFactory.INSTANCE;
        yl.c_2 registry7 = $this$module.a;
        rl.c_2 options7 = $this$module.a(false, false);
        yl.c_2.a(registry7, new rl.a_2<>(registry7, bk.q_2.a(HomeContactsRepository.class), null, fetchServiceFactory, 1, secondaryTypes, options7, null, null, 384), false, 2);
        ThreeDependencyUseCaseFactory threeDependencyUseCaseFactory = ThreeDependencyUseCaseFactory.INSTANCE;
        yl.c_2 registry8 = $this$module.a;
        rl.c_2 options8 = $this$module.a(false, false);
        yl.c_2.a(registry8, new rl.a_2<>(registry8, bk.q_2.a(TrusteeRepository.class), null, threeDependencyUseCaseFactory, 1, secondaryTypes, options8, null, null, 384), false, 2);
        CacheServiceDefinition cacheServiceDefinition = CacheServiceDefinition.INSTANCE;
        yl.c_2 registry9 = $this$module.a;
        rl.c_2 options9 = $this$module.a(false, false);
        yl.c_2.a(registry9, new rl.a_2<>(registry9, bk.q_2.a(HomeMduCache.class), null, cacheServiceDefinition, 1, secondaryTypes, options9, null, null, 384), false, 2);
        SecondaryRepositoryFactory secondaryRepositoryFactory = SecondaryRepositoryFactory.INSTANCE;
        yl.c_2 registry10 = $this$module.a;
        rl.c_2 options10 = $this$module.a(false, false);
        // WeatherSource passes 2 where every other entry here passes 1. ManagerModule's
        // TorchFlashCamera is the only other such entry, so keep the value when editing this line.
        yl.c_2.a(registry10, new rl.a_2<>(registry10, bk.q_2.a(WeatherSource.class), null, secondaryRepositoryFactory, 2, secondaryTypes, options10, null, null, 384), false, 2);
        RepositoryBinding repositoryBinding = RepositoryBinding.INSTANCE;
        yl.c_2 registry11 = $this$module.a;
        rl.c_2 options11 = $this$module.a(false, false);
        yl.c_2.a(registry11, new rl.a_2<>(registry11, bk.q_2.a(HomeDataHolder.class), null, repositoryBinding, 1, secondaryTypes, options11, null, null, 384), false, 2);
        ConfigBinding configBinding = ConfigBinding.INSTANCE;
        yl.c_2 registry12 = $this$module.a;
        rl.c_2 options12 = $this$module.a(false, false);
        yl.c_2.a(registry12, new rl.a_2<>(registry12, bk.q_2.a(CurrentUserRepository.class), null, configBinding, 1, secondaryTypes, options12, null, null, 384), false, 2);
        RepositoryProvider repositoryProvider = RepositoryProvider.INSTANCE;
        yl.c_2 registry13 = $this$module.a;
        rl.c_2 options13 = $this$module.a(false, false);
        // UserRepositoryImpl and CurrentUserRepository are separate keys. Neither is bound to
        // app.followme3.UserRepository, which ManagerModule registers.
        yl.c_2.a(registry13, new rl.a_2<>(registry13, bk.q_2.a(UserRepositoryImpl.class), null, repositoryProvider, 1, secondaryTypes, options13, null, null, 384), false, 2);
        ServiceProvider2 serviceProvider2 = ServiceProvider2.INSTANCE;
        yl.c_2 registry14 = $this$module.a;
        rl.c_2 options14 = $this$module.a(false, false);
        yl.c_2.a(registry14, new rl.a_2<>(registry14, bk.q_2.a(IncidentsThrottler.class), null, serviceProvider2, 1, secondaryTypes, options14, null, null, 384), false, 2);
        SessionManagerFactory sessionManagerFactory = SessionManagerFactory.INSTANCE;
        yl.c_2 registry15 = $this$module.a;
        rl.c_2 options15 = $this$module.a(false, false);
        yl.c_2.a(registry15, new rl.a_2<>(registry15, bk.q_2.a(DeviceMessenger.class), null, sessionManagerFactory, 1, secondaryTypes, options15, null, null, 384), false, 2);
        CachePolicyFactory cachePolicyFactory = CachePolicyFactory.INSTANCE;
        yl.c_2 registry16 = $this$module.a;
        rl.c_2 options16 = $this$module.a(false, false);
        yl.c_2.a(registry16, new rl.a_2<>(registry16, bk.q_2.a(BadgeCountController.class), null, cachePolicyFactory, 1, secondaryTypes, options16, null, null, 384), false, 2);
        OrderRepositoryFactory orderRepositoryFactory = OrderRepositoryFactory.INSTANCE;
        yl.c_2 registry17 = $this$module.a;
        rl.c_2 options17 = $this$module.a(false, false);
        yl.c_2.a(registry17, new rl.a_2<>(registry17, bk.q_2.a(HelpMeAlarmRepository.class), null, orderRepositoryFactory, 1, secondaryTypes, options17, null, null, 384), false, 2);
        return qj.n_2.a;
    }

    public RepositoryModule() {
        super(1);
    }
}
