/*
 * Walks the gallery path of the account picture from start to end. The test opens the picture
 * dialog, picks the gallery row, and answers the gallery intent with a real PNG file. It then runs
 * the crop screen that the account screen starts and hands the crop result back. Robolectric's
 * ShadowActivity records each intent started for a result and delivers each answer. The upload is
 * checked three ways: the request was made, its body carries the cropped file, and the server's
 * users row and the screen's view model end with the same avatar.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import app.binding.SettingsBinding;
import com.google.gson.JsonObject;
import com.solvedor.com.presentation.view.settings.MyAccountActivity;
import com.yalantis.ucrop.UCropActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import jobs.AppTestCase;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** A picture picked from the gallery, cropped, becomes the account picture. */
public class AvatarUploadTest extends AppTestCase {

    /**
     * Returns the users row with exactly this phone, or null when no row matches.
     */
    private static JsonObject user(String phone) {
        return server.table("users").stream().filter(u -> phone.equals(u.get("phone").getAsString())).findFirst().orElse(null);
    }

    /** A small picture in the gallery, as the system's picker hands it over. */
    private static Uri galleryPicture() throws Exception {
        // The file goes in the app's external files directory and is handed over as a file Uri,
        // the way a picker result would point to it.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "holiday.png");
        // An 8 by 8 ARGB bitmap is written as PNG, giving a small image that can still be decoded;
        // PNG is lossless, so the quality of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * "gallery" in the picture dialog opens the gallery; the picked picture goes through the
     * crop screen and is uploaded as multipart to /api/update_picture; the screen's user then has
     * the new picture.
     */
    @Test
    public void uploadsAPictureFromTheGallery() throws Exception {
        signedIn("+4790000812");
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        MyAccountActivity account = launch(MyAccountActivity.class, new Intent());
        SettingsBinding rows = AccountScreens.binding(account);
        assertTrue(await(() -> account.getViewModel().userEvent.getValue() != null));
        // The account must start without a picture, so the has_avatar check at the end can only
        // pass through this upload.
        assertTrue(!account.getViewModel().userEvent.getValue().getHasAvatar());
        rows.resetSetting.performClick();
        idle();
        ListView list = ((AlertDialog) AccountScreens.dialog()).getListView();
        // Row 1 of the dialog is the gallery choice, while AvatarTest uses row 2 to remove the
        // picture.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        idle();

        ShadowActivity screen = Shadows.shadowOf(account);
        // This takes the first recorded start-for-result, the gallery request; the crop request is
        // fetched separately below.
        ShadowActivity.IntentForResult gallery = screen.getNextStartedActivityForResult();
        assertNotNull(gallery);
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // The result is keyed by the same intent, so ShadowActivity hands it back under the
        // request code the screen used when it started the gallery.
        screen.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(galleryPicture()));

        // A one-element array lets the lambda keep the intent it finds, because a local variable
        // captured by a lambda must be effectively final.
        ShadowActivity.IntentForResult[] crop = new ShadowActivity.IntentForResult[1];
        assertTrue(await(() -> (crop[0] = screen.getNextStartedActivityForResult()) != null));
        assertEquals(UCropActivity.class.getName(), crop[0].intent.getComponent().getClassName());
        // The crop screen is built from the very intent the account screen sent, so it works on
        // the picked file; its result code and result intent are then read from its shadow.
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop[0].intent).setup().get();
        ShadowActivity cropped = Shadows.shadowOf(cropScreen);
        assertEquals(Activity.RESULT_OK, cropped.getResultCode());
        screen.receiveResult(crop[0].intent, cropped.getResultCode(), cropped.getResultIntent());

        assertTrue(called("POST", "/api/update_picture"));
        // The cropped copy of the picked PNG is the file part of the upload.
        String sent = server.requests().stream().filter(c -> c.path().startsWith("/api/update_picture")).findFirst().get().body();
        // Reading the multipart body as a string is enough to find both the part's filename and
        // the PNG header letters of its bytes.
        assertTrue(sent.contains("filename=\"crop_file.jpg\"") && sent.contains("PNG"));
        assertTrue(await(() -> user("+4790000812").get("has_avatar").getAsBoolean()));
        String stored = user("+4790000812").get("avatar").getAsString();
        // The avatar is read from the server only after has_avatar is true, and the screen must
        // then show that exact value, not just any picture.
        assertTrue(await(() -> stored.equals(account.getViewModel().userEvent.getValue().getAvatar())));
    }
}
