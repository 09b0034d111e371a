/*
 * Registers six single definitions in a Koin module's root scope. Each pairs a factory lambda
 * instance with the type it is bound under, and all share an empty secondary-type list, fresh
 * properties and empty callbacks. Only the first one, for LocationTrackingUseCase, is created
 * eagerly when Koin starts. The other five are built on first request and then reused. The module
 * is handed in by the Koin DSL when AppModule2 builds it, and the returned Unit only satisfies the
 * Function1 contract.
 */
package app.di;

import resources.ResourceProvider;
import app.followme.notification.FollowMeNotifier;
import app.helpme.HelpMeNotificationBuilder;
import app.installer.LocationPermissionHelper;
import app.installer.UserSocketManager;
import app.location.LocationTrackingUseCase;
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

public final class AppModuleDefinitions extends Lambda implements Function1 {
    public static final AppModuleDefinitions INSTANCE = new AppModuleDefinitions();

    public AppModuleDefinitions() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        Module $this$module = (Module) module;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // An empty list means each bean is reachable only through its main type, not through any
        // extra interface it may implement.
        List<KClass<?>> defaultCallbacks = Collections.emptyList();
        LocationTrackingUseCaseDefinition definition = LocationTrackingUseCaseDefinition.INSTANCE;
        ScopeDefinition beanRegistry = $this$module.getRootScope();
        // makeOptions(false, true) forbids overriding an existing definition and sets
        // createdAtStart, so this single is instantiated as soon as the module is loaded rather
        // than on first get.
        Options beanOptions = $this$module.makeOptions(false, true);
        // Kind.Single makes Koin keep the first instance the factory returns and hand that same
        // object to every later request in the root scope; the null qualifier means lookups need
        // no name.
        BeanDefinition<LocationTrackingUseCase> beanDefinition = new BeanDefinition<>(beanRegistry, Reflection.getOrCreateKotlinClass(LocationTrackingUseCase.class), null, definition, Kind.Single, defaultCallbacks, beanOptions, new Properties(), new Callbacks<>());
        // With forceOverride false, a second definition for the same type and qualifier fails to
        // save instead of silently replacing this one.
        beanRegistry.save(beanDefinition, false);
        ConversationManagerModule definition2 = ConversationManagerModule.INSTANCE;
        ScopeDefinition beanRegistry2 = $this$module.getRootScope();
        // The second flag is false here and in the later registrations, so nothing is built until
        // something resolves the type.
        Options beanOptions2 = $this$module.makeOptions(false, false);
        // The lookup key is the type given here, not anything implied by the factory's class name.
        // Requests for UserSocketManager run ConversationManagerModule.
        BeanDefinition<UserSocketManager> beanDefinition2 = new BeanDefinition<>(beanRegistry2, Reflection.getOrCreateKotlinClass(UserSocketManager.class), null, definition2, Kind.Single, defaultCallbacks, beanOptions2, new Properties(), new Callbacks<>());
        beanRegistry2.save(beanDefinition2, false);
        ResourceProviderModule definition3 = ResourceProviderModule.INSTANCE;
        ScopeDefinition beanRegistry3 = $this$module.getRootScope();
        Options beanOptions3 = $this$module.makeOptions(false, false);
        BeanDefinition<HelpMeNotificationBuilder> beanDefinition3 = new BeanDefinition<>(beanRegistry3, Reflection.getOrCreateKotlinClass(HelpMeNotificationBuilder.class), null, definition3, Kind.Single, defaultCallbacks, beanOptions3, new Properties(), new Callbacks<>());
        beanRegistry3.save(beanDefinition3, false);
        ChooseWifiFromDeviceBinding definition4 = ChooseWifiFromDeviceBinding.INSTANCE;
        ScopeDefinition beanRegistry4 = $this$module.getRootScope();
        Options beanOptions4 = $this$module.makeOptions(false, false);
        // Likewise, requests for FollowMeNotifier run ChooseWifiFromDeviceBinding, and below,
        // LocationPermissionHelper runs SessionManagerDefinition.
        BeanDefinition<FollowMeNotifier> beanDefinition4 = new BeanDefinition<>(beanRegistry4, Reflection.getOrCreateKotlinClass(FollowMeNotifier.class), null, definition4, Kind.Single, defaultCallbacks, beanOptions4, new Properties(), new Callbacks<>());
        beanRegistry4.save(beanDefinition4, false);
        SessionManagerDefinition definition5 = SessionManagerDefinition.INSTANCE;
        ScopeDefinition beanRegistry5 = $this$module.getRootScope();
        Options beanOptions5 = $this$module.makeOptions(false, false);
        BeanDefinition<LocationPermissionHelper> beanDefinition5 = new BeanDefinition<>(beanRegistry5, Reflection.getOrCreateKotlinClass(LocationPermissionHelper.class), null, definition5, Kind.Single, defaultCallbacks, beanOptions5, new Properties(), new Callbacks<>());
        beanRegistry5.save(beanDefinition5, false);
        ResourceProviderDefinition definition6 = ResourceProviderDefinition.INSTANCE;
        ScopeDefinition beanRegistry6 = $this$module.getRootScope();
        Options beanOptions6 = $this$module.makeOptions(false, false);
        BeanDefinition<ResourceProvider> beanDefinition6 = new BeanDefinition<>(beanRegistry6, Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, definition6, Kind.Single, defaultCallbacks, beanOptions6, new Properties(), new Callbacks<>());
        beanRegistry6.save(beanDefinition6, false);
        // The registrations above are the block's only effect.
        return Unit.INSTANCE;
    }
}
