package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import com.solvedor.com.presentation.view.home.activities.HomeUserRightsActivity;
import com.solvedor.com.presentation.view.home.activities.home.contact.ContactsListActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The users of a home. */
public class HomeUsersTest extends HomeTestCase {

    /** The home's users list, opened as the user opens it: the users button of the home details. */
    ContactsListActivity openUsers() {
        HomeDetailsActivity details = details();
        Shadows.shadowOf(details).clickMenuItem(R.id.users);
        Intent next = nextScreen(details);
        assertEquals(ContactsListActivity.class.getName(), next.getComponent().getClassName());
        return launch(ContactsListActivity.class, next);
    }

    /** The list loads the home's users from the server and shows the owner. */
    @Test
    public void theListShowsTheHomesUsers() {
        ownHome("+4791300001");
        ContactsListActivity screen = openUsers();
        assertTrue(calledByMe("POST", "/api/v4/home/" + homeId + "/contacts"));
        View root = screen.getWindow().getDecorView();
        assertTrue(drawn(() -> texts(root).contains("Test User")));
    }

    /** Per Hansen was added to the owner's home; the owner opens the home's users list. */
    private ContactsListActivity usersWithPer(String owner, String perPhone) {
        server.registerUser(perPhone, "secret1", "Per", "Hansen");
        ownHome(owner);
        post("/api/vx1/home/update_contact_in_home", "{\"home_id\":" + homeId + ",\"phone\":\"" + perPhone + "\"}");
        return openUsers();
    }

    /** A user swiped off the list is deleted from the home on the server after the confirmation. */
    @Test
    public void swipingAUserOffTheListDeletesThem() {
        ContactsListActivity users = usersWithPer("+4791900101", "+4791900102");
        swipeLeft(users.recyclerView, rowInList(users.recyclerView, "Per Hansen"));
        assertTrue(drawn(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(calledByMe("POST", "/api/vx1/home/" + homeId + "/delete_home_contact"));
        assertTrue(await(() -> server.table("home_contacts").stream().noneMatch(hc -> "+4791900102".equals(hc.get("_phone").getAsString()))));
    }

    /** The user drags the row leftwards across the list and lets go. */
    private static void swipeLeft(RecyclerView list, View row) {
        long start = SystemClock.uptimeMillis();
        int[] rowAt = new int[2];
        int[] listAt = new int[2];
        row.getLocationInWindow(rowAt);
        list.getLocationInWindow(listAt);
        float y = rowAt[1] - listAt[1] + row.getHeight() / 2f;
        float x = list.getWidth() * 0.9f;
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 8; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE, x - step * list.getWidth() * 0.1f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 100, MotionEvent.ACTION_UP, x - list.getWidth() * 0.8f, y, 0));
    }

    /** Per Hansen was added to the owner's home; the owner opens Per's rights from the home's users list. */
    private ActivityController<HomeUserRightsActivity> openRightsOfPer(String owner, String perPhone) {
        ContactsListActivity users = usersWithPer(owner, perPhone);
        View per = rowInList(users.recyclerView, "Per Hansen");
        assertTrue(per != null);
        per.performClick();
        Intent next = nextScreen(users);
        assertEquals(HomeUserRightsActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<HomeUserRightsActivity> rights = Robolectric.buildActivity(HomeUserRightsActivity.class, next).setup();
        idle();
        return rights;
    }

    /** The rights screen of a user, opened from the list, removes them from the home after the confirmation. */
    @Test
    public void removingAUserFromTheirRightsScreen() {
        RecyclerView roles = openRightsOfPer("+4791300011", "+4791300012").get().findViewById(R.id.recycler_view);
        View[] footer = new View[1];
        assertTrue(drawn(() -> {
            if (roles.getAdapter() == null) return false;
            int last = roles.getAdapter().getItemCount() - 1;
            View view = roles.getLayoutManager().findViewByPosition(last);
            if (view == null || !(roles.getChildViewHolder(view) instanceof HomeUserRightsActivity.HomeUserRightsAdapter.FooterViewHolder)) {
                roles.scrollToPosition(last);
                return false;
            }
            footer[0] = view;
            return true;
        }));
        footer[0].performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof AlertDialog && confirm.isShowing());
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(calledByMe("POST", "/api/vx1/home/" + homeId + "/delete_home_contact"));
        assertTrue(await(() -> server.table("home_contacts").stream().noneMatch(hc -> "+4791300012".equals(hc.get("_phone").getAsString()))));
    }

    /** The user scrolls the list until the row that shows this text is on the screen. */
    private static View rowInList(RecyclerView list, String text) {
        assertTrue(drawn(() -> list.getAdapter().getItemCount() > 1));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int position = i;
            list.scrollToPosition(position);
            drawn(() -> list.getLayoutManager().findViewByPosition(position) != null);
            View found = row(list, text);
            if (found != null) return found;
        }
        return null;
    }
}
