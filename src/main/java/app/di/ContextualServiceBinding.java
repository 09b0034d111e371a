package app.di;

import app.analytics.CurrentActivityProvider;
import app.home2.AppConfigCache;
import app.home2.HomesRepository;
import app.home2.LocalizedKeyResolver;
import app.push.PushNotificationHandler;
import android.content.Context;

/**
 * Creates the PushNotificationHandler from the Android Context and four services obtained from the
 * scope.
 */
public final class ContextualServiceBinding extends bk.i implements ak.p_2 {
    public static final ContextualServiceBinding INSTANCE = new ContextualServiceBinding();

    public ContextualServiceBinding() {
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
        AppConfigCache appConfigCache = (AppConfigCache) single.b(bk.q_2.a(AppConfigCache.class), null, null);
        // The arguments are positional: context, key resolver, activity provider, config cache,
        // then the homes repository fetched inline.
        return new PushNotificationHandler(context, localizedKeyResolver, currentActivityProvider, appConfigCache, (HomesRepository) single.b(bk.q_2.a(HomesRepository.class), null, null));
    }
}
