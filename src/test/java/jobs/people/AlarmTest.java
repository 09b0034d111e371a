package jobs.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;

import androidx.appcompat.app.AlertDialog;

import com.solvedor.com.presentation.services.location.LocationService;
import com.solvedor.com.presentation.view.helpme.AlarmActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** The alarm goes off, and is stopped with the alarm PIN. */
public class AlarmTest extends PeopleCase {

    private String session;

    /** The user has the alarm PIN 1234; the alarm screen is opened in start mode, as AlarmLauncher does. */
    private ActivityController<AlarmActivity> alarmGoesOff(String me) {
        String token = server.registerUser(me, "secret1");
        otherPhone(token, "/api/vx1/user/update_profile", "{\"user\":{\"alarm_pass_code\":\"1234\"}}");
        session = startSignedIn(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmActivity.class);
        intent.putExtra("extra_alarm_start_mode", true);
        ActivityController<AlarmActivity> alarm = openController(AlarmActivity.class, intent);
        assertTrue(called("POST", "/api/alarm/start"));
        assertTrue(await(() -> texts(alarm.get().getWindow().getDecorView()).contains("Sfty ntwork contacted")));
        return alarm;
    }

    /** The stop action of the alarm notification, then the PIN typed into the dialog. */
    private static void stopWithPin(ActivityController<AlarmActivity> alarm, String pin) {
        alarm.newIntent(new Intent("Constants.IntentAction.stop_alarm"));
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        alarm.get().getPinDialog().pinField.setText(pin);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Start mode sends POST /api/alarm/start and shows "contacted"; the right PIN cancels it. */
    @Test
    public void rightPinCancelsTheAlarm() {
        ActivityController<AlarmActivity> alarm = alarmGoesOff("+4794000001");
        stopWithPin(alarm, "1234");
        assertTrue(called("POST", "/api/alarm/cancel"));
        assertTrue(lastBody("POST", "/api/alarm/cancel").contains("\"action\":\"cancel\""));
    }

    /** The cancelled alarm is ended in LocationService: its notification goes back to the armed help-me one. */
    @Test
    public void cancelledAlarmLeavesTheAlarmNotification() {
        ActivityController<AlarmActivity> alarm = alarmGoesOff("+4794000041");
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, startedService("START_HELP_ME_ALARM")).create().startCommand(0, 1);
        stopWithPin(alarm, "1234");
        service.withIntent(startedService("STOP_HELP_ME_ALARM")).startCommand(0, 2);
        assertEquals("Help me notification title", Shadows.shadowOf(service.get()).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));
    }

    /** A wrong PIN is refused: "should_right_passCode" and no cancel call. */
    @Test
    public void wrongPinIsRefused() {
        ActivityController<AlarmActivity> alarm = alarmGoesOff("+4794000011");
        stopWithPin(alarm, "9999");
        assertTrue(await(() -> texts(alarm.get().getWindow().getDecorView()).contains("Should right passCode")));
        assertFalse(server.requests().stream().anyMatch(c -> c.path().startsWith("/api/alarm/cancel")
                && session.equals(c.token()) && c.body().contains("\"cancel\"")));
    }

    /** Turning the phone while the alarm is on sends no second alarm start. */
    @Test
    public void turningThePhoneSendsNoSecondAlarm() {
        ActivityController<AlarmActivity> alarm = alarmGoesOff("+4794000021");
        alarm.recreate();
        idle();
        assertTrue(texts(alarm.get().getWindow().getDecorView()).contains("Sfty ntwork contacted"));
        assertEquals(1, server.requests().stream().filter(c -> c.path().startsWith("/api/alarm/start")
                && session.equals(c.token())).count());
    }

    /** On a phone with a flash, the camera that the alarm's flashlight opened is released when the alarm screen closes. */
    @Test
    public void closingTheAlarmScreenReleasesTheCamera() {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        Shadows.shadowOf(packages).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Shadows.shadowOf(packages).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        ActivityController<AlarmActivity> alarm = alarmGoesOff("+4794000031");
        Camera camera = alarm.get().getViewModel().flashlightController.camera;
        assertTrue(camera != null);
        stopWithPin(alarm, "1234");
        alarm.pause().stop().destroy();
        assertTrue(Shadows.shadowOf(camera).isReleased());
    }
}
