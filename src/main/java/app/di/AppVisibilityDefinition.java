package app.di;

import app.alarm.AlarmReceiver;
import com.solvedor.com.application.AppVisibleObserver;
import app.home2.CurrentUserRepository;
import app.home2.LocalizedKeyResolver;
import app.core.SettingsStore;

/**
 * Builds an AlarmReceiver from four lookups. No value is taken from the parameters for the
 * constructor.
 */
public final class AppVisibilityDefinition extends bk.i implements ak.p_2 {
    public static final AppVisibilityDefinition INSTANCE = new AppVisibilityDefinition();

    public AppVisibilityDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        a5.c_2.p(scope, "$this$single");
        a5.c_2.p(parametersHolder, "it");
        // Argument order follows AlarmReceiver's constructor: user repository, settings, key
        // resolver, visibility observer. The lookups run in that order.
        return new AlarmReceiver((CurrentUserRepository) scope.b(bk.q_2.a(CurrentUserRepository.class), null, null),
                (SettingsStore) scope.b(bk.q_2.a(SettingsStore.class), null, null),
                (LocalizedKeyResolver) scope.b(bk.q_2.a(LocalizedKeyResolver.class), null, null),
                (AppVisibleObserver) scope.b(bk.q_2.a(AppVisibleObserver.class), null, null));
    }
}
