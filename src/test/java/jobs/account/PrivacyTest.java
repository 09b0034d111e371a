package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.solvedor.com.presentation.view.settings.PrivacyActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The privacy screen: the privacy interval and the link-up debug menu switch. */
public class PrivacyTest extends AccountTestCase {

    private PrivacyActivity open(String phone) {
        signedIn(phone);
        startApp();
        return launch(PrivacyActivity.class, new Intent());
    }

    private static JsonObject user(String phone) {
        return server.table("users").stream().filter(u -> phone.equals(u.get("phone").getAsString())).findFirst().orElse(null);
    }

    /** An interval picked in the dialog is shown in the row and saved on the profile. */
    @Test
    public void picksThePrivacyInterval() {
        PrivacyActivity privacy = open("+4790000801");
        privacy.binding.intervalRow.getRoot().performClick();
        ListView list = ((AlertDialog) AccountScreens.dialog()).getListView();
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        assertTrue(called("POST", "/api/vx1/user/update_profile"));
        assertTrue(await(() -> user("+4790000801").get("privacy_interval").getAsInt() == 60));
        assertEquals("Privacy interval 60", privacy.binding.intervalRow.valueView.getText().toString());
    }

    /** The debug menu switch is kept in the preferences. */
    @Test
    public void debugMenuSwitchIsKept() {
        PrivacyActivity privacy = open("+4790000802");
        privacy.binding.debugMenuSwitch.performClick();
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("com.sfty.preferences", Context.MODE_PRIVATE)
                .getBoolean(PrivacyActivity.DEBUG_MENU_KEY, false));
    }
}
