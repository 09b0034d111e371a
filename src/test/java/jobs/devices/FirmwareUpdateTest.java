/*
 * Checks the firmware push while the dashboard is open: the push is handed straight to the app's
 * FCM service, which must show an alert dialog with the push's text. The dialog's positive button
 * must then post the acceptance to the server, which records it under the id carried in the
 * payload.
 */
package jobs.devices;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.messaging.RemoteMessage;
import com.solvedor.com.data.sources.web.service.FcmIntentService;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The server asks, by push, whether a device may take a new firmware. */
public class FirmwareUpdateTest extends DevicesCase {

    /** With the app open, the firmware push asks the user; "yes" accepts that firmware on the server. */
    @Test
    public void yesAcceptsTheFirmware() {
        ownHome("+4792000061");
        Intent next = startApp();
        launch(DashboardActivity.class, next);
        // Robolectric builds the service and create() runs its onCreate, so onMessageReceived runs
        // as the app's own handler with no real FCM delivery.
        FcmIntentService service = Robolectric.buildService(FcmIntentService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sfty@fcm").addData("payload",
                "{\"push_type\":80,\"alert\":\"A new firmware for Hall is ready. Update?\",\"firmware_acceptance_id\":61}").build());
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("A new firmware for Hall is ready. Update?"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(calledByMe("POST", "/api/mdu/accept_firmware"));
        // The firmware_acceptance_id 61 from the payload must come back in the server's stored
        // acceptance.
        assertTrue(await(() -> server.table("firmware_acceptances").stream()
                .anyMatch(a -> a.get("firmware_acceptance_id").getAsInt() == 61)));
    }
}
