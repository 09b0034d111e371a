/*
 * Module body that registers two singles in the root scope: SocketWldRepository built by
 * ThreeDependencyRepositoryFactory, and LocationUseCase built by ThreeDependencyEntityFactory.
 * Neither has a qualifier or secondary types, so each is fetched by its exact type, built on its
 * first get and then shared.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import app.home2.SocketWldRepository;
import usecase.LocationUseCase;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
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

public final class KoinStarter$MiscModule extends Lambda implements Function1 {
    public static final KoinStarter$MiscModule INSTANCE = new KoinStarter$MiscModule();

    public KoinStarter$MiscModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module moduleBuilderBlock = (Module) obj;

        ThreeDependencyRepositoryFactory threeDependencyRepositoryFactory = ThreeDependencyRepositoryFactory.INSTANCE;
        Module dslRegisterModule = moduleBuilderBlock;
        ScopeDefinition registry = dslRegisterModule.getRootScope();
        Options options = dslRegisterModule.makeOptions(false, false);
        // The empty list is declared after the first options and reused by the second
        // registration, which therefore relies on this line having already run.
        List<KClass<?>> params = Collections.emptyList();
        registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(SocketWldRepository.class), null,
                threeDependencyRepositoryFactory, Kind.Single, params, options, new Properties(),
                new Callbacks<>()), false);

        ThreeDependencyEntityFactory threeDependencyEntityFactory = ThreeDependencyEntityFactory.INSTANCE;
        Module dslRegisterModule2 = moduleBuilderBlock;
        ScopeDefinition registry2 = dslRegisterModule2.getRootScope();
        Options options2 = dslRegisterModule2.makeOptions(false, false);
        // LocationUseCase is registered separately from SocketWldRepository, so the two singles
        // are built and cached independently and neither is created until something asks for it.
        registry2.save(new BeanDefinition<>(registry2, Reflection.getOrCreateKotlinClass(LocationUseCase.class), null,
                threeDependencyEntityFactory, Kind.Single, params, options2, new Properties(),
                new Callbacks<>()), false);

        // Returning Unit ends the module block; the definitions already saved stay in the module's
        // root scope definition.
        return Unit.INSTANCE;
    }
}
