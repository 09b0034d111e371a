package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.home.activities.CreateContactActivity;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import com.solvedor.com.presentation.view.home.activities.HomeUserAddRightsActivity;
import com.solvedor.com.presentation.view.home.activities.HomeUserAddingActivity;
import com.solvedor.com.presentation.view.home.activities.home.contact.ContactsListActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import jobs.people.HelpMeContactsTest;

/** Adding a user to the home from the phone book. */
public class HomeUserAddingTest extends HomeTestCase {

    /**
     * From the home's users list the add button and 'lives here' open the phone book; Kari opens the
     * new-contact screen, confirm opens the rights screen, and its confirm adds Kari to the home
     * (POST /api/vx1/home/update_contact_in_home).
     */
    @Test
    public void addsAUserFromThePhoneBook() {
        HomeUserAddRightsActivity add = kariRightsScreen("+4791400001");
        continueOnPage(add, 1);
        continueOnPage(add, 2);
        assertTrue(calledByMe("POST", "/api/vx1/home/update_contact_in_home"));
        String body = lastBody("POST", "/api/vx1/home/update_contact_in_home");
        assertTrue(body, body.contains("\"f_name\":\"Kari\"") && body.contains("\"l_name\":\"Nordmann\"") && body.contains("\"home_id\":" + homeId));
        assertTrue(await(() -> server.table("home_contacts").stream().anyMatch(hc -> hc.get("home_id").getAsLong() == homeId
                && hc.has("_phone") && hc.get("_phone").getAsString().endsWith("97300002"))));
    }

    /** When the server refuses the add (Kari was added meanwhile from another phone), its message is shown. */
    @Test
    public void aRefusedAddShowsTheServersMessage() {
        HomeUserAddRightsActivity add = kariRightsScreen("+4791900201");
        continueOnPage(add, 1);
        post("/api/vx1/home/update_contact_in_home", "{\"home_id\":" + homeId + ",\"phone\":\"+4797300002\"}");
        continueOnPage(add, 2);
        View root = add.getWindow().getDecorView();
        assertTrue(drawn(() -> texts(root).contains("This person is already a user of the home")));
    }

    /** From the home's users list, the add button and 'lives here' open the phone book, where Kari is picked and confirmed. */
    private HomeUserAddRightsActivity kariRightsScreen(String owner) {
        ownHome(owner);
        Robolectric.setupContentProvider(HelpMeContactsTest.KariPhoneBook.class, ContactsContract.AUTHORITY);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.GET_ACCOUNTS);
        HomeDetailsActivity details = details();
        Shadows.shadowOf(details).clickMenuItem(R.id.users);
        ContactsListActivity users = launch(ContactsListActivity.class, nextScreen(details));
        users.findViewById(R.id.fab).performClick();
        idle();
        users.findViewById(R.id.live_here_text).performClick();
        Intent picker = nextScreen(users);
        assertEquals(HomeUserAddingActivity.class.getName(), picker.getComponent().getClassName());
        HomeUserAddingActivity adding = launch(HomeUserAddingActivity.class, picker);
        View root = adding.getWindow().getDecorView();
        assertTrue(drawn(() -> row(root, "Kari Nordmann") != null));
        row(root, "Kari Nordmann").performClick();
        Intent create = nextScreen(adding);
        assertEquals(CreateContactActivity.class.getName(), create.getComponent().getClassName());
        CreateContactActivity contact = launch(CreateContactActivity.class, create);
        contact.findViewById(R.id.btn_confirm).performClick();
        Intent rights = nextScreen(contact);
        assertEquals(HomeUserAddRightsActivity.class.getName(), rights.getComponent().getClassName());
        return launch(HomeUserAddRightsActivity.class, rights);
    }

    /** Taps the continue button of the rights page shown (page 1: rights to receive, page 2: rights to do). */
    private static void continueOnPage(HomeUserAddRightsActivity screen, int page) {
        Fragment[] shown = new Fragment[1];
        assertTrue(drawn(() -> {
            java.util.List<Fragment> pages = screen.getSupportFragmentManager().getFragments();
            shown[0] = pages.size() == page ? pages.get(page - 1) : null;
            return shown[0] != null && shown[0].getView() != null;
        }));
        shown[0].getView().findViewById(R.id.button_continue).performClick();
    }
}
