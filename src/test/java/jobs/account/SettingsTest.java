/*
 * Checks the settings screen by signing a fresh phone number in, starting the app and launching
 * SettingsActivity, then tapping list rows by adapter position and checking which screen class
 * each row opens. The about test goes one step further: it launches the intent the row produced
 * and checks that the web view's last loaded URL is the test server's base URL plus "pages/about".
 */
package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.settings.AboutActivity;
import com.solvedor.com.presentation.view.settings.SettingsActivity;
import android.webkit.WebView;
import org.robolectric.Shadows;
import org.junit.Test;

/** The settings screen and the screens of its rows. */
public class SettingsTest extends AccountTestCase {

    private SettingsActivity open(String phone) {
        signedIn(phone);
        startApp();
        return launch(SettingsActivity.class, new Intent());
    }

    /**
     * A RecyclerView binds only the rows it has laid out, so findViewHolderForAdapterPosition
     * returns null for a row that has not been scrolled to, idled and laid out, and the click
     * would then fail with a NullPointerException. Positions are zero-based adapter indexes: in
     * these tests 3 is the privacy row and 4 is the about row.
     */
    private static void tapRow(SettingsActivity settings, int position) {
        RecyclerView list = settings.findViewById(R.id.activity_settings_list);
        list.scrollToPosition(position);
        idle();
        AccountScreens.layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The settings rows are listed; the privacy row opens PrivacyActivity. */
    @Test
    public void listsTheRowsAndOpensPrivacy() {
        SettingsActivity settings = open("+4790000601");
        assertTrue(called("GET", "/api/latest_version"));
        assertTrue(texts(settings.getWindow().getDecorView()).contains("St settings item temperature"));
        tapRow(settings, 3);
        assertEquals("com.solvedor.com.presentation.view.settings.PrivacyActivity",
                nextScreen(settings).getComponent().getClassName());
    }

    /** The about row opens AboutActivity, which shows the about page of the app configuration. */
    @Test
    public void aboutRowOpensAbout() {
        SettingsActivity settings = open("+4790000602");
        tapRow(settings, 4);
        Intent next = nextScreen(settings);
        assertEquals("com.solvedor.com.presentation.view.settings.AboutActivity", next.getComponent().getClassName());
        AboutActivity about = launch(AboutActivity.class, next);
        WebView web = about.findViewById(R.id.activity_about_web_view);
        assertEquals(server.baseUrl() + "pages/about", Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
