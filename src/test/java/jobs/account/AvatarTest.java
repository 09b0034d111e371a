/*
 * Checks that removing the account picture on the account screen also clears it on the server. The
 * test first posts a picture straight to /api/update_picture with OkHttp, so the account starts
 * with has_avatar set. It then opens the picture dialog and clicks its third row. Finally it reads
 * the server's users table to see the flag cleared.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import app.binding.SettingsBinding;
import com.google.gson.JsonObject;
import com.solvedor.com.presentation.view.settings.MyAccountActivity;
import jobs.AppTestCase;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The account picture, removed. Picking one from the gallery is in AvatarUploadTest.
 */
public class AvatarTest extends AppTestCase {

    /**
     * Returns the users row whose phone matches exactly, or null when none does, so a later get on
     * that result would throw.
     */
    private static JsonObject user(String phone) {
        return server.table("users").stream().filter(u -> phone.equals(u.get("phone").getAsString())).findFirst().orElse(null);
    }

    /** The user's picture as an earlier upload left it on the server. */
    private static void uploadPicture(String token) throws Exception {
        // The three bytes are not a full PNG image; the part only has to reach the upload endpoint
        // so the server marks the account as having a picture.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "me.png", RequestBody.create(new byte[]{1, 2, 3}, MediaType.get("image/png")))
                .build();
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "api/update_picture")
                .header("token", token).post(body).build()).execute().close();
    }

    /** "remove" in the picture dialog removes the picture on the server. */
    @Test
    public void removesThePicture() throws Exception {
        uploadPicture(signedIn("+4790000811"));
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        MyAccountActivity account = launch(MyAccountActivity.class, new Intent());
        SettingsBinding rows = AccountScreens.binding(account);
        // The wait is on the screen's own view model, not on the server, so the click below comes
        // only once the screen itself reports a picture.
        assertTrue(await(() -> Boolean.TRUE.equals(account.getViewModel().userEvent.getValue().getHasAvatar())));
        rows.resetSetting.performClick();
        idle();
        ListView list = ((AlertDialog) AccountScreens.dialog()).getListView();
        // The dialog must offer exactly three rows; position 2, the last one, is the remove
        // choice, clicked below with position and id both 2.
        assertEquals(3, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        assertTrue(called("POST", "/api/remove_picture"));
        // The flag turning false in the server's users row proves the removal; the call check
        // above only shows that the request was sent.
        assertTrue(await(() -> !user("+4790000811").get("has_avatar").getAsBoolean()));
    }
}
