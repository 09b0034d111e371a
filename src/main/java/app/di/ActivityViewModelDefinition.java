package app.di;

import alarm2.TrusteesViewModel;
import app.followme3.AlarmRepository;
import app.home2.TrusteeRepository;
import app.home2.UserRepositoryImpl;
import app.core.SettingsStore;

/**
 * Builds TrusteesViewModel from four lookups. The third is requested as the concrete
 * UserRepositoryImpl class.
 */
public final class ActivityViewModelDefinition extends bk.i implements ak.p_2 {
    public static final ActivityViewModelDefinition INSTANCE = new ActivityViewModelDefinition();

    public ActivityViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        a5.c_2.p(scope, "$this$viewModel");
        a5.c_2.p(parametersHolder, "it");
        // Argument order follows TrusteesViewModel's constructor: trustees, settings, user
        // repository, alarms.
        return new TrusteesViewModel(
                (TrusteeRepository) scope.b(bk.q_2.a(TrusteeRepository.class), null, null),
                (SettingsStore) scope.b(bk.q_2.a(SettingsStore.class), null, null),
                (UserRepositoryImpl) scope.b(bk.q_2.a(UserRepositoryImpl.class), null, null),
                (AlarmRepository) scope.b(bk.q_2.a(AlarmRepository.class), null, null));
    }
}
