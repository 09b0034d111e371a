package app.di;

import app.activity.CurrentActivityProvider;
import app.core.FollowMeRepository;
import app.core.SettingsStore;
import app.followme3.FollowMeService;
import app.home2.HelpMeAlarmRepository;
import app.home2.UserRepositoryImpl;
import app.installer.SessionManager;

/**
 * Builds a SessionManager from six looked-up dependencies; the definition parameters are not used
 * to build it.
 */
public final class SessionManagerDefinition extends bk.i implements ak.p_2 {
    public static final SessionManagerDefinition INSTANCE = new SessionManagerDefinition();

    public SessionManagerDefinition() {
        super(2);
    }

    @Override
    public Object g(Object receiver, Object parameters) {
        yl.a_2 single = (yl.a_2) receiver;
        wl.a_2 it = (wl.a_2) parameters;
        a5.c_2.p(single, "$this$single");
        a5.c_2.p(it, "it");
        // The argument order must follow the SessionManager constructor, and each cast must match
        // what its lookup returns, or a ClassCastException is thrown.
        return new SessionManager((CurrentActivityProvider) single.b(bk.q_2.a(CurrentActivityProvider.class), null, null), (UserRepositoryImpl) single.b(bk.q_2.a(UserRepositoryImpl.class), null, null), (FollowMeService) single.b(bk.q_2.a(FollowMeService.class), null, null), (HelpMeAlarmRepository) single.b(bk.q_2.a(HelpMeAlarmRepository.class), null, null), (SettingsStore) single.b(bk.q_2.a(SettingsStore.class), null, null), (FollowMeRepository) single.b(bk.q_2.a(FollowMeRepository.class), null, null));
    }
}
