/*
 * Builds a NotificationHelper from the Android context and seven dependencies for a single
 * definition. Six are fetched into locals first. The NotificationRepository lookup is done inline,
 * so it runs last even though it is the sixth constructor argument. The constructor order is
 * context, LocalizedKeyResolver, CurrentUserRepository, DeviceModelMapper, AppConfigCache,
 * NotificationRepository, HomeMduCache, HelpMeRepository. That differs from the lookup order, so
 * any change must keep the positional arguments aligned with the constructor.
 */
package app.di;

import android.content.Context;
import app.address.NotificationHelper;
import app.battery.DeviceModelMapper;
import app.core.NotificationRepository;
import app.followme3.HelpMeRepository;
import app.home2.AppConfigCache;
import app.home2.CurrentUserRepository;
import app.home2.HomeMduCache;
import app.home2.LocalizedKeyResolver;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;

public final class NotificationBinding extends Lambda implements Function2 {
    public static final NotificationBinding INSTANCE = new NotificationBinding();

    public NotificationBinding() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope single = (Scope) scope;
        DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // androidContext returns the Context handed to Koin at startup and fails if none was
        // given.
        Context context = ModuleExtKt.androidContext(single);
        LocalizedKeyResolver localizedKeyResolver = (LocalizedKeyResolver) single.get(Reflection.getOrCreateKotlinClass(LocalizedKeyResolver.class), null, null);
        CurrentUserRepository currentUserRepository = (CurrentUserRepository) single.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null);
        DeviceModelMapper deviceModelMapper = (DeviceModelMapper) single.get(Reflection.getOrCreateKotlinClass(DeviceModelMapper.class), null, null);
        AppConfigCache appConfigCache = (AppConfigCache) single.get(Reflection.getOrCreateKotlinClass(AppConfigCache.class), null, null);
        HomeMduCache homeMduCache = (HomeMduCache) single.get(Reflection.getOrCreateKotlinClass(HomeMduCache.class), null, null);
        HelpMeRepository helpMeRepository = (HelpMeRepository) single.get(Reflection.getOrCreateKotlinClass(HelpMeRepository.class), null, null);
        // The NotificationRepository comes from whichever definition is bound to that type, such
        // as one using PreferencesBinding.
        return new NotificationHelper(context, localizedKeyResolver, currentUserRepository, deviceModelMapper, appConfigCache, (NotificationRepository) single.get(Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, null), homeMduCache, helpMeRepository);
    }
}
