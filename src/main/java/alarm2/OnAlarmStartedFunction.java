/*
 * Completion callback for startAlarm, bound to an AlarmViewModel: once the server accepts the
 * alarm it records the ready flag, starts the help-me location service, stops vibration, starts
 * the flashlight blink timer, sends action 3 to MediaService and posts AlarmStarted.
 */
package alarm2;

import android.os.CountDownTimer;

import com.solvedor.com.presentation.services.MediaService;
import com.solvedor.com.presentation.services.location.LocationService;
import location.VibrationController;

public final class OnAlarmStartedFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

    @Override
    public Object invoke() {
        AlarmViewModel viewModel = (AlarmViewModel) receiver;
        // Marks the alarm as ready in the stored settings
        a5.a_2.r(viewModel.appSettingsStorage.preferences, "sfty.property.is_alarm_ready", true);
        LocationService.startHelpMe(viewModel.context);
        VibrationController vibration = viewModel.vibrationController;
        vibration.vibrator.cancel();
        vibration.isVibrating = false;
        CountDownTimer blinkTimer = viewModel.flashlightController.blinkTimer;
        // Without a blink timer the flashlight simply does not blink; nothing else depends on it.
        if (blinkTimer != null) {
            blinkTimer.start();
        }
        MediaService.Companion.sendAction(viewModel.context, 3);
        // Posted last, after every device effect above has been triggered.
        viewModel.alarmState.postValue(AlarmState.AlarmStarted.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
    public OnAlarmStartedFunction(Object receiver){
        super(0,
                receiver,AlarmViewModel.class,
                "onAlarmStarted", "onAlarmStarted()V",
                0);
    }
}
