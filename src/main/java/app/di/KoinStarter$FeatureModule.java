/*
 * Module body that registers ten single definitions in the root scope, mostly push and
 * notification handlers plus a PushRouter, an ActivityStringPresenter and a
 * NotificationActionHandler. Every entry follows one pattern: take the lambda's shared INSTANCE,
 * build Options from the module, and save a BeanDefinition keyed by the declared type with no
 * qualifier. None is eager, so each instance is built the first time its type is fetched and then
 * reused for the container's lifetime.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import app.dialogs.ActivityStringPresenter;
import app.push.DevicePushHandler;
import app.push.FollowMePushHandler;
import app.push.HomePushHandler;
import app.push.LinkupNotificationHandler;
import app.push.MduPushHandler;
import app.push.PushNotificationHandler;
import app.push.PushRouter;
import app.push.TrusteeNotificationHandler;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import notifications.NotificationActionHandler;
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

public final class KoinStarter$FeatureModule extends Lambda implements Function1 {
    public static final KoinStarter$FeatureModule INSTANCE = new KoinStarter$FeatureModule();

    public KoinStarter$FeatureModule() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Module moduleBuilderBlock = (Module) obj;

        // This list is shared by all ten definitions and has no secondary types, so each bean can
        // be fetched only by the class given in its own definition.
        List<KClass<?>> params = Collections.emptyList();

        ContextualServiceBinding contextualServiceBinding = ContextualServiceBinding.INSTANCE;
        Module dslRegisterModule = moduleBuilderBlock;
        ScopeDefinition registry = dslRegisterModule.getRootScope();
        // Neither override nor create-at-start is requested. The handler stays unbuilt until first
        // requested, and a second PushNotificationHandler definition with no qualifier would be
        // rejected.
        Options options = dslRegisterModule.makeOptions(false, false);
        registry.save(new BeanDefinition<>(registry, Reflection.getOrCreateKotlinClass(PushNotificationHandler.class), null,
                contextualServiceBinding, Kind.Single, params, options, new Properties(),
                new Callbacks<>()), false);

        ServiceBinding serviceBinding = ServiceBinding.INSTANCE;
        Module dslRegisterModule2 = moduleBuilderBlock;
        ScopeDefinition registry2 = dslRegisterModule2.getRootScope();
        Options options2 = dslRegisterModule2.makeOptions(false, false);
        // The key is FollowMePushHandler. The lambda named ServiceBinding only supplies the
        // object, and callers never refer to it.
        registry2.save(new BeanDefinition<>(registry2, Reflection.getOrCreateKotlinClass(FollowMePushHandler.class), null,
                serviceBinding, Kind.Single, params, options2, new Properties(),
                new Callbacks<>()), false);

        ProfileServiceBinding profileServiceBinding = ProfileServiceBinding.INSTANCE;
        Module dslRegisterModule3 = moduleBuilderBlock;
        ScopeDefinition registry3 = dslRegisterModule3.getRootScope();
        Options options3 = dslRegisterModule3.makeOptions(false, false);
        // Every handler is registered before any instance exists. Because lookups happen only at
        // get time, the order of these saves does not limit which handler can depend on which.
        registry3.save(new BeanDefinition<>(registry3, Reflection.getOrCreateKotlinClass(HomePushHandler.class), null,
                profileServiceBinding, Kind.Single, params, options3, new Properties(),
                new Callbacks<>()), false);

        SyncManagerProvider syncManagerProvider = SyncManagerProvider.INSTANCE;
        Module dslRegisterModule4 = moduleBuilderBlock;
        ScopeDefinition registry4 = dslRegisterModule4.getRootScope();
        Options options4 = dslRegisterModule4.makeOptions(false, false);
        // SyncManagerProvider supplies the DevicePushHandler; being a single, it is the same
        // handler object for every caller.
        registry4.save(new BeanDefinition<>(registry4, Reflection.getOrCreateKotlinClass(DevicePushHandler.class), null,
                syncManagerProvider, Kind.Single, params, options4, new Properties(),
                new Callbacks<>()), false);

        SyncServiceFactory syncServiceFactory = SyncServiceFactory.INSTANCE;
        Module dslRegisterModule5 = moduleBuilderBlock;
        ScopeDefinition registry5 = dslRegisterModule5.getRootScope();
        Options options5 = dslRegisterModule5.makeOptions(false, false);
        // SyncServiceFactory builds the LinkupNotificationHandler on first request and caches it.
        registry5.save(new BeanDefinition<>(registry5, Reflection.getOrCreateKotlinClass(LinkupNotificationHandler.class), null,
                syncServiceFactory, Kind.Single, params, options5, new Properties(),
                new Callbacks<>()), false);

        SyncCoordinatorFactory syncCoordinatorFactory = SyncCoordinatorFactory.INSTANCE;
        Module dslRegisterModule6 = moduleBuilderBlock;
        ScopeDefinition registry6 = dslRegisterModule6.getRootScope();
        Options options6 = dslRegisterModule6.makeOptions(false, false);
        // SyncCoordinatorFactory builds the MduPushHandler on first request and caches it.
        registry6.save(new BeanDefinition<>(registry6, Reflection.getOrCreateKotlinClass(MduPushHandler.class), null,
                syncCoordinatorFactory, Kind.Single, params, options6, new Properties(),
                new Callbacks<>()), false);

        ReminderSchedulerFactory reminderSchedulerFactory = ReminderSchedulerFactory.INSTANCE;
        Module dslRegisterModule7 = moduleBuilderBlock;
        ScopeDefinition registry7 = dslRegisterModule7.getRootScope();
        Options options7 = dslRegisterModule7.makeOptions(false, false);
        // ReminderSchedulerFactory supplies the TrusteeNotificationHandler.
        registry7.save(new BeanDefinition<>(registry7, Reflection.getOrCreateKotlinClass(TrusteeNotificationHandler.class), null,
                reminderSchedulerFactory, Kind.Single, params, options7, new Properties(),
                new Callbacks<>()), false);

        FeatureRepositoryDefinition featureRepositoryDefinition = FeatureRepositoryDefinition.INSTANCE;
        Module dslRegisterModule8 = moduleBuilderBlock;
        ScopeDefinition registry8 = dslRegisterModule8.getRootScope();
        Options options8 = dslRegisterModule8.makeOptions(false, false);
        // The PushRouter from FeatureRepositoryDefinition is registered in the same root scope as
        // the handlers above, so its builder can get any of them by type.
        registry8.save(new BeanDefinition<>(registry8, Reflection.getOrCreateKotlinClass(PushRouter.class), null,
                featureRepositoryDefinition, Kind.Single, params, options8, new Properties(),
                new Callbacks<>()), false);

        SettingsManagerDefinition settingsManagerDefinition = SettingsManagerDefinition.INSTANCE;
        Module dslRegisterModule9 = moduleBuilderBlock;
        ScopeDefinition registry9 = dslRegisterModule9.getRootScope();
        Options options9 = dslRegisterModule9.makeOptions(false, false);
        // SettingsManagerDefinition supplies the ActivityStringPresenter; the last argument false
        // keeps save from forcing an override.
        registry9.save(new BeanDefinition<>(registry9, Reflection.getOrCreateKotlinClass(ActivityStringPresenter.class), null,
                settingsManagerDefinition, Kind.Single, params, options9, new Properties(),
                new Callbacks<>()), false);

        NotificationActionHandlerDefinition notificationActionHandlerDefinition = NotificationActionHandlerDefinition.INSTANCE;
        Module dslRegisterModule10 = moduleBuilderBlock;
        ScopeDefinition registry10 = dslRegisterModule10.getRootScope();
        Options options10 = dslRegisterModule10.makeOptions(false, false);
        // NotificationActionHandler is the tenth and last single in this module.
        registry10.save(new BeanDefinition<>(registry10, Reflection.getOrCreateKotlinClass(NotificationActionHandler.class), null,
                notificationActionHandlerDefinition, Kind.Single, params, options10, new Properties(),
                new Callbacks<>()), false);

        // Returning Unit ends the block; ModuleKt.module keeps the Module that now holds the ten
        // definitions.
        return Unit.INSTANCE;
    }
}
