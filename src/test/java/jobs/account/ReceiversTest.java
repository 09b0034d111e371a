package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.solvedor.com.data.system.receivers.PhoneStateReceiver;
import com.solvedor.com.data.system.receivers.ShutdownReceiver;
import jobs.AppTestCase;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTelephonyManager;

/** O: the app's broadcast receivers. */
public class ReceiversTest extends AppTestCase {

    /** The call listener lives as long as the process; each test's app starts without the last one's. */
    @After
    public void forgetCallListener() {
        PhoneStateReceiver.CallStateListener.Companion.setInstance(null);
    }

    /** ShutdownReceiver: a device shutdown marks the device as rebooted. */
    @Test
    public void shutdownMarksTheDeviceRebooted() {
        Context app = RuntimeEnvironment.getApplication();
        new ShutdownReceiver().onReceive(app, new Intent(Intent.ACTION_SHUTDOWN));
        assertTrue(app.getSharedPreferences("com.sfty.preferences", Context.MODE_PRIVATE)
                .getBoolean("sfty.property.is_device_rebooted", false));
    }

    /**
     * PhoneStateReceiver: a call during an alarm pauses the alarm sound (MediaService action 4);
     * 3 s after the call the sound plays again (action 3). The phone gives no caller number, as
     * Android does to an app that may not read the call log.
     */
    @Test
    public void callPausesTheAlarmSoundUntilItEnds() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("com.sfty.preferences", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("sfty.property.is_alarm_enabled", true).commit();
        new PhoneStateReceiver().onReceive(app, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        ShadowTelephonyManager phone = Shadows.shadowOf(app.getSystemService(TelephonyManager.class));

        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, null);
        assertTrue(prefs.getBoolean("sfty.property.is_phone_call_active", false));
        assertEquals(4, Shadows.shadowOf((android.app.Application) app).getNextStartedService().getIntExtra("media_service_extra_action", 0));

        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(3, Shadows.shadowOf((android.app.Application) app).getNextStartedService().getIntExtra("media_service_extra_action", 0));
        assertTrue(!prefs.getBoolean("sfty.property.is_phone_call_active", true));
    }

    /** PhoneStateReceiver: a call while the alarm is off marks a call as active until it ends. */
    @Test
    public void callWithoutAlarmIsActiveUntilItEnds() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("com.sfty.preferences", Context.MODE_PRIVATE);
        new PhoneStateReceiver().onReceive(app, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        ShadowTelephonyManager phone = Shadows.shadowOf(app.getSystemService(TelephonyManager.class));

        phone.setCallState(TelephonyManager.CALL_STATE_RINGING, null);
        assertTrue(prefs.getBoolean("sfty.property.is_phone_call_active", false));
        phone.setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        assertTrue(!prefs.getBoolean("sfty.property.is_phone_call_active", true));
    }
}
