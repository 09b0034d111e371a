package app.di;

import app.followme3.TrusteeRepository;
import app.home2.LocalizedKeyResolver;
import app.push.TrusteeNotificationHandler;
import sources.CurrentActivityProvider;

/**
 * Creates the {@link TrusteeNotificationHandler} single.
 */
public final class ReminderSchedulerFactory extends bk.i implements ak.p_2 {
    public static final ReminderSchedulerFactory INSTANCE = new ReminderSchedulerFactory();

    public ReminderSchedulerFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // Arguments follow constructor order: the uncast a5.c_2.e value, resolver, activity
        // provider, config cache, then the app.followme3 TrusteeRepository. AppConfigCache is
        // fully qualified because it is not imported.
        return new TrusteeNotificationHandler(a5.c_2.e($this$single), (LocalizedKeyResolver)$this$single.b(bk.q_2.a(LocalizedKeyResolver.class), null, null), (CurrentActivityProvider)$this$single.b(bk.q_2.a(CurrentActivityProvider.class), null, null), (app.home2.AppConfigCache)$this$single.b(bk.q_2.a(app.home2.AppConfigCache.class), null, null), (TrusteeRepository)$this$single.b(bk.q_2.a(TrusteeRepository.class), null, null));
    }
}
