/*
 * Success callback for the cancel request in stopAlarm, bound to an AlarmViewModel. It undoes the
 * start effects in order: sends action 4 to MediaService, switches the flash off, stops the camera
 * preview and the blink timer, stops the help-me location service, and finally posts AlarmStopped
 * with the trustees from the CancelAlarmResponse.
 */
package alarm2;

import android.content.Context;
import android.hardware.Camera;
import android.os.CountDownTimer;

import app.camera.torch.TorchFlashCamera;
import app.livedata.OneShotLiveData;
import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.response.CancelAlarmResponse;
import com.solvedor.com.presentation.services.MediaService;
import com.solvedor.com.presentation.services.location.LocationService;

import java.util.List;

public final class OnAlarmStoppedFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object p1) {
        CancelAlarmResponse response = (CancelAlarmResponse) p1;
        AlarmViewModel viewModel = (AlarmViewModel) this.receiver;
        Context context = viewModel.context;
        MediaService.Companion.sendAction(context, 4);
        TorchFlashCamera flashlight = viewModel.flashlightController;
        flashlight.setFlashEnabled(false);
        Camera camera = flashlight.camera;
        if (camera != null) {
            // Camera and blink timer may both be null, so each is checked; the camera stays open
            // here and is released in onCleared.
            camera.stopPreview();
        }
        CountDownTimer blinkTimer = flashlight.blinkTimer;
        if (blinkTimer != null) {
            blinkTimer.cancel();
        }
        // stopHelpMe ends the alarm that OnAlarmStartedFunction raised with startHelpMe.
        LocationService.stopHelpMe(viewModel.context);
        OneShotLiveData<AlarmState> state = viewModel.alarmState;
        Trustee[] trustees = response.getTrustees();
        // A response with no trustees array throws here, after the flash and services are already
        // off, and AlarmStopped is not posted.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(trustees, "response.trustees");
        // A List, unlike an array, makes AlarmStopped equal by content.
        List list = kotlin.collections.ArraysKt.toList(trustees);
        state.postValue(new AlarmState.AlarmStopped(list));
        return kotlin.Unit.INSTANCE;
    }

    public OnAlarmStoppedFunction(Object receiver) {
        super(1, receiver, AlarmViewModel.class, "onAlarmStopped", "onAlarmStopped(Lcom/solvedor/com/data/model/response/CancelAlarmResponse;)V", 0);
    }
}
