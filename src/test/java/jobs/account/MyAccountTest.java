/*
 * Drives the account screen through its binding rows against the test server. Each test signs in
 * its own phone number, launches the screen, clicks one row, and then checks both the request the
 * app sent and the stored user record. The fields account and rows are filled by open and read by
 * the tests, so open has to run first in every test. The user helper reads the server's users
 * table directly, so an assertion can confirm that a change reached the server and not only the
 * screen.
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import app.binding.SettingsBinding;
import app.prefs.AuthTokenStore;
import com.google.gson.JsonObject;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.settings.MyAccountActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The account screen, its dialogs and the screens it opens. */
public class MyAccountTest extends AccountTestCase {

    /**
     * Null until open runs, so every test has to call open before it touches this field or rows.
     */
    private MyAccountActivity account;
    private SettingsBinding rows;

    /**
     * Signs in before the launch, so the screen starts with a session; rows is taken from this
     * launch's activity, so its views belong to the screen being tested.
     */
    private void open(String phone) {
        signedIn(phone);
        account = launch(MyAccountActivity.class, new Intent());
        rows = AccountScreens.binding(account);
    }

    /**
     * A linear search of the server's users table by phone; it returns null when no row matches,
     * which deletesTheAccount relies on to see that the user is gone.
     */
    private JsonObject user(String phone) {
        return server.table("users").stream().filter(u -> phone.equals(u.get("phone").getAsString())).findFirst().orElse(null);
    }

    /** The profile is loaded from the server and shown. */
    @Test
    public void showsTheProfile() {
        open("+4790000201");
        assertTrue(called("POST", "/api/user_info"));
        assertTrue(await(() -> texts(account.getWindow().getDecorView()).contains("Test User")));
    }

    /** The name dialog saves a new first and last name. */
    @Test
    public void changesTheName() {
        open("+4790000202");
        // The brightnessSetting row opens the two-line dialog taken next: the first line carries
        // the first name and the second the last name.
        rows.brightnessSetting.performClick();
        Dialog d = AccountScreens.dialog();
        ((EditText) d.findViewById(R.id.view_dialog_two_edit_first_line)).setText("Kari");
        ((EditText) d.findViewById(R.id.view_dialog_two_edit_second_line)).setText("Nordmann");
        AccountScreens.yes();
        assertTrue(called("POST", "/api/vx1/user/update_profile"));
        assertTrue(await(() -> texts(account.getWindow().getDecorView()).contains("Kari Nordmann")));
        // Reads f_name from the stored record and not the screen, so a name shown only locally
        // would fail here.
        assertEquals("Kari", user("+4790000202").get("f_name").getAsString());
    }

    /** An empty last name is not sent; the screen asks for all fields. */
    @Test
    public void emptyNameShowsTheError() {
        open("+4790000207");
        startApp();
        rows.brightnessSetting.performClick();
        Dialog d = AccountScreens.dialog();
        ((EditText) d.findViewById(R.id.view_dialog_two_edit_first_line)).setText("Kari");
        ((EditText) d.findViewById(R.id.view_dialog_two_edit_second_line)).setText("");
        AccountScreens.yes();
        assertTrue(await(() -> texts(account.getWindow().getDecorView()).contains("Input all required fields")));
        // The stored last name keeps its starting value, which shows that no update reached the
        // server after the empty field was refused.
        assertEquals("User", user("+4790000207").get("l_name").getAsString());
    }

    /** The email, phone and password rows open their screens. */
    @Test
    public void opensEmailPhoneAndPasswordScreens() {
        open("+4790000203");
        rows.soundSetting.performClick();
        assertEquals("com.solvedor.com.presentation.view.settings.ChangeEmailActivity", nextScreen(account).getComponent().getClassName());
        rows.delaySetting.performClick();
        assertEquals("com.solvedor.com.presentation.view.settings.ChangePhoneNumberActivity", nextScreen(account).getComponent().getClassName());
        rows.timeoutSetting.performClick();
        assertEquals("com.solvedor.com.presentation.view.settings.ChangePasswordActivity", nextScreen(account).getComponent().getClassName());
    }

    /** The need-assistance switch is saved on the profile. */
    @Test
    public void needAssistanceSwitch() {
        open("+4790000204");
        // The check reads the stored profile, so it passes only once the switch's new value has
        // been saved on the server.
        rows.toggle.performClick();
        assertTrue(await(() -> user("+4790000204").get("need_assistance").getAsBoolean()));
    }

    /** Log out after the confirmation: the session ends and sign-in opens. */
    @Test
    public void logsOut() {
        open("+4790000205");
        // The volumeSetting row asks for confirmation first; the logout request is expected only
        // after yes accepts it.
        rows.volumeSetting.performClick();
        AccountScreens.yes();
        assertTrue(called("POST", "/api/logout"));
        Intent next = nextScreen(account);
        assertNotNull(next);
        assertEquals("com.solvedor.com.presentation.view.auth.AuthActivity", next.getComponent().getClassName());
        // The session counts as ended only when the locally stored auth token reads null, not
        // merely when the sign-in screen shows.
        assertTrue(await(() -> new AuthTokenStore(RuntimeEnvironment.getApplication()).getAuthToken() == null));
    }

    /** Delete the account after the confirmation. */
    @Test
    public void deletesTheAccount() {
        open("+4790000206");
        // The notificationsSetting row asks for confirmation; after yes, the DELETE request must
        // be sent and the user's row must leave the server table, so user returns null.
        rows.notificationsSetting.performClick();
        AccountScreens.yes();
        assertTrue(called("DELETE", "/api/vx1/user/destroy"));
        assertTrue(await(() -> user("+4790000206") == null));
        assertEquals("com.solvedor.com.presentation.view.auth.AuthActivity", nextScreen(account).getComponent().getClassName());
    }
}
