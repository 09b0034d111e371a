package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;


import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.solvedor.com.data.sources.web.service.FcmIntentService;
import com.solvedor.com.presentation.view.settings.MenuActivity;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** AppVisibleObserver: while a screen of the app is in front, a push goes to that screen. */
public class AppVisibleTest extends AccountTestCase {

    /** A trustee request of Ola's reaches the user's phone by push while a screen of the app is shown. */
    private void trusteeRequestPushedWhileVisible(String me, String owner) throws Exception {
        // What the system does as the process starts: the manifest's androidx.startup provider
        // starts the process lifecycle that AppVisibleObserver follows.
        processLifecycle();
        signedIn(me);
        startApp();
        launch(MenuActivity.class, new Intent());
        String ownerToken = server.registerUser(owner, "secret1", "Ola", "Hansen");
        Request invite = new Request.Builder().url(server.baseUrl() + "api/trustee/new").header("token", ownerToken)
                .post(RequestBody.create("{\"type\":\"sms\",\"list\":[{\"phone\":\"" + me + "\"}]}",
                        MediaType.get("application/json"))).build();
        new OkHttpClient().newCall(invite).execute().close();
        JsonObject push = server.pushes().get(server.pushes().size() - 1).getAsJsonObject("payload");
        FcmIntentService service = Robolectric.buildService(FcmIntentService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sfty@fcm").addData("payload", push.toString()).build());
        assertTrue(await(() -> AccountScreens.dialog() != null && AccountScreens.dialog().isShowing()));
    }

    /** O: a trustee request pushed while a screen of the app is shown is asked in a dialog, not a notification. */
    @Test
    public void pushWhileVisibleIsAskedOnTheScreen() throws Exception {
        trusteeRequestPushedWhileVisible("+4790000891", "+4790000892");
        TextView message = AccountScreens.dialog().findViewById(android.R.id.message);
        assertEquals("Ola Hansen asks you to be their trustee", message.getText().toString());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(Shadows.shadowOf(nm).getAllNotifications().isEmpty());
        AccountScreens.press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(called("POST", "/api/trustee/accept"));
    }

    /** O: "reject" in that dialog turns the request down. */
    @Test
    public void rejectInThePushDialogRemovesTheRequest() throws Exception {
        trusteeRequestPushedWhileVisible("+4790000893", "+4790000894");
        AccountScreens.press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(called("POST", "/api/trustee/reject"));
        assertTrue(await(() -> server.table("trustees").stream().noneMatch(t -> "+4790000893".equals(t.get("_phone").getAsString()))));
    }
}
