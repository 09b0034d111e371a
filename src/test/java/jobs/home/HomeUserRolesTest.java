package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity;
import com.solvedor.com.presentation.view.home.activities.HomeUserRightsActivity;
import com.solvedor.com.presentation.view.home.activities.home.contact.ContactsListActivity;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** The roles of a home user, edited on their rights screen. */
public class HomeUserRolesTest extends HomeTestCase {

    /**
     * The owner opens Per's rights from the home's users list, sees the role Per has switched
     * on, switches on another and leaves the screen: the roles are saved with the home's whole
     * role list, and the server keeps both.
     */
    @Test
    public void switchingOnARoleSavesIt() {
        server.registerUser("+4791300022", "secret1", "Per", "Hansen");
        ownHome("+4791300021");
        post("/api/vx1/home/update_contact_in_home", "{\"home_id\":" + homeId
                + ",\"phone\":\"+4791300022\",\"permissions\":[{\"id\":3,\"value\":true}]}");
        ActivityController<HomeUserRightsActivity> controller = openRightsOf("Per Hansen");
        RecyclerView roles = controller.get().findViewById(R.id.recycler_view);

        assertTrue(roleSwitch(roles, 3).isChecked());
        assertFalse(roleSwitch(roles, 4).isChecked());
        tap(roleSwitch(roles, 4));
        controller.pause().stop();

        assertTrue(calledByMe("POST", "/api/vx1/home/update_contact_in_home"));
        JsonArray permissions = JsonParser.parseString(lastBody("POST", "/api/vx1/home/update_contact_in_home"))
                .getAsJsonObject().getAsJsonArray("permissions");
        assertEquals(4, permissions.size());
        assertTrue(await(() -> {
            JsonObject per = server.table("home_contacts").stream()
                    .filter(hc -> "+4791300022".equals(hc.get("_phone").getAsString())).findFirst().orElse(null);
            return per != null && per.getAsJsonArray("home_roles").toString().equals("[3,4]");
        }));
    }

    /** A finger's tap: the switch is pressed while it toggles (the app ignores changes made from code). */
    private static void tap(View view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    /** The rights screen of the user shown under this name, opened from the home's users list. */
    private ActivityController<HomeUserRightsActivity> openRightsOf(String name) {
        startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeDetailsActivity.class).putExtra("extra_home_id", homeId);
        HomeDetailsActivity details = launch(HomeDetailsActivity.class, intent);
        Shadows.shadowOf(details).clickMenuItem(R.id.users);
        ContactsListActivity users = launch(ContactsListActivity.class, nextScreen(details));
        RecyclerView list = users.recyclerView;
        assertTrue(drawn(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1));
        View row = null;
        for (int i = 0; i < list.getAdapter().getItemCount() && row == null; i++) {
            int position = i;
            list.scrollToPosition(position);
            drawn(() -> list.getLayoutManager().findViewByPosition(position) != null);
            row = row(list, name);
        }
        assertTrue(row != null);
        row.performClick();
        Intent next = nextScreen(users);
        assertEquals(HomeUserRightsActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<HomeUserRightsActivity> rights = Robolectric.buildActivity(HomeUserRightsActivity.class, next).setup();
        idle();
        return rights;
    }

    /** The switch of the role with this id: the user scrolls down the rights until it is on the screen. */
    private static androidx.appcompat.widget.SwitchCompat roleSwitch(RecyclerView roles, int roleId) {
        androidx.appcompat.widget.SwitchCompat[] found = new androidx.appcompat.widget.SwitchCompat[1];
        int[] next = {0};
        assertTrue(drawn(() -> {
            if (roles.getAdapter() == null || roles.getAdapter().getItemCount() <= 4) return false;
            for (int i = 0; i < roles.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = roles.getChildViewHolder(roles.getChildAt(i));
                if (holder instanceof HomeUserRightsActivity.HomeUserRightsAdapter.RoleViewHolder) {
                    HomeUserRightsActivity.HomeUserRightsAdapter.RoleViewHolder role = (HomeUserRightsActivity.HomeUserRightsAdapter.RoleViewHolder) holder;
                    if (role.role != null && role.role.getId() == roleId) {
                        found[0] = role.roleSwitch;
                        return true;
                    }
                }
            }
            roles.scrollToPosition(Math.min(next[0]++, roles.getAdapter().getItemCount() - 1));
            return false;
        }));
        return found[0];
    }
}
