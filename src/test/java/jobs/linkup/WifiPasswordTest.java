package jobs.linkup;

import android.app.Dialog;
import android.widget.EditText;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.AddingDeviceWayFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.SelectSsidAndPassFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * G7: the Wi-Fi name and password step, reached by manual pairing. (With a password the device
 * link-up of G8 starts, which joins the device's own Wi-Fi: not under Robolectric.)
 */
public class WifiPasswordTest extends LinkupTestCase {

    /** G7: Next with an empty password asks the user to confirm going on without one. */
    @Test
    public void emptyPasswordAsksForConfirmation() {
        startApp("+4790000671", false);
        LinkupActivity linkup = openLinkup("linkup.LINKUP_BASE");
        AddingDeviceWayFragment way = awaitScreen(linkup, AddingDeviceWayFragment.class);
        way.requireView().findViewById(R.id.description_text).performClick();
        SelectSsidAndPassFragment wifi = awaitScreen(linkup, SelectSsidAndPassFragment.class);
        ((EditText) wifi.requireView().findViewById(R.id.fragment_wifi_password_edit_text_ssid)).setText("HomeWifi");
        wifi.requireView().findViewById(R.id.nextButton).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        check(linkup, dialog != null && dialog.isShowing());
        check(linkup, texts(dialog.getWindow().getDecorView()).contains("Please enter wifi password"));
    }
}
