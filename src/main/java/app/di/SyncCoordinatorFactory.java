package app.di;

import app.home2.AppConfigCache;
import app.home2.HomeMduCache;
import app.home2.LocalizedKeyResolver;
import app.push.MduPushHandler;
import sources.CurrentActivityProvider;

/**
 * Creates the {@link MduPushHandler} single.
 */
public final class SyncCoordinatorFactory extends bk.i implements ak.p_2 {
    public static final SyncCoordinatorFactory INSTANCE = new SyncCoordinatorFactory();

    public SyncCoordinatorFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // The first argument is the uncast a5.c_2.e value. Then come resolver, activity provider,
        // HomeMduCache and config cache, in constructor order.
        return new MduPushHandler(a5.c_2.e($this$single), (LocalizedKeyResolver)$this$single.b(bk.q_2.a(LocalizedKeyResolver.class), null, null), (CurrentActivityProvider)$this$single.b(bk.q_2.a(CurrentActivityProvider.class), null, null), (HomeMduCache)$this$single.b(bk.q_2.a(HomeMduCache.class), null, null), (AppConfigCache)$this$single.b(bk.q_2.a(AppConfigCache.class), null, null));
    }
}
