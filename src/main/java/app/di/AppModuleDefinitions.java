package app.di;

import app.followme.notification.FollowMeNotifier;
import app.helpme.HelpMeNotificationBuilder;
import app.installer.LocationPermissionHelper;
import app.installer.UserSocketManager;
import app.location.LocationTrackingUseCase;

/**
 * Fills a module with five definitions. Each one pairs a binding object with the type it is
 * registered under.
 */
public final class AppModuleDefinitions extends bk.i implements ak.l_2 {
    public static final AppModuleDefinitions INSTANCE = new AppModuleDefinitions();

    public AppModuleDefinitions() {
        super(1);
    }

    @Override
    public Object j(Object module) {
        vl.a_2 $this$module = (vl.a_2) module;
        a5.c_2.p($this$module, "$this$module");
        rj.l_2 defaultCallbacks = rj.l_2.q;
        LocationTrackingUseCaseBinding definition = LocationTrackingUseCaseBinding.INSTANCE;
        yl.c_2 beanRegistry = $this$module.a;
        // Only this first definition passes true as the second flag. The other four pass false, so
        // keep each flag with its entry when reordering.
        rl.c_2 beanOptions = $this$module.a(false, true);
        // The class literal and the type argument both name LocationTrackingUseCase. Keep them in
        // step when changing either.
        rl.a_2<LocationTrackingUseCase> beanDefinition = new rl.a_2<>(beanRegistry, bk.q_2.a(LocationTrackingUseCase.class), null, definition, 1, defaultCallbacks, beanOptions, null, null, 384);
        yl.c_2.a(beanRegistry, beanDefinition, false, 2);
        // Each following block repeats the same steps: take the binding, fetch the registry, build
        // the options, wrap them, then add.
        ConversationManagerModule definition2 = ConversationManagerModule.INSTANCE;
        yl.c_2 beanRegistry2 = $this$module.a;
        rl.c_2 beanOptions2 = $this$module.a(false, false);
        rl.a_2<UserSocketManager> beanDefinition2 = new rl.a_2<>(beanRegistry2, bk.q_2.a(UserSocketManager.class), null, definition2, 1, defaultCallbacks, beanOptions2, null, null, 384);
        yl.c_2.a(beanRegistry2, beanDefinition2, false, 2);
        ResourceProviderModule definition3 = ResourceProviderModule.INSTANCE;
        yl.c_2 beanRegistry3 = $this$module.a;
        rl.c_2 beanOptions3 = $this$module.a(false, false);
        rl.a_2<HelpMeNotificationBuilder> beanDefinition3 = new rl.a_2<>(beanRegistry3, bk.q_2.a(HelpMeNotificationBuilder.class), null, definition3, 1, defaultCallbacks, beanOptions3, null, null, 384);
        yl.c_2.a(beanRegistry3, beanDefinition3, false, 2);
        // The definition registered for FollowMeNotifier is ChooseWifiFromDeviceBinding.
        ChooseWifiFromDeviceBinding definition4 = ChooseWifiFromDeviceBinding.INSTANCE;
        yl.c_2 beanRegistry4 = $this$module.a;
        rl.c_2 beanOptions4 = $this$module.a(false, false);
        rl.a_2<FollowMeNotifier> beanDefinition4 = new rl.a_2<>(beanRegistry4, bk.q_2.a(FollowMeNotifier.class), null, definition4, 1, defaultCallbacks, beanOptions4, null, null, 384);
        yl.c_2.a(beanRegistry4, beanDefinition4, false, 2);
        LocationPermissionHelperBinding definition5 = LocationPermissionHelperBinding.INSTANCE;
        yl.c_2 beanRegistry5 = $this$module.a;
        rl.c_2 beanOptions5 = $this$module.a(false, false);
        rl.a_2<LocationPermissionHelper> beanDefinition5 = new rl.a_2<>(beanRegistry5, bk.q_2.a(LocationPermissionHelper.class), null, definition5, 1, defaultCallbacks, beanOptions5, null, null, 384);
        yl.c_2.a(beanRegistry5, beanDefinition5, false, 2);
        return qj.n_2.a;
    }
}
