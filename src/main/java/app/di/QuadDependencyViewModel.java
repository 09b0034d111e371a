package app.di;

import account.SettingsViewModel;
import app.followme3.UserRepository;
import app.home2.AppConfigCache;
import app.home2.BadgeCountController;
import app.home2.CurrentUserRepository;

/**
 * Creates the account SettingsViewModel. It keeps no fields, so the shared INSTANCE and any newly
 * built instance behave the same.
 */
public final class QuadDependencyViewModel extends bk.i implements ak.p_2 {
    public static final QuadDependencyViewModel INSTANCE = new QuadDependencyViewModel();

    public QuadDependencyViewModel() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        a5.c_2.p(scope, "$this$viewModel");
        a5.c_2.p(parametersHolder, "it");
        // Java evaluates these lookups left to right. An exception from one skips the rest, and
        // each cast throws if the result has another type.
        return new SettingsViewModel((CurrentUserRepository) scope.b(bk.q_2.a(CurrentUserRepository.class), null, null),
                (UserRepository) scope.b(bk.q_2.a(UserRepository.class), null, null),
                (BadgeCountController) scope.b(bk.q_2.a(BadgeCountController.class), null, null),
                (AppConfigCache) scope.b(bk.q_2.a(AppConfigCache.class), null, null));
    }
}
