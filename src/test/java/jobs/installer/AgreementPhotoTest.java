package jobs.installer;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.agreement_details.AgreementDetailsFragment;
import com.yalantis.ucrop.UCropActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The installer photographs the signed agreement (here picked from the gallery) and can delete it. */
public class AgreementPhotoTest extends InstallerTestCase {

    /** The image the server keeps for agreement 1, or null. */
    private static String storedImage() {
        JsonElement image = server.table("agreements").stream().filter(g -> g.get("id").getAsLong() == 1L)
                .findFirst().get().get("image");
        return image == null || image.isJsonNull() ? null : image.getAsString();
    }

    /** Taps the add-photo card and picks this row of the picture dialog (0 photo, 1 gallery, 2 remove). */
    private static void pick(LinkupActivity activity, AgreementDetailsFragment details, int row) {
        reportPage(details, 0).performClick();
        check(activity, await(() -> frame() && details.dialog != null && details.dialog.getDialog() != null));
        ListView list = ((AlertDialog) details.dialog.getDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        frame();
    }

    /**
     * A gallery picture goes through the crop screen and is uploaded as multipart to
     * upload_image; the server keeps it and the agreement info shows it. "Remove" deletes it again.
     */
    @Test
    public void uploadsAndDeletesTheSignedAgreement() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        LinkupActivity[] linkup = new LinkupActivity[1];
        AgreementDetailsFragment details = openAgreement(linkup, "+4790000741");
        pick(linkup[0], details, 1);

        ShadowActivity screen = Shadows.shadowOf(linkup[0]);
        ShadowActivity.IntentForResult gallery = screen.getNextStartedActivityForResult();
        check(linkup[0], gallery != null && Intent.ACTION_PICK.equals(gallery.intent.getAction()));
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "agreement.png");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        ShadowActivity.IntentForResult[] crop = new ShadowActivity.IntentForResult[1];
        check(linkup[0], await(() -> (crop[0] = screen.getNextStartedActivityForResult()) != null));
        check(linkup[0], UCropActivity.class.getName().equals(crop[0].intent.getComponent().getClassName()));
        ShadowActivity cropped = Shadows.shadowOf(Robolectric.buildActivity(UCropActivity.class, crop[0].intent).setup().get());
        screen.receiveResult(crop[0].intent, cropped.getResultCode(), cropped.getResultIntent());

        check(linkup[0], await(() -> called("POST", "/api/vx1/agreements/1/upload_image")));
        String sent = server.requests().stream().filter(c -> c.path().startsWith("/api/vx1/agreements/1/upload_image")).findFirst().get().body();
        check(linkup[0], sent.contains("filename=\"crop_file.jpg\"") && sent.contains("PNG"));
        check(linkup[0], await(() -> storedImage() != null));
        String stored = storedImage();
        check(linkup[0], await(() -> details.getViewModel().agreementInfo.getValue() != null
                && stored.equals(details.getViewModel().agreementInfo.getValue().getImage())));

        pick(linkup[0], details, 2);
        check(linkup[0], await(() -> called("DELETE", "/api/vx1/agreements/1/delete_image")));
        check(linkup[0], storedImage() == null);
        check(linkup[0], await(() -> details.getViewModel().agreementInfo.getValue().getImage() == null));
    }

    /** The phone turned while the picture dialog is open: the screen comes back, without that dialog (its choices reach nothing). */
    @Test
    public void turningThePhoneWithThePictureDialogOpen() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        LinkupActivity[] linkup = new LinkupActivity[1];
        AgreementDetailsFragment details = openAgreement(linkup, "+4790000742");
        reportPage(details, 0).performClick();
        check(linkup[0], await(() -> frame() && details.dialog != null && details.dialog.getDialog() != null));
        linkup[0].recreate();
        idle();
        // The screen turned is a new one: the old one's check cannot describe it.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog && d.isShowing()));
    }
}
