package app.di;

import alarm2.AlarmViewModel;
import android.content.Context;

import location.LocationSource;
import app.helpme.HelpMeNotificationBuilder;
import app.home2.CurrentUserRepository;
import app.home2.HelpMeAlarmRepository;
import app.core.SettingsStore;
import app.camera.torch.TorchFlashCamera;
import location2.LocationTracker;
import app.battery.LocationMapper;

/**
 * Builds AlarmViewModel from nine lookups. No values come from the parameters.
 */
public final class ViewModelNineDependenciesDefinition extends bk.i implements ak.p_2 {
    public static final ViewModelNineDependenciesDefinition INSTANCE = new ViewModelNineDependenciesDefinition();

    public ViewModelNineDependenciesDefinition() {
        super(2);
    }

    @Override
    public final Object g(Object receiver, Object parameters) {
        yl.a_2 scope = (yl.a_2) receiver;
        wl.a_2 parametersHolder = (wl.a_2) parameters;
        a5.c_2.p(scope, "$this$viewModel");
        a5.c_2.p(parametersHolder, "it");
        // Lookups run left to right in constructor order: context, location source, user, torch,
        // alarm repository, notification builder, mapper, settings, tracker. A failure skips all
        // later ones, and each cast throws on a mismatched type.
        return new AlarmViewModel(
                (Context) scope.b(bk.q_2.a(Context.class), null, null),
                (LocationSource) scope.b(bk.q_2.a(LocationSource.class), null, null),
                (CurrentUserRepository) scope.b(bk.q_2.a(CurrentUserRepository.class), null, null),
                (TorchFlashCamera) scope.b(bk.q_2.a(TorchFlashCamera.class), null, null),
                (HelpMeAlarmRepository) scope.b(bk.q_2.a(HelpMeAlarmRepository.class), null, null),
                (HelpMeNotificationBuilder) scope.b(bk.q_2.a(HelpMeNotificationBuilder.class), null, null),
                (LocationMapper) scope.b(bk.q_2.a(LocationMapper.class), null, null),
                (SettingsStore) scope.b(bk.q_2.a(SettingsStore.class), null, null),
                (LocationTracker) scope.b(bk.q_2.a(LocationTracker.class), null, null));
    }
}
