package jobs.installer;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractDeviceParamsBinding;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.RemoveDeviceFragment;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ResidenceDetailsFragment;
import com.solvedor.com.presentation.view.linkup.installerflow.fragment.ResidenceDeviceDetailsFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.InsertBatteriesFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.RequirementsFragment;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A device of an apartment, opened from the apartment's details: rename it, replace it or remove it; the devices listed live. */
public class ResidenceDeviceTest extends InstallerTestCase {

    private AbstractDeviceParamsBinding openDevice(LinkupActivity[] linkup, String phone, long apartment, String title) {
        installerWithSense(phone, apartment, title);
        ResidenceDetailsFragment residence = openApartment(linkup, apartment);
        // The device rows follow the residents: the user scrolls down to them.
        RecyclerView list = residence.requireView().findViewById(R.id.fragment_apartment_contacts_recycler_view);
        check(linkup[0], await(() -> list.getAdapter().getItemCount() > 1));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        View[] row = new View[1];
        check(linkup[0], await(() -> frame() && (row[0] = rowOf(list, title)) != null));
        row[0].findViewById(R.id.device_container).performClick();
        ResidenceDeviceDetailsFragment device = awaitScreen(linkup[0], ResidenceDeviceDetailsFragment.class);
        return binding(device.requireView(), AbstractDeviceParamsBinding.class);
    }

    /** The device's name, changed in the name dialog, is saved on the server and shown. */
    @Test
    public void renameSavesTheNewName() {
        LinkupActivity[] linkup = new LinkupActivity[1];
        openDevice(linkup, "+4790000751", 2L, "Hall").parameterNamesLayout.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        check(linkup[0], dialog != null && dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.dialog_first_edit)).setText("Kitchen");
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        check(linkup[0], await(() -> server.table("imps").stream().anyMatch(d -> "Kitchen".equals(d.get("title").getAsString()))));
        check(linkup[0], shows(linkup[0], "Kitchen"));
    }

    /**
     * A replacement reason picked for the device starts the link-up of the device that
     * replaces it, whose token request names the device it replaces.
     */
    @Test
    public void replacementReasonStartsTheLinkup() {
        grantLinkupPermissions();
        backCamera();
        LinkupActivity[] linkup = new LinkupActivity[1];
        AbstractDeviceParamsBinding device = openDevice(linkup, "+4790000753", 4L, "Hallway");
        long old = server.table("imps").stream().filter(d -> "Hallway".equals(d.get("title").getAsString())).findFirst().get().get("id").getAsLong();
        device.deviceNameLayout.performClick();
        pick(linkup[0], "REASONS_DIALOG_TAG", "Battery");
        awaitScreen(linkup[0], RequirementsFragment.class).binding.buttonNext.performClick();
        awaitScreen(linkup[0], InsertBatteriesFragment.class).binding.actionButton.performClick();
        check(linkup[0], await(() -> server.requests().stream().anyMatch(c -> c.path().equals("/api/v5/imp/token")
                && c.body().contains("\"replace_imp_id\":" + old))));
    }

    /** A Sense that another installer links into the apartment shows on its open residence screen, without a refresh. */
    @Test
    public void deviceLinkedElsewhereShowsLive() {
        LinkupActivity[] linkup = new LinkupActivity[1];
        startInstaller("+4790000754");
        int listening = server.subscribers("/installer/apartment/1");
        RecyclerView list = openApartment(linkup, 1L).requireView().findViewById(R.id.fragment_apartment_contacts_recycler_view);
        check(linkup[0], await(() -> frame() && server.subscribers("/installer/apartment/1") > listening));
        linkSense(server.registerInstaller("+4790000755", "secret1"), 1L, "Laundry", "AA:BB:CC:DD:07:55");
        check(linkup[0], await(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return frame() && rowOf(list, "Laundry") != null;
        }));
    }

    /**
     * Remove, with a comment and the installer's password: the password is checked, then the
     * device is removed and the residence screen shows again (the app's removal has then run to
     * its end).
     */
    @Test
    public void removeChecksThePasswordThenRemoves() {
        LinkupActivity[] linkup = new LinkupActivity[1];
        openDevice(linkup, "+4790000752", 3L, "Bedroom").settingsLayout.performClick();
        RemoveDeviceFragment remove = awaitScreen(linkup[0], RemoveDeviceFragment.class);
        ((EditText) remove.binding.commentField).setText("Broken casing");
        remove.binding.passwordInput.setText("secret1");
        idle();
        ((View) remove.binding.confirmButton).performClick();
        check(linkup[0], called("POST", "/api/validate_password"));
        check(linkup[0], await(() -> server.table("imps").stream().noneMatch(d -> "Bedroom".equals(d.get("title").getAsString()))));
        awaitScreen(linkup[0], ResidenceDetailsFragment.class);
    }
}
