/*
 * Registers ten core data-layer components in a Koin module: repositories for countries,
 * follow-me, trustees, imp, home, notifications and gateways, plus trustee preferences, a user
 * sync writer and a home contact saver. Each is a root-scope singleton with a null qualifier and
 * no secondary types, built lazily on first lookup. invoke runs once, when AppModules builds
 * mapperModule.
 */
package app.di;

import data.contact.HomeContactSaver;
import app.core.CountryRepository;
import app.core.FollowMeRepository;
import app.core.GatewayRepository;
import app.core.ImpRepository;
import app.core.NotificationRepository;
import app.core.TrusteePrefs;
import app.core.TrusteeRepository;
import app.core.UserSyncWriter;
import app.dashboard2.HomeRepository;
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
 * A Kotlin lambda of arity one. Its shared INSTANCE serves as mapperModule's declaration.
 */
public final class MapperModule extends Lambda implements Function1 {
    public static final MapperModule INSTANCE = new MapperModule();

    /**
     * Casts the Object argument to Module, fails on null, then saves each definition into the root
     * scope in turn.
     */
    @Override
    public Object invoke(Object koinModule) {
        Module $this$module = (Module) koinModule;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        TokenRepositoryModule tokenRepositoryModule = TokenRepositoryModule.INSTANCE;
        ScopeDefinition registry = $this$module.getRootScope();
        Options options = $this$module.makeOptions(false, false);
        // With no secondary types, an interface these repositories may implement is not a lookup
        // key. Only the exact classes below are.
        List<KClass<?>> secondaryTypes = Collections.emptyList();
        // UserSyncWriter comes from TokenRepositoryModule. The key is the class, so renaming the
        // definition object does not affect consumers.
        registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(UserSyncWriter.class), null, tokenRepositoryModule, Kind.Single, secondaryTypes, options, new Properties(), new Callbacks<>()), false);
        CacheGatewayModule cacheGatewayModule = CacheGatewayModule.INSTANCE;
        ScopeDefinition registry2 = $this$module.getRootScope();
        Options options2 = $this$module.makeOptions(false, false);
        // CountryRepository is built by CacheGatewayModule. As a single, its first instance is
        // cached for every later request.
        registry2.save(new BeanDefinition<>(registry2, Reflection.getOrCreateKotlinClass(CountryRepository.class), null, cacheGatewayModule, Kind.Single, secondaryTypes, options2, new Properties(), new Callbacks<>()), false);
        FollowMeRepositoryBinding coreFollowMeRepositoryDefinition = FollowMeRepositoryBinding.INSTANCE;
        ScopeDefinition registry3 = $this$module.getRootScope();
        Options options3 = $this$module.makeOptions(false, false);
        // This is app.core.FollowMeRepository, a different class from the followme3 and home2
        // types of the same simple name bound in ManagerModule and RepositoryModule. All three
        // keys coexist.
        registry3.save(new BeanDefinition<>(registry3, Reflection.getOrCreateKotlinClass(FollowMeRepository.class), null, coreFollowMeRepositoryDefinition, Kind.Single, secondaryTypes, options3, new Properties(), new Callbacks<>()), false);
        TrusteeRepositoryDefinition coreTrusteeRepositoryDefinition = TrusteeRepositoryDefinition.INSTANCE;
        ScopeDefinition registry4 = $this$module.getRootScope();
        Options options4 = $this$module.makeOptions(false, false);
        // The same holds for app.core.TrusteeRepository, which does not collide with its namesakes
        // in other packages.
        registry4.save(new BeanDefinition<>(registry4, Reflection.getOrCreateKotlinClass(TrusteeRepository.class), null, coreTrusteeRepositoryDefinition, Kind.Single, secondaryTypes, options4, new Properties(), new Callbacks<>()), false);
        ReportUseCaseBinding reportUseCaseBinding = ReportUseCaseBinding.INSTANCE;
        ScopeDefinition registry5 = $this$module.getRootScope();
        Options options5 = $this$module.makeOptions(false, false);
        // This ImpRepository is app.core's. RepositoryModule binds app.home2's ImpRepository and
        // ImpRepository2 separately.
        registry5.save(new BeanDefinition<>(registry5, Reflection.getOrCreateKotlinClass(ImpRepository.class), null, reportUseCaseBinding, Kind.Single, secondaryTypes, options5, new Properties(), new Callbacks<>()), false);
        TransactionUseCaseBinding transactionUseCaseBinding = TransactionUseCaseBinding.INSTANCE;
        ScopeDefinition registry6 = $this$module.getRootScope();
        Options options6 = $this$module.makeOptions(false, false);
        // HomeRepository here comes from app.dashboard2 and is distinct from
        // app.home2.HomeRepository in RepositoryModule.
        registry6.save(new BeanDefinition<>(registry6, Reflection.getOrCreateKotlinClass(HomeRepository.class), null, transactionUseCaseBinding, Kind.Single, secondaryTypes, options6, new Properties(), new Callbacks<>()), false);
        PreferencesBinding preferencesBinding = PreferencesBinding.INSTANCE;
        ScopeDefinition registry7 = $this$module.getRootScope();
        Options options7 = $this$module.makeOptions(false, false);
        registry7.save(new BeanDefinition<>(registry7, Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, preferencesBinding, Kind.Single, secondaryTypes, options7, new Properties(), new Callbacks<>()), false);
        UseCaseProvider useCaseProvider = UseCaseProvider.INSTANCE;
        ScopeDefinition registry8 = $this$module.getRootScope();
        Options options8 = $this$module.makeOptions(false, false);
        registry8.save(new BeanDefinition<>(registry8, Reflection.getOrCreateKotlinClass(GatewayRepository.class), null, useCaseProvider, Kind.Single, secondaryTypes, options8, new Properties(), new Callbacks<>()), false);
        ProviderBinderFactory providerBinderFactory = ProviderBinderFactory.INSTANCE;
        ScopeDefinition registry9 = $this$module.getRootScope();
        Options options9 = $this$module.makeOptions(false, false);
        // HomeContactSaver, from data.contact, is the only binding here from outside the app
        // packages. ProviderBinderFactory builds it.
        registry9.save(new BeanDefinition<>(registry9, Reflection.getOrCreateKotlinClass(HomeContactSaver.class), null, providerBinderFactory, Kind.Single, secondaryTypes, options9, new Properties(), new Callbacks<>()), false);
        TrusteePrefsDefinition trusteePrefsDefinition = TrusteePrefsDefinition.INSTANCE;
        ScopeDefinition registry10 = $this$module.getRootScope();
        Options options10 = $this$module.makeOptions(false, false);
        // With override false, a second TrusteePrefs definition in this scope would make save fail
        // instead of replacing this one.
        registry10.save(new BeanDefinition<>(registry10, Reflection.getOrCreateKotlinClass(TrusteePrefs.class), null, trusteePrefsDefinition, Kind.Single, secondaryTypes, options10, new Properties(), new Callbacks<>()), false);
        // Returns Unit once all ten definitions are saved.
        return Unit.INSTANCE;
    }

    public MapperModule() {
        super(1);
    }
}
