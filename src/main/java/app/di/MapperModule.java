package app.di;

import data.contact.HomeContactSaver;
import app.core.CountryRepository;
import core.FollowMeRepository;
import app.core.GatewayRepository;
import core.ImpRepository;
import app.core.NotificationRepository;
import app.core.TrusteePrefs;
import core.TrusteeRepository;
import app.core.UserSyncWriter;
import dashboard.HomeRepository;

/**
 * Registers ten entries, mostly from app.core and core, plus dashboard.HomeRepository and
 * data.contact.HomeContactSaver.
 */
public final class MapperModule extends bk.i implements ak.l_2 {
    public static final MapperModule INSTANCE = new MapperModule();

    @Override
    public Object j(Object koinModule) {
        // The cast throws ClassCastException for any argument other than a vl.a_2.
        vl.a_2 $this$module = (vl.a_2) koinModule;
        a5.c_2.p($this$module, "$this$module");
        TokenRepositoryModule tokenRepositoryModule = TokenRepositoryModule.INSTANCE;
        yl.c_2 registry = $this$module.a;
        rl.c_2 options = $this$module.a(false, false);
        // Shared by all ten registrations.
        rj.l_2 secondaryTypes = rj.l_2.q;
        // UserSyncWriter is built by TokenRepositoryModule, which sits in the same slot as the
        // Definition objects.
        yl.c_2.a(registry, new rl.a_2<>(registry, bk.q_2.a(UserSyncWriter.class), null, tokenRepositoryModule, 1, secondaryTypes, options, null, null, 384), false, 2);
        CacheGatewayModule cacheGatewayModule = CacheGatewayModule.INSTANCE;
        yl.c_2 registry2 = $this$module.a;
        rl.c_2 options2 = $this$module.a(false, false);
        yl.c_2.a(registry2, new rl.a_2<>(registry2, bk.q_2.a(CountryRepository.class), null, cacheGatewayModule, 1, secondaryTypes, options2, null, null, 384), false, 2);
        CoreFollowMeRepositoryDefinition coreFollowMeRepositoryDefinition = CoreFollowMeRepositoryDefinition.INSTANCE;
        yl.c_2 registry3 = $this$module.a;
        rl.c_2 options3 = $this$module.a(false, false);
        // core.FollowMeRepository and core.TrusteeRepository (next) are distinct from the
        // same-named classes in ManagerModule and RepositoryModule. The package-qualified imports
        // keep their keys apart.
        yl.c_2.a(registry3, new rl.a_2<>(registry3, bk.q_2.a(FollowMeRepository.class), null, coreFollowMeRepositoryDefinition, 1, secondaryTypes, options3, null, null, 384), false, 2);
        CoreTrusteeRepositoryDefinition coreTrusteeRepositoryDefinition = CoreTrusteeRepositoryDefinition.INSTANCE;
        yl.c_2 registry4 = $this$module.a;
        rl.c_2 options4 = $this$module.a(false, false);
        yl.c_2.a(registry4, new rl.a_2<>(registry4, bk.q_2.a(TrusteeRepository.class), null, coreTrusteeRepositoryDefinition, 1, secondaryTypes, options4, null, null, 384), false, 2);
        ReportUseCaseBinding reportUseCaseBinding = ReportUseCaseBinding.INSTANCE;
        yl.c_2 registry5 = $this$module.a;
        rl.c_2 options5 = $this$module.a(false, false);
        // core.ImpRepository is a separate key from repository.ImpRepository and
        // app.home2.ImpRepository2.
        yl.c_2.a(registry5, new rl.a_2<>(registry5, bk.q_2.a(ImpRepository.class), null, reportUseCaseBinding, 1, secondaryTypes, options5, null, null, 384), false, 2);
        TransactionUseCaseBinding transactionUseCaseBinding = TransactionUseCaseBinding.INSTANCE;
        yl.c_2 registry6 = $this$module.a;
        rl.c_2 options6 = $this$module.a(false, false);
        // dashboard.HomeRepository is distinct from repository.HomeRepository in RepositoryModule.
        yl.c_2.a(registry6, new rl.a_2<>(registry6, bk.q_2.a(HomeRepository.class), null, transactionUseCaseBinding, 1, secondaryTypes, options6, null, null, 384), false, 2);
        PreferencesBinding preferencesBinding = PreferencesBinding.INSTANCE;
        yl.c_2 registry7 = $this$module.a;
        rl.c_2 options7 = $this$module.a(false, false);
        yl.c_2.a(registry7, new rl.a_2<>(registry7, bk.q_2.a(NotificationRepository.class), null, preferencesBinding, 1, secondaryTypes, options7, null, null, 384), false, 2);
        UseCaseProvider useCaseProvider = UseCaseProvider.INSTANCE;
        yl.c_2 registry8 = $this$module.a;
        rl.c_2 options8 = $this$module.a(false, false);
        yl.c_2.a(registry8, new rl.a_2<>(registry8, bk.q_2.a(GatewayRepository.class), null, useCaseProvider, 1, secondaryTypes, options8, null, null, 384), false, 2);
        ProviderBinderFactory providerBinderFactory = ProviderBinderFactory.INSTANCE;
        yl.c_2 registry9 = $this$module.a;
        rl.c_2 options9 = $this$module.a(false, false);
        yl.c_2.a(registry9, new rl.a_2<>(registry9, bk.q_2.a(HomeContactSaver.class), null, providerBinderFactory, 1, secondaryTypes, options9, null, null, 384), false, 2);
        TrusteePrefsDefinition trusteePrefsDefinition = TrusteePrefsDefinition.INSTANCE;
        yl.c_2 registry10 = $this$module.a;
        rl.c_2 options10 = $this$module.a(false, false);
        yl.c_2.a(registry10, new rl.a_2<>(registry10, bk.q_2.a(TrusteePrefs.class), null, trusteePrefsDefinition, 1, secondaryTypes, options10, null, null, 384), false, 2);
        return qj.n_2.a;
    }

    public MapperModule() {
        super(1);
    }
}
