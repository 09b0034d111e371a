package app.di;

import android.content.Context;
import app.analytics.CurrentActivityProvider;
import app.dao.UserDao;
import app.home2.AppConfigCache;
import app.home2.FollowMeRepository;
import app.home2.LocalizedKeyResolver;
import app.push.FollowMePushHandler;

/**
 * Creates the FollowMePushHandler from the Context and six services obtained from the scope.
 */
public final class ServiceBinding extends bk.i implements ak.p_2 {
    public static final ServiceBinding INSTANCE = new ServiceBinding();

    public ServiceBinding() {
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
        CurrentActivityProvider currentActivityProvider = (CurrentActivityProvider) single.b(bk.q_2.a(CurrentActivityProvider.class), null, null);
        UserDao userDao = (UserDao) single.b(bk.q_2.a(UserDao.class), null, null);
        FollowMeRepository followMeRepository = (FollowMeRepository) single.b(bk.q_2.a(FollowMeRepository.class), null, null);
        AppConfigCache appConfigCache = (AppConfigCache) single.b(bk.q_2.a(AppConfigCache.class), null, null);
        // Two FollowMeRepository types are used. The imported app.home2 one is the fifth argument
        // and the fully qualified app.followme3 one is the seventh.
        return new FollowMePushHandler(context, localizedKeyResolver, currentActivityProvider, userDao, followMeRepository, appConfigCache, (app.followme3.FollowMeRepository) single.b(bk.q_2.a(app.followme3.FollowMeRepository.class), null, null));
    }
}
