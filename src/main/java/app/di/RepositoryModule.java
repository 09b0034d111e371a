/*
 * Registers seventeen home-related classes in a Koin module, mostly from app.home2, such as
 * CountryResolver, ImpRepository, HomesRepository, WeatherSource and HelpMeAlarmRepository, plus
 * HomeDataHolder from app.home. Sixteen entries are singletons, created on first lookup and then
 * shared. WeatherSource is a factory, built anew on each request. All live in the root scope with
 * a null qualifier and no secondary types, and invoke runs once, when AppModules builds
 * repositoryModule.
 */
package app.di;

import app.home.HomeDataHolder;
import app.home2.BadgeCountController;
import app.home2.CountryResolver;
import app.home2.CurrentUserRepository;
import app.home2.DeviceMessenger;
import app.home2.FollowMeRepository;
import app.home2.HelpMeAlarmRepository;
import app.home2.HomeContactsRepository;
import app.home2.HomeMduCache;
import app.home2.HomeRepository;
import app.home2.HomesRepository;
import app.home2.ImpRepository;
import app.home2.ImpRepository2;
import app.home2.IncidentsThrottler;
import app.home2.TrusteeRepository;
import app.home2.UserRepositoryImpl;
import app.home2.WeatherSource;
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
 * A Kotlin lambda of arity one. AppModules passes its shared INSTANCE to ModuleKt.module to build
 * repositoryModule.
 */
public final class RepositoryModule extends Lambda implements Function1 {
    public static final RepositoryModule INSTANCE = new RepositoryModule();

