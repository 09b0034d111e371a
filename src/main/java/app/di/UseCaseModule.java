/*
 * Registers the socket layer in a Koin module: SocketSubscriptions, SocketSource, SocketClient,
 * FayeClient and SocketState, five root-scope singletons keyed by class. Each definition object
 * runs once, on the first lookup of its type, and every later lookup gets that same instance. So
 * all consumers share one socket client and one state holder.
 */
package app.di;

import app.socket2.FayeClient;
import app.socket2.SocketSource;
import app.socket2.SocketState;
import app.home2.SocketSubscriptions;
import app.socket.SocketClient;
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
 * useCaseModule.
 */
public final class UseCaseModule extends Lambda implements Function1 {
    public static final UseCaseModule INSTANCE = new UseCaseModule();

    /**
     * Casts the Object argument to Module, rejects null, saves the five definitions and returns
     * Unit.
     */
    @Override
    public Object invoke(Object koinModule) {
        Module $this$module = (Module) koinModule;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        SocketSubscriptionsDefinition socketSubscriptionsDefinition = SocketSubscriptionsDefinition.INSTANCE;
        ScopeDefinition registry = $this$module.getRootScope();
        Options options = $this$module.makeOptions(false, false);
        // With no secondary types, each socket type resolves only by its exact class.
        List<KClass<?>> secondaryTypes = Collections.emptyList();
        // SocketSubscriptions comes from app.home2, while the rest come from app.socket2 and
        // app.socket. The package does not matter to Koin, only the class.
        registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(SocketSubscriptions.class), null, socketSubscriptionsDefinition, Kind.Single, secondaryTypes, options, new Properties(), new Callbacks<>()), false);
        SocketSourceDefinition socketSourceDefinition = SocketSourceDefinition.INSTANCE;
        ScopeDefinition registry2 = $this$module.getRootScope();
        Options options2 = $this$module.makeOptions(false, false);
        registry2.save(new BeanDefinition<>(registry2, Reflection.getOrCreateKotlinClass(SocketSource.class), null, socketSourceDefinition, Kind.Single, secondaryTypes, options2, new Properties(), new Callbacks<>()), false);
        SocketClientDefinition socketClientDefinition = SocketClientDefinition.INSTANCE;
        ScopeDefinition registry3 = $this$module.getRootScope();
        Options options3 = $this$module.makeOptions(false, false);
        // app.socket.SocketClient and app.socket2.FayeClient are distinct keys. Nothing is created
        // at start, so their order relative to each other here does not matter.
        registry3.save(new BeanDefinition<>(registry3, Reflection.getOrCreateKotlinClass(SocketClient.class), null, socketClientDefinition, Kind.Single, secondaryTypes, options3, new Properties(), new Callbacks<>()), false);
        FayeClientDefinition fayeClientDefinition = FayeClientDefinition.INSTANCE;
        ScopeDefinition registry4 = $this$module.getRootScope();
        Options options4 = $this$module.makeOptions(false, false);
        registry4.save(new BeanDefinition<>(registry4, Reflection.getOrCreateKotlinClass(FayeClient.class), null, fayeClientDefinition, Kind.Single, secondaryTypes, options4, new Properties(), new Callbacks<>()), false);
        SocketStateDefinition socketStateDefinition = SocketStateDefinition.INSTANCE;
        ScopeDefinition registry5 = $this$module.getRootScope();
        Options options5 = $this$module.makeOptions(false, false);
        // A second SocketState definition in this scope would make save fail, since override and
        // forceOverride are both false.
        registry5.save(new BeanDefinition<>(registry5, Reflection.getOrCreateKotlinClass(SocketState.class), null, socketStateDefinition, Kind.Single, secondaryTypes, options5, new Properties(), new Callbacks<>()), false);
        return Unit.INSTANCE;
    }

    public UseCaseModule() {
        super(1);
    }
}
