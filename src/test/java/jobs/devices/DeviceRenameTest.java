package jobs.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.home.activities.DeviceDetailsActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Rename a Sense or a WLD from its details screen: the name row opens the rename dialog. */
public class DeviceRenameTest extends DevicesCase {

    /** Taps the device's name row, types the new name in the dialog and saves it. */
    private static void rename(DeviceDetailsActivity details, String newName) {
        assertTrue(await(() -> binding(details).rowLayout.isShown()));
        binding(details).rowLayout.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_first_edit)).setText("  " + newName + "\t");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static JsonObject row(String table, long id) {
        return server.table(table).stream().filter(r -> r.get("id").getAsLong() == id).findFirst().orElse(null);
    }

    /** The Sense's new name, trimmed, is saved on the server and shown on its details screen. */
    @Test
    public void senseIsRenamed() {
        ownHome("+4792000051");
        startApp();
        DeviceDetailsActivity details = openDetails("Hall");
        rename(details, "Kitchen");
        assertTrue(calledByMe("POST", "/api/v5/imp/update"));
        assertTrue(await(() -> "Kitchen".equals(row("imps", impId).get("title").getAsString())));
        assertTrue(await(() -> "Kitchen".contentEquals(binding(details).titleText.getText())));
    }

    /** The WLD's new name goes in the PUT of that WLD and is shown on its details screen. */
    @Test
    public void wldIsRenamed() {
        ownHome("+4792000052");
        long wldId = ownWld("Bath");
        startApp();
        DeviceDetailsActivity details = openDetails("Bath");
        rename(details, "Laundry");
        assertTrue(calledByMe("PUT", "/api/vx1/wlds/" + wldId));
        assertEquals("{\"wld\":{\"name\":\"Laundry\"}}", lastBody("PUT", "/api/vx1/wlds/" + wldId));
        assertTrue(await(() -> "Laundry".equals(row("wlds", wldId).get("name").getAsString())));
        assertTrue(await(() -> "Laundry".contentEquals(binding(details).titleText.getText())));
    }
}