    /**
     * Casts the Object argument to Module and null-checks it, saves seventeen definitions, and
     * returns Unit.
     */
    @Override
    public Object invoke(Object koinModule) {
        Module $this$module = (Module) koinModule;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        ApiServiceDefinition apiServiceDefinition = ApiServiceDefinition.INSTANCE;
        ScopeDefinition registry = $this$module.getRootScope();
        // makeOptions ORs false with the module's false, giving createdAtStart false, so none of
        // these singles is built when the module loads.
        Options options = $this$module.makeOptions(false, false);
        // Shared empty list. UserRepositoryImpl and the rest are found only by their exact class,
        // never through an interface.
        List<KClass<?>> secondaryTypes = Collections.emptyList();
        // CountryResolver is the first save. With Kind.Single, the ApiServiceDefinition object
        // runs once, on the first request, and its result is reused.
        registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(CountryResolver.class), null, apiServiceDefinition, Kind.Single, secondaryTypes, options, new Properties(), new Callbacks<>()), false);
        ScheduleRepositoryDefinition scheduleRepositoryDefinition = ScheduleRepositoryDefinition.INSTANCE;
        ScopeDefinition registry2 = $this$module.getRootScope();
        Options options2 = $this$module.makeOptions(false, false);
        // ImpRepository2 and ImpRepository, next, are separate classes, so each gets its own key
        // and its own cached instance.
        registry2.save(new BeanDefinition<>(registry2, Reflection.getOrCreateKotlinClass(ImpRepository2.class), null, scheduleRepositoryDefinition, Kind.Single, secondaryTypes, options2, new Properties(), new Callbacks<>()), false);
        AlertRepositoryDefinition alertRepositoryDefinition = AlertRepositoryDefinition.INSTANCE;
        ScopeDefinition registry3 = $this$module.getRootScope();
        Options options3 = $this$module.makeOptions(false, false);
        registry3.save(new BeanDefinition<>(registry3, Reflection.getOrCreateKotlinClass(ImpRepository.class), null, alertRepositoryDefinition, Kind.Single, secondaryTypes, options3, new Properties(), new Callbacks<>()), false);
        QuadDependencyRepository quadDependencyRepository = QuadDependencyRepository.INSTANCE;
        ScopeDefinition registry4 = $this$module.getRootScope();
        Options options4 = $this$module.makeOptions(false, false);
        // This is app.home2.FollowMeRepository. Its namesakes in app.core and app.followme3 are
        // other classes and do not clash with this key.
        registry4.save(new BeanDefinition<>(registry4, Reflection.getOrCreateKotlinClass(FollowMeRepository.class), null, quadDependencyRepository, Kind.Single, secondaryTypes, options4, new Properties(), new Callbacks<>()), false);
        ProviderCombinationDefinition providerCombinationDefinition = ProviderCombinationDefinition.INSTANCE;
        ScopeDefinition registry5 = $this$module.getRootScope();
        Options options5 = $this$module.makeOptions(false, false);
        // This app.home2.HomeRepository is a different key from the app.dashboard2.HomeRepository
        // in MapperModule.
        registry5.save(new BeanDefinition<>(registry5, Reflection.getOrCreateKotlinClass(HomeRepository.class), null, providerCombinationDefinition, Kind.Single, secondaryTypes, options5, new Properties(), new Callbacks<>()), false);
        ResolverDefinition resolverDefinition = ResolverDefinition.INSTANCE;
        ScopeDefinition registry6 = $this$module.getRootScope();
        Options options6 = $this$module.makeOptions(false, false);
        // HomesRepository and HomeRepository above differ by one letter but are distinct classes
        // with distinct keys.
        registry6.save(new BeanDefinition<>(registry6, Reflection.getOrCreateKotlinClass(HomesRepository.class), null, resolverDefinition, Kind.Single, secondaryTypes, options6, new Properties(), new Callbacks<>()), false);
        FetchServiceFactory fetchServiceFactory = FetchServiceFactory.INSTANCE;
        ScopeDefinition registry7 = $this$module.getRootScope();
        Options options7 = $this$module.makeOptions(false, false);
        registry7.save(new BeanDefinition<>(registry7, Reflection.getOrCreateKotlinClass(HomeContactsRepository.class), null, fetchServiceFactory, Kind.Single, secondaryTypes, options7, new Properties(), new Callbacks<>()), false);
        ThreeDependencyUseCaseFactory threeDependencyUseCaseFactory = ThreeDependencyUseCaseFactory.INSTANCE;
        ScopeDefinition registry8 = $this$module.getRootScope();
        Options options8 = $this$module.makeOptions(false, false);
        // This is app.home2.TrusteeRepository, built by ThreeDependencyUseCaseFactory. The local
        // and object names do not enter the key.
        registry8.save(new BeanDefinition<>(registry8, Reflection.getOrCreateKotlinClass(TrusteeRepository.class), null, threeDependencyUseCaseFactory, Kind.Single, secondaryTypes, options8, new Properties(), new Callbacks<>()), false);
        CacheServiceDefinition cacheServiceDefinition = CacheServiceDefinition.INSTANCE;
        ScopeDefinition registry9 = $this$module.getRootScope();
        Options options9 = $this$module.makeOptions(false, false);
        // HomeMduCache is a single, so the one object that CacheServiceDefinition creates is
        // shared by every consumer.
        registry9.save(new BeanDefinition<>(registry9, Reflection.getOrCreateKotlinClass(HomeMduCache.class), null, cacheServiceDefinition, Kind.Single, secondaryTypes, options9, new Properties(), new Callbacks<>()), false);
        SecondaryRepositoryFactory secondaryRepositoryFactory = SecondaryRepositoryFactory.INSTANCE;
        ScopeDefinition registry10 = $this$module.getRootScope();
        Options options10 = $this$module.makeOptions(false, false);
        // Kind.Factory: each WeatherSource request runs SecondaryRepositoryFactory again and
        // returns a new object, so callers never share one and nothing is cached.
        registry10.save(new BeanDefinition<>(registry10, Reflection.getOrCreateKotlinClass(WeatherSource.class), null, secondaryRepositoryFactory, Kind.Factory, secondaryTypes, options10, new Properties(), new Callbacks<>()), false);
        RepositoryBinding repositoryBinding = RepositoryBinding.INSTANCE;
        ScopeDefinition registry11 = $this$module.getRootScope();
        Options options11 = $this$module.makeOptions(false, false);
        // HomeDataHolder is the one binding from app.home rather than app.home2.
        registry11.save(new BeanDefinition<>(registry11, Reflection.getOrCreateKotlinClass(HomeDataHolder.class), null, repositoryBinding, Kind.Single, secondaryTypes, options11, new Properties(), new Callbacks<>()), false);
        ConfigBinding configBinding = ConfigBinding.INSTANCE;
        ScopeDefinition registry12 = $this$module.getRootScope();
        Options options12 = $this$module.makeOptions(false, false);
        registry12.save(new BeanDefinition<>(registry12, Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, configBinding, Kind.Single, secondaryTypes, options12, new Properties(), new Callbacks<>()), false);
        RepositoryProvider repositoryProvider = RepositoryProvider.INSTANCE;
        ScopeDefinition registry13 = $this$module.getRootScope();
        Options options13 = $this$module.makeOptions(false, false);
        // Bound by the concrete UserRepositoryImpl class. With no secondary types, asking Koin for
        // an interface it implements finds nothing from this entry.
        registry13.save(new BeanDefinition<>(registry13, Reflection.getOrCreateKotlinClass(UserRepositoryImpl.class), null, repositoryProvider, Kind.Single, secondaryTypes, options13, new Properties(), new Callbacks<>()), false);
        IncidentsThrottlerDefinition serviceProvider2 = IncidentsThrottlerDefinition.INSTANCE;
        ScopeDefinition registry14 = $this$module.getRootScope();
        Options options14 = $this$module.makeOptions(false, false);
        // The local is named serviceProvider2 but holds IncidentsThrottlerDefinition. The key is
        // IncidentsThrottler.
        registry14.save(new BeanDefinition<>(registry14, Reflection.getOrCreateKotlinClass(IncidentsThrottler.class), null, serviceProvider2, Kind.Single, secondaryTypes, options14, new Properties(), new Callbacks<>()), false);
        SessionManagerFactory sessionManagerFactory = SessionManagerFactory.INSTANCE;
        ScopeDefinition registry15 = $this$module.getRootScope();
        Options options15 = $this$module.makeOptions(false, false);
        // DeviceMessenger is a single, so the one instance built by SessionManagerFactory is
        // shared by every consumer.
        registry15.save(new BeanDefinition<>(registry15, Reflection.getOrCreateKotlinClass(DeviceMessenger.class), null, sessionManagerFactory, Kind.Single, secondaryTypes, options15, new Properties(), new Callbacks<>()), false);
        CachePolicyFactory cachePolicyFactory = CachePolicyFactory.INSTANCE;
        ScopeDefinition registry16 = $this$module.getRootScope();
        Options options16 = $this$module.makeOptions(false, false);
        registry16.save(new BeanDefinition<>(registry16, Reflection.getOrCreateKotlinClass(BadgeCountController.class), null, cachePolicyFactory, Kind.Single, secondaryTypes, options16, new Properties(), new Callbacks<>()), false);
        OrderRepositoryFactory orderRepositoryFactory = OrderRepositoryFactory.INSTANCE;
        ScopeDefinition registry17 = $this$module.getRootScope();
        Options options17 = $this$module.makeOptions(false, false);
        // A second HelpMeAlarmRepository definition in this scope would make save fail, since
        // neither forceOverride nor override is set.
        registry17.save(new BeanDefinition<>(registry17, Reflection.getOrCreateKotlinClass(HelpMeAlarmRepository.class), null, orderRepositoryFactory, Kind.Single, secondaryTypes, options17, new Properties(), new Callbacks<>()), false);
        // Returns Unit after the seventeenth save. The Module holds the definitions.
        return Unit.INSTANCE;
    }

    /**
     * Lambda arity 1 matches invoke's single parameter.
     */
    public RepositoryModule() {
        super(1);
    }
}
