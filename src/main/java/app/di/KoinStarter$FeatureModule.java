package app.di;

import ak.Function1;
import app.dialogs.ActivityStringPresenter;
import app.push.DevicePushHandler;
import app.push.FollowMePushHandler;
import app.push.HomePushHandler;
import app.push.LinkupNotificationHandler;
import app.push.MduPushHandler;
import app.push.PushNotificationHandler;
import app.push.PushRouter;
import app.push.TrusteeNotificationHandler;
import bk.Lambda;
import bk.Reflection;
import notifications.NotificationActionHandler;
import qj.Unit;

/**
 * Registers the push handlers, the push router and the notification action handler. Each uses a
 * null qualifier and both option flags false.
 */
public final class KoinStarter$FeatureModule extends Lambda implements Function1 {
    public static final KoinStarter$FeatureModule INSTANCE = new KoinStarter$FeatureModule();

    public KoinStarter$FeatureModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        vl.a_2 moduleBuilderBlock = (vl.a_2) obj;

        // Shared by every registration in this module.
        rj.l_2 params = rj.l_2.q;

        // ContextualServiceBinding is keyed under PushNotificationHandler. Lookups use that class,
        // not the binding's name.
        ContextualServiceBinding contextualServiceBinding = ContextualServiceBinding.INSTANCE;
        vl.a_2 dslRegisterModule = moduleBuilderBlock;
        yl.c_2 registry = dslRegisterModule.a;
        rl.c_2 options = dslRegisterModule.a(false, false);
        yl.c_2.a(registry, new rl.a_2<>(registry, Reflection.a(PushNotificationHandler.class), null,
                contextualServiceBinding, 1, params, options, null,
                null, 384), false, 2);

        ServiceBinding serviceBinding = ServiceBinding.INSTANCE;
        vl.a_2 dslRegisterModule2 = moduleBuilderBlock;
        yl.c_2 registry2 = dslRegisterModule2.a;
        rl.c_2 options2 = dslRegisterModule2.a(false, false);
        // ServiceBinding backs FollowMePushHandler, and ProfileServiceBinding below backs
        // HomePushHandler.
        yl.c_2.a(registry2, new rl.a_2<>(registry2, Reflection.a(FollowMePushHandler.class), null,
                serviceBinding, 1, params, options2, null,
                null, 384), false, 2);

        ProfileServiceBinding profileServiceBinding = ProfileServiceBinding.INSTANCE;
        vl.a_2 dslRegisterModule3 = moduleBuilderBlock;
        yl.c_2 registry3 = dslRegisterModule3.a;
        rl.c_2 options3 = dslRegisterModule3.a(false, false);
        yl.c_2.a(registry3, new rl.a_2<>(registry3, Reflection.a(HomePushHandler.class), null,
                profileServiceBinding, 1, params, options3, null,
                null, 384), false, 2);

        // SyncManagerProvider, SyncServiceFactory, SyncCoordinatorFactory and
        // ReminderSchedulerFactory back DevicePushHandler, LinkupNotificationHandler,
        // MduPushHandler and TrusteeNotificationHandler in that order. To rebind one, change the
        // key class here.
        SyncManagerProvider syncManagerProvider = SyncManagerProvider.INSTANCE;
        vl.a_2 dslRegisterModule4 = moduleBuilderBlock;
        yl.c_2 registry4 = dslRegisterModule4.a;
        rl.c_2 options4 = dslRegisterModule4.a(false, false);
        yl.c_2.a(registry4, new rl.a_2<>(registry4, Reflection.a(DevicePushHandler.class), null,
                syncManagerProvider, 1, params, options4, null,
                null, 384), false, 2);

        SyncServiceFactory syncServiceFactory = SyncServiceFactory.INSTANCE;
        vl.a_2 dslRegisterModule5 = moduleBuilderBlock;
        yl.c_2 registry5 = dslRegisterModule5.a;
        rl.c_2 options5 = dslRegisterModule5.a(false, false);
        yl.c_2.a(registry5, new rl.a_2<>(registry5, Reflection.a(LinkupNotificationHandler.class), null,
                syncServiceFactory, 1, params, options5, null,
                null, 384), false, 2);

        SyncCoordinatorFactory syncCoordinatorFactory = SyncCoordinatorFactory.INSTANCE;
        vl.a_2 dslRegisterModule6 = moduleBuilderBlock;
        yl.c_2 registry6 = dslRegisterModule6.a;
        rl.c_2 options6 = dslRegisterModule6.a(false, false);
        yl.c_2.a(registry6, new rl.a_2<>(registry6, Reflection.a(MduPushHandler.class), null,
                syncCoordinatorFactory, 1, params, options6, null,
                null, 384), false, 2);

        ReminderSchedulerFactory reminderSchedulerFactory = ReminderSchedulerFactory.INSTANCE;
        vl.a_2 dslRegisterModule7 = moduleBuilderBlock;
        yl.c_2 registry7 = dslRegisterModule7.a;
        rl.c_2 options7 = dslRegisterModule7.a(false, false);
        yl.c_2.a(registry7, new rl.a_2<>(registry7, Reflection.a(TrusteeNotificationHandler.class), null,
                reminderSchedulerFactory, 1, params, options7, null,
                null, 384), false, 2);

        FeatureRepositoryDefinition featureRepositoryDefinition = FeatureRepositoryDefinition.INSTANCE;
        vl.a_2 dslRegisterModule8 = moduleBuilderBlock;
        yl.c_2 registry8 = dslRegisterModule8.a;
        rl.c_2 options8 = dslRegisterModule8.a(false, false);
        // FeatureRepositoryDefinition serves PushRouter.
        yl.c_2.a(registry8, new rl.a_2<>(registry8, Reflection.a(PushRouter.class), null,
                featureRepositoryDefinition, 1, params, options8, null,
                null, 384), false, 2);

        SettingsManagerDefinition settingsManagerDefinition = SettingsManagerDefinition.INSTANCE;
        vl.a_2 dslRegisterModule9 = moduleBuilderBlock;
        yl.c_2 registry9 = dslRegisterModule9.a;
        rl.c_2 options9 = dslRegisterModule9.a(false, false);
        // SettingsManagerDefinition serves ActivityStringPresenter.
        yl.c_2.a(registry9, new rl.a_2<>(registry9, Reflection.a(ActivityStringPresenter.class), null,
                settingsManagerDefinition, 1, params, options9, null,
                null, 384), false, 2);

        NotificationActionHandlerDefinition notificationActionHandlerDefinition = NotificationActionHandlerDefinition.INSTANCE;
        vl.a_2 dslRegisterModule10 = moduleBuilderBlock;
        yl.c_2 registry10 = dslRegisterModule10.a;
        rl.c_2 options10 = dslRegisterModule10.a(false, false);
        yl.c_2.a(registry10, new rl.a_2<>(registry10, Reflection.a(NotificationActionHandler.class), null,
                notificationActionHandlerDefinition, 1, params, options10, null,
                null, 384), false, 2);

        return Unit.INSTANCE;
    }
}
