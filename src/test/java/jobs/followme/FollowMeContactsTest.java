package jobs.followme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.following.FollowMeActivity;
import com.solvedor.com.presentation.view.home.activities.CreateContactActivity;
import com.solvedor.com.presentation.view.home.activities.HomeUserAddingActivity;
import com.solvedor.com.presentation.view.home.activities.home.contact.ContactsListActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import jobs.people.HelpMeContactsTest;

/** Choosing who may follow me (the follow-me contacts list, type 3). */
public class FollowMeContactsTest extends FollowMeCase {

    /** The follow-me contacts list, as the Follow Me screen's "contacts" menu item opens it. */
    private ContactsListActivity openFollowers() {
        FollowMeActivity screen = openFollowMe();
        chooseMenuItem(screen, R.id.contacts);
        Intent next = nextScreen(screen);
        assertEquals(ContactsListActivity.class.getName(), next.getComponent().getClassName());
        return open(ContactsListActivity.class, next);
    }

    /**
     * Add, Kari from the phone book, confirm: POST /api/vx1/follow_me/add_contact with her full
     * number and Kari is in the list; then edit, Kari ticked, done:
     * POST /api/vx1/follow_me/update_follow_me_trustee/{id} {follow_me:false}; she stays a trustee,
     * no longer a follower, and leaves the list.
     */
    @Test
    public void addsAndRemovesAFollower() {
        startSignedIn("+4797400001");
        locationAllowed();
        Robolectric.setupContentProvider(HelpMeContactsTest.KariPhoneBook.class, ContactsContract.AUTHORITY);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.GET_ACCOUNTS);
        ContactsListActivity list = openFollowers();
        list.findViewById(R.id.fab).performClick();
        HomeUserAddingActivity adding = open(HomeUserAddingActivity.class, nextScreen(list));
        tap(adding, R.id.recycler_view_contacts, "Kari Nordmann");
        open(CreateContactActivity.class, nextScreen(adding)).findViewById(R.id.btn_confirm).performClick();
        assertTrue(called("POST", "/api/vx1/follow_me/add_contact"));
        assertTrue(await(() -> kari() != null && kari().get("follow_me").getAsBoolean()));
        assertFalse(called("POST", "/api/vx1/alarm/add_contact"));

        RecyclerView rows = list.findViewById(R.id.rv_contacts_list);
        assertTrue(await(() -> {
            layout(rows);
            return texts(rows).contains("Kari Nordmann");
        }));
        android.view.View done = editButton(list);
        done.performClick();
        idle();
        tap(list, R.id.rv_contacts_list, "Kari Nordmann");
        done.performClick();
        assertTrue(called("POST", "/api/vx1/follow_me/update_follow_me_trustee/" + kari().get("id").getAsLong()));
        assertTrue(lastBody("POST", "/api/vx1/follow_me/update_follow_me_trustee/").contains("\"follow_me\":false"));
        assertTrue(await(() -> !kari().get("follow_me").getAsBoolean()));
        assertTrue(await(() -> {
            layout(rows);
            return !texts(rows).contains("Kari Nordmann");
        }));
    }

    /** My trustee row of Kari (her number in full, with the country code the new-contact screen shows). */
    private static com.google.gson.JsonObject kari() {
        return trustee("+4797400001", "+4797300002");
    }

    /** The edit/done button of the list's toolbar. */
    private static android.view.View editButton(ContactsListActivity list) {
        androidx.appcompat.widget.Toolbar toolbar = list.findViewById(R.id.toolbar_main_material_layout);
        android.view.View[] button = new android.view.View[1];
        assertTrue(await(() -> {
            android.view.MenuItem edit = toolbar.getMenu().findItem(R.id.action_menu_edit);
            button[0] = edit == null || edit.getActionView() == null ? null : edit.getActionView().findViewById(R.id.fl_menu_home_users);
            return button[0] != null;
        }));
        return button[0];
    }
}
