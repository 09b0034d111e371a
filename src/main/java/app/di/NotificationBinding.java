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

/**
 * Creates the NotificationHelper from the Android Context and six services obtained from the
 * scope.
 */
public final class NotificationBinding extends bk.i implements ak.p_2 {
    public static final NotificationBinding INSTANCE = new NotificationBinding();

    public NotificationBinding() {
        super(2);
    }

    @Override
    public Object g(Object scope, Object parameters) {
        yl.a_2 single = (yl.a_2) scope;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(single, "$this$single");
        a5.c_2.p(it, "it");
        Context context = a5.c_2.e(single);
        LocalizedKeyResolver localizedKeyResolver = (LocalizedKeyResolver) single.b(bk.q_2.a(LocalizedKeyResolver.class), null, null);
        CurrentUserRepository currentUserRepository = (CurrentUserRepository) single.b(bk.q_2.a(CurrentUserRepository.class), null, null);
        DeviceModelMapper deviceModelMapper = (DeviceModelMapper) single.b(bk.q_2.a(DeviceModelMapper.class), null, null);
        AppConfigCache appConfigCache = (AppConfigCache) single.b(bk.q_2.a(AppConfigCache.class), null, null);
        HomeMduCache homeMduCache = (HomeMduCache) single.b(bk.q_2.a(HomeMduCache.class), null, null);
        HelpMeRepository helpMeRepository = (HelpMeRepository) single.b(bk.q_2.a(HelpMeRepository.class), null, null);
        // The NotificationRepository is fetched inline as the sixth argument, between the config
        // cache and the MDU cache. The constructor order differs from the order of the lookups
        // above.
        return new NotificationHelper(context, localizedKeyResolver, currentUserRepository, deviceModelMapper, appConfigCache, (NotificationRepository) single.b(bk.q_2.a(NotificationRepository.class), null, null), homeMduCache, helpMeRepository);
    }
}
