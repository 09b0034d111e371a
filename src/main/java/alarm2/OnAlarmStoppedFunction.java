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

/**
 * Handles the cancel response. It sends media action 4, switches the flashlight off, stops its
 * preview and blinking, then posts AlarmStopped.
 */
public final class OnAlarmStoppedFunction extends bk.h_2 implements ak.l_2 {
    @Override
    public Object j(Object p1) {
        CancelAlarmResponse response = (CancelAlarmResponse) p1;
        AlarmViewModel viewModel = (AlarmViewModel) this.r;
        Context context = viewModel.context;
        MediaService.Companion.sendAction(context, 4);
        TorchFlashCamera flashlight = viewModel.flashlightController;
        flashlight.setFlashEnabled(false);
        Camera camera = flashlight.camera;
        if (camera != null) {
            camera.stopPreview();
        }
        CountDownTimer blinkTimer = flashlight.blinkTimer;
        if (blinkTimer != null) {
            blinkTimer.cancel();
        }
        // startHelpMe is called on stop as well, just as OnAlarmStartedFunction calls it on start.
        LocationService.startHelpMe(viewModel.context);
        OneShotLiveData<AlarmState> state = viewModel.alarmState;
        // The response's trustee array becomes the list that AlarmStopped compares and hashes.
        Trustee[] trustees = response.getTrustees();
        a5.c_2.o(trustees, "response.trustees");
        List list = rj.e.Z(trustees);
        state.postValue(new AlarmState.AlarmStopped(list));
        return qj.n_2.a;
    }

    public OnAlarmStoppedFunction(Object receiver) {
        super(1, receiver, AlarmViewModel.class, "onAlarmStopped", "onAlarmStopped(Lcom/solvedor/com/data/model/response/CancelAlarmResponse;)V", 0);
    }
}
