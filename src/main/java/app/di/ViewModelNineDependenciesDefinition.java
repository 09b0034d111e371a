/*
 * Builds an AlarmViewModel from nine dependencies in the scope: context, vibration, current user,
 * torch camera, help-me alarm repository, notification builder, location mapper, settings and
 * location tracker. The caller's parameters are checked for null but not read.
 */
package app.di;

import alarm2.AlarmViewModel;
import android.content.Context;

import location.VibrationController;
import app.helpme.HelpMeNotificationBuilder;
import app.home2.CurrentUserRepository;
import app.home2.HelpMeAlarmRepository;
import app.core.SettingsStore;
import app.camera.torch.TorchFlashCamera;
import location2.LocationTracker;
import app.battery.LocationMapper;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelNineDependenciesDefinition extends Lambda implements Function2 {
    public static final ViewModelNineDependenciesDefinition INSTANCE = new ViewModelNineDependenciesDefinition();

    public ViewModelNineDependenciesDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        // The checks run before any lookup, so a null scope or parameter object creates none of
        // the nine dependencies.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments are resolved left to right, so if one lookup fails, the later ones never run.
        // The argument order must match AlarmViewModel's constructor.
        return new AlarmViewModel(
                (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (VibrationController) scope.get(Reflection.getOrCreateKotlinClass(VibrationController.class), null, null),
                (CurrentUserRepository) scope.get(Reflection.getOrCreateKotlinClass(CurrentUserRepository.class), null, null),
                (TorchFlashCamera) scope.get(Reflection.getOrCreateKotlinClass(TorchFlashCamera.class), null, null),
                (HelpMeAlarmRepository) scope.get(Reflection.getOrCreateKotlinClass(HelpMeAlarmRepository.class), null, null),
                (HelpMeNotificationBuilder) scope.get(Reflection.getOrCreateKotlinClass(HelpMeNotificationBuilder.class), null, null),
                (LocationMapper) scope.get(Reflection.getOrCreateKotlinClass(LocationMapper.class), null, null),
                (SettingsStore) scope.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
                (LocationTracker) scope.get(Reflection.getOrCreateKotlinClass(LocationTracker.class), null, null));
    }
}
