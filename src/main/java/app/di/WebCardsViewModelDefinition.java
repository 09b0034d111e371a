package app.di;

import app.battery.LocationMapper;
import app.followme.notification.FollowMeNotifier;
import app.followme3.HelpMeRepository;
import app.home2.FollowMeRepository;
import app.home2.SocketWldRepository;
import followme.WebCardsViewModel;
import location2.LocationTracker;
import prefs.AppPreferencesSource;

/**
 * Builds WebCardsViewModel from seven dependencies, each fetched by type alone. The casts and
 * their order must match the constructor's parameter order.
 */
public final class WebCardsViewModelDefinition extends bk.i implements ak.p_2 {
    public static final WebCardsViewModelDefinition INSTANCE = new WebCardsViewModelDefinition();

    public WebCardsViewModelDefinition() {
        super(2);
    }

    /**
     * receiver is the scope the dependencies come from. params is checked but never read.
     */
    @Override
    public Object g(Object receiver, Object params) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parameters = (wl.a_2) params;
        a5.c_2.p(scope, "$this$viewModel");
        a5.c_2.p(parameters, "it");
        // Each b call passes the type with null for both other arguments, so no qualifier is
        // named.
        return new WebCardsViewModel((HelpMeRepository) scope.b(bk.q_2.a(HelpMeRepository.class), null, null),
                (SocketWldRepository) scope.b(bk.q_2.a(SocketWldRepository.class), null, null), (FollowMeNotifier) scope.b(bk.q_2.a(FollowMeNotifier.class), null, null),
                (FollowMeRepository) scope.b(bk.q_2.a(FollowMeRepository.class), null, null), (LocationTracker) scope.b(bk.q_2.a(LocationTracker.class), null, null),
                (AppPreferencesSource) scope.b(bk.q_2.a(AppPreferencesSource.class), null, null), (LocationMapper) scope.b(bk.q_2.a(LocationMapper.class), null, null));
    }
}
