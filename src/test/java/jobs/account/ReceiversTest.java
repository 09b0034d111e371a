package jobs.account;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.solvedor.com.data.system.receivers.ShutdownReceiver;
import jobs.AppTestCase;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** O: the app's broadcast receivers. */
public class ReceiversTest extends AppTestCase {

    /** O (ShutdownReceiver): a device shutdown marks the device as rebooted. */
    @Test
    public void shutdownMarksTheDeviceRebooted() {
        Context app = RuntimeEnvironment.getApplication();
        new ShutdownReceiver().onReceive(app, new Intent(Intent.ACTION_SHUTDOWN));
        assertTrue(app.getSharedPreferences("com.sfty.preferences", Context.MODE_PRIVATE)
                .getBoolean("sfty.property.is_device_rebooted", false));
    }
}
