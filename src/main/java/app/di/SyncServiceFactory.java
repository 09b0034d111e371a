package app.di;

import app.home2.AppConfigCache;
import app.home2.LocalizedKeyResolver;
import app.push.LinkupNotificationHandler;
import sources.CurrentActivityProvider;

/**
 * Creates the {@link LinkupNotificationHandler} single.
 */
public final class SyncServiceFactory extends bk.i implements ak.p_2 {
    public static final SyncServiceFactory INSTANCE = new SyncServiceFactory();

    public SyncServiceFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // The first argument is the a5.c_2.e value of the receiver, passed uncast. The other three
        // follow constructor order: resolver, activity provider, then config cache.
        return new LinkupNotificationHandler(a5.c_2.e($this$single), (LocalizedKeyResolver)$this$single.b(bk.q_2.a(LocalizedKeyResolver.class), null, null), (CurrentActivityProvider)$this$single.b(bk.q_2.a(CurrentActivityProvider.class), null, null), (AppConfigCache)$this$single.b(bk.q_2.a(AppConfigCache.class), null, null));
    }
}
