/*
 * Calls the callbacks of FcmIntentService directly, on a service that Robolectric builds and
 * creates. A new token must reach the server through the profile update and also be kept in the
 * app's shared preferences. A message that arrives while no screen of the app is launched must
 * become exactly one system notification. That notification must carry the push's alert text.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.solvedor.com.data.sources.web.service.FcmIntentService;
import jobs.AppTestCase;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** O: FcmIntentService, the push channel of the app. */
public class FcmTest extends AppTestCase {

    /**
     * Returns null when no row has this phone, so the await below would throw rather than report
     * false.
     */
    private JsonObject user(String phone) {
        return server.table("users").stream().filter(u -> phone.equals(u.get("phone").getAsString())).findFirst().orElse(null);
    }

    /** FCM new token: the token is kept and sent to the server as the user's device_token. */
    @Test
    public void newTokenReachesTheServer() {
        signedIn("+4790000401");
        FcmIntentService service = Robolectric.buildService(FcmIntentService.class).create().get();
        service.onNewToken("fcm-token-401");
        assertTrue(called("POST", "/api/vx1/user/update_profile"));
        assertTrue(await(() -> user("+4790000401").has("_device_token")));
        assertEquals("fcm-token-401", user("+4790000401").get("_device_token").getAsString());
        // The token is also read back from the app's own preferences file under the key
        // sfty.property.fcm_reg_id, so the local copy and the server copy must both hold it.
        assertEquals("fcm-token-401", RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.sfty.preferences", Context.MODE_PRIVATE).getString("sfty.property.fcm_reg_id", null));
    }

    /** FCM message: with the app in the background a push becomes a notification with its text. */
    @Test
    public void backgroundPushShowsANotification() {
        signedIn("+4790000402");
        FcmIntentService service = Robolectric.buildService(FcmIntentService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sfty@fcm")
                .addData("payload", "{\"push_type\":101,\"alert\":\"Your home is safe\",\"badge\":2}").build());
        idle();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        java.util.List<Notification> all = Shadows.shadowOf(nm).getAllNotifications();
        // Exactly one notification is expected, so a push posted twice would fail this count.
        assertEquals(1, all.size());
        assertEquals("Your home is safe", String.valueOf(all.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
    }
}
