package jobs.linkup;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.AddingDeviceWayFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.SelectSsidAndPassFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The first step of adding a device: the "learn more" dialog and manual pairing. (Choosing
 * Sense goes on to the QR-code camera, and WLD to Bluetooth: neither runs under Robolectric.)
 */
public class AddingDeviceWayTest extends LinkupTestCase {

    /** "learn more" shows the Sense service dialog with "read more" and cancel; "read more" opens the product page. */
    @Test
    public void learnMoreShowsTheServiceDialog() {
        startApp("+4790000612", false);
        LinkupActivity linkup = openLinkup("linkup.LINKUP_BASE");
        AddingDeviceWayFragment way = awaitScreen(linkup, AddingDeviceWayFragment.class);
        way.requireView().findViewById(R.id.add_home_button_learn_more).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        check(linkup, dialog != null && dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).toString(),
                texts(dialog.getWindow().getDecorView()).contains("Read more"));
        ((AlertDialog) dialog).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        Intent page = nextScreen(linkup);
        check(linkup, page != null && Intent.ACTION_VIEW.equals(page.getAction()) && page.getDataString().endsWith("pages/product"));
    }

    /** Manual pairing (the description) opens the manual Wi-Fi name and password step. */
    @Test
    public void manualPairingOpensTheWifiStep() {
        startApp("+4790000613", false);
        LinkupActivity linkup = openLinkup("linkup.LINKUP_BASE");
        AddingDeviceWayFragment way = awaitScreen(linkup, AddingDeviceWayFragment.class);
        way.requireView().findViewById(R.id.description_text).performClick();
        awaitScreen(linkup, SelectSsidAndPassFragment.class);
        check(linkup, current(linkup) instanceof SelectSsidAndPassFragment);
        check(linkup, shows(linkup, "Linkup wizard wifipassword title"));
    }
}
