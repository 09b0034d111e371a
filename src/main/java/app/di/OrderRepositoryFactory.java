package app.di;

import app.core.SettingsStore;
import app.followme3.AlarmRepository;
import app.home2.HelpMeAlarmRepository;
import app.home2.UserRepositoryImpl;
import sources.AppPreferencesSource;

/**
 * Creates the {@link HelpMeAlarmRepository} single.
 */
public final class OrderRepositoryFactory extends bk.i implements ak.p_2 {
    public static final OrderRepositoryFactory INSTANCE = new OrderRepositoryFactory();

    public OrderRepositoryFactory() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 $this$single = (yl.a_2)receiver;
        wl.a_2 it = (wl.a_2)parameters;
        a5.c_2.p($this$single, "$this$single");
        a5.c_2.p(it, "it");
        // Four inputs in constructor order: settings store, preferences source, the app.followme3
        // AlarmRepository, and UserRepositoryImpl, requested by its concrete class.
        return new HelpMeAlarmRepository((SettingsStore)$this$single.b(bk.q_2.a(SettingsStore.class), null, null), (AppPreferencesSource)$this$single.b(bk.q_2.a(AppPreferencesSource.class), null, null), (AlarmRepository)$this$single.b(bk.q_2.a(AlarmRepository.class), null, null), (UserRepositoryImpl)$this$single.b(bk.q_2.a(UserRepositoryImpl.class), null, null));
    }
}
