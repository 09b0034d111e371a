package app.di;

import android.content.Context;
import app.analytics.CurrentActivityProvider;
import app.dao.UserDao;
import app.home.HomeWebSource;
import app.home2.AppConfigCache;
import app.home2.LocalizedKeyResolver;
import app.push.HomePushHandler;

/**
 * Creates the HomePushHandler. Unlike the other push handlers, it takes the HomeWebSource in place
 * of a follow-me repository.
 */
public final class ProfileServiceBinding extends bk.i implements ak.p_2 {
    public static final ProfileServiceBinding INSTANCE = new ProfileServiceBinding();

    public ProfileServiceBinding() {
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
        // The arguments are positional: context, key resolver, activity provider, UserDao, config
        // cache, then web source.
        return new HomePushHandler(context, localizedKeyResolver, (CurrentActivityProvider) single.b(bk.q_2.a(CurrentActivityProvider.class), null, null), (UserDao) single.b(bk.q_2.a(UserDao.class), null, null), (AppConfigCache) single.b(bk.q_2.a(AppConfigCache.class), null, null), (HomeWebSource) single.b(bk.q_2.a(HomeWebSource.class), null, null));
    }
}
