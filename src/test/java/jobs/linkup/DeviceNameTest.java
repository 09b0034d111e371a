package jobs.linkup;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.solvedor.com.R;
import com.solvedor.com.linkup.model.DeviceType;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.DeviceNameFragment;
import com.solvedor.com.presentation.view.linkup.wizard.fragment.InsertBatteriesFragment;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Naming the new Sense, on a link-up started for one of the user's homes. */
public class DeviceNameTest extends LinkupTestCase {

    /** The naming step, opened with the intent LinkupActivity.startToHome builds for a Sense. */
    private DeviceNameFragment openForHome(LinkupActivity[] out, String phone) {
        startApp(phone, false);
        long home = server.addHome(phone, "Hytta");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinkupActivity.class)
                .setAction("linkup.LINKUP_TO_HOME")
                .putExtra("extra_home_id", home).putExtra("extra_device_type", DeviceType.SENSE.getTypeCode());
        out[0] = launch(LinkupActivity.class, intent);
        return awaitScreen(out[0], DeviceNameFragment.class);
    }

    /** The preset spot names are listed; picking one goes on to inserting the batteries. */
    @Test
    public void presetNameLeadsToTheBatteries() {
        LinkupActivity[] linkup = new LinkupActivity[1];
        openForHome(linkup, "+4790000681");
        check(linkup[0], clickRow(linkup[0], "Linkup wizard default device name 1"));
        awaitScreen(linkup[0], InsertBatteriesFragment.class);
        check(linkup[0], current(linkup[0]) instanceof InsertBatteriesFragment);
    }

    /** A name typed in the dialog of the add button is taken as the spot name. */
    @Test
    public void typedNameLeadsToTheBatteries() {
        LinkupActivity[] linkup = new LinkupActivity[1];
        DeviceNameFragment names = openForHome(linkup, "+4790000682");
        names.requireView().findViewById(R.id.fragment_device_name_floating_button).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        check(linkup[0], dialog != null && dialog.isShowing());
        first(dialog.getWindow().getDecorView(), EditText.class).setText("Loftet");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitScreen(linkup[0], InsertBatteriesFragment.class);
        check(linkup[0], current(linkup[0]) instanceof InsertBatteriesFragment);
    }

    /** A blank typed name is not taken: the naming step stays. */
    @Test
    public void blankTypedNameIsRefused() {
        LinkupActivity[] linkup = new LinkupActivity[1];
        DeviceNameFragment names = openForHome(linkup, "+4790000683");
        names.requireView().findViewById(R.id.fragment_device_name_floating_button).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        first(dialog.getWindow().getDecorView(), EditText.class).setText("   ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        check(linkup[0], current(linkup[0]) instanceof DeviceNameFragment);
    }
}
