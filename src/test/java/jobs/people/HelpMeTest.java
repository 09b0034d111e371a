/*
 * Robolectric tests of the help-me screen. Each test signs in its own phone number, adds a second
 * number as an SMS trustee, grants location and opens HelpMeActivity. It then works the switch,
 * the contacts list or the toolbar menu, and checks both the requests the fake server recorded and
 * the rows in its tables. The location tests start LocationService from the intent the screen
 * fired and take its FusedLocationTracker. They feed fixes to the tracker's callback by hand, then
 * count the rows in the server's locations table for that user.
 */
package jobs.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import com.solvedor.com.R;
import com.solvedor.com.presentation.services.location.LocationService;
import com.solvedor.com.presentation.view.helpme.HelpMeActivity;
import location2.FusedLocationTracker;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The help-me screen: the switch arms and disarms the alarm; the menu sets the PIN and the countdown. */
public class HelpMeTest extends PeopleCase {

    /**
     * Shared setup. The trustee is registered as an app user before being added, so the server
     * holds a known user for that phone. locationAllowed runs before the screen is built, so the
     * permission and GPS state are in place when the activity starts.
     */
    private HelpMeActivity openHelpMe(String me, String trusteePhone) {
        String token = startSignedIn(me);
        server.registerUser(trusteePhone, "secret1", "Kari", "Nordmann");
        otherPhone(token, "/api/trustee/new",
                "{\"type\":\"sms\",\"list\":[{\"phone\":\"" + trusteePhone + "\",\"f_name\":\"Kari\",\"l_name\":\"Nordmann\"}]}");
        locationAllowed();
        return open(HelpMeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HelpMeActivity.class));
    }

    /** Switching on (location allowed) arms help-me: POST /api/alarm/start_session; off: stop_session. */
    @Test
    public void switchArmsAndDisarms() {
        HelpMeActivity screen = openHelpMe("+4793000001", "+4793000002");
        SwitchCompat toggle = screen.findViewById(R.id.statusSwitcher);
        // The first click turns the switch on. The second click, further down, turns it off again.
        toggle.performClick();
        assertTrue(called("POST", "/api/alarm/start_session"));
        // Waits until the server's users row for this phone reads alarm_armed "true".
        // findFirst().get() relies on the sign-in having created that row.
        assertTrue(await(() -> "true".equals(server.table("users").stream()
                .filter(u -> "+4793000001".equals(u.get("phone").getAsString())).findFirst().get().get("alarm_armed").getAsString())));
        toggle.performClick();
        assertTrue(called("POST", "/api/alarm/stop_session"));
    }

    /** The trustee the server keeps (this phone has stored none yet) is listed: Kari's avatar and the list's last row. */
    @Test
    public void listsTheTrusteesKeptOnTheServer() {
        HelpMeActivity screen = openHelpMe("+4793000051", "+4793000052");
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.rvContacts);
        assertTrue(await(() -> {
            // RecyclerView creates its child rows only in a layout pass, so each poll measures and
            // lays the list out again before counting children.
            layout(list);
            return list.getChildCount() == 2;
        }));
    }

    /** Armed help-me stays armed when the screen opens again (its trustees kept on the server). */
    @Test
    public void staysArmedOnReopening() {
        HelpMeActivity screen = openHelpMe("+4793000061", "+4793000062");
        ((SwitchCompat) screen.findViewById(R.id.statusSwitcher)).performClick();
        assertTrue(called("POST", "/api/alarm/start_session"));
        // Lets the start_session reply be handled before a second instance of the screen is built.
        idle();
        HelpMeActivity again = open(HelpMeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HelpMeActivity.class));
        idle();
        // The new activity is a separate instance, so its checked switch has to come from state
        // kept outside the first screen.
        assertTrue(((SwitchCompat) again.findViewById(R.id.statusSwitcher)).isChecked());
    }

    /** Menu "pin_code": the new PIN typed in the dialog goes to POST /api/vx1/user/update_profile {user:{alarm_pass_code}}. */
    @Test
    public void menuSetsTheAlarmPin() {
        HelpMeActivity screen = openHelpMe("+4793000011", "+4793000012");
        androidx.appcompat.widget.Toolbar bar = screen.findViewById(R.id.toolbar_main_material_layout);
        // Waits for the menu item to appear before invoking it, since the toolbar menu may not be
        // filled yet when setup returns.
        assertTrue(await(() -> bar.getMenu().findItem(R.id.pin_code) != null));
        bar.getMenu().performIdentifierAction(R.id.pin_code, 0);
        idle();
        // The PIN dialog is taken as the latest dialog Robolectric saw shown.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Enter pin code"));
        // Fills the first EditText found depth-first in the dialog's view tree.
        firstEditText(dialog.getWindow().getDecorView()).setText("4321");
        // The dialog may be either an AppCompat or a framework AlertDialog. Both branches fetch
        // the same positive button.
        android.view.View ok = dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE);
        ok.performClick();
        assertTrue(called("POST", "/api/vx1/user/update_profile"));
        // Checks that the typed PIN reached the request body, not just that a call was made.
        assertTrue(lastBody("POST", "/api/vx1/user/update_profile").contains("4321"));
    }

    /**
     * Menu "alarm_countdown": the delay picked (20 s) goes to update_profile {user:{delay_alarm_time}},
     * and the phone keeps it: the menu opened again preselects 20 s.
     */
    @Test
    public void menuSetsTheCountdown() {
        HelpMeActivity screen = openHelpMe("+4793000021", "+4793000022");
        androidx.appcompat.widget.Toolbar bar = screen.findViewById(R.id.toolbar_main_material_layout);
        assertTrue(await(() -> bar.getMenu().findItem(R.id.alarm_countdown) != null));
        bar.getMenu().performIdentifierAction(R.id.alarm_countdown, 0);
        idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView list = dialog.getListView();
        // Position 5 of the countdown list reads "20". The same index is clicked here and is
        // expected to be checked when the dialog reopens.
        assertEquals("20", String.valueOf(list.getAdapter().getItem(5)));
        // performItemClick selects the row the way a tap would. The positive button then confirms
        // the choice.
        list.performItemClick(list.getAdapter().getView(5, null, list), 5, list.getItemIdAtPosition(5));
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(called("POST", "/api/vx1/user/update_profile"));
        // Waits for the server's users row to hold delay_alarm_time "20" before reopening the
        // menu.
        assertTrue(await(() -> "20".equals(server.table("users").stream()
                .filter(u -> "+4793000021".equals(u.get("phone").getAsString())).findFirst().get().get("delay_alarm_time").getAsString())));
        idle();
        bar.getMenu().performIdentifierAction(R.id.alarm_countdown, 0);
        idle();
        // The reopened dialog must preselect position 5, the "20" row, which shows the phone kept
        // the value.
        assertEquals(5, ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());
    }

    /**
     * LocationService: armed help-me keeps the location updates on, and each fix goes to
     * POST /api/update_location_bulk {locations:[...]}.
     */
    @Test
    public void armedHelpMeUploadsItsLocation() {
        FusedLocationTracker tracker = armedTracker("+4793000031", "+4793000032");
        // The tracker reports running right after the service started, before any fix arrives.
        assertTrue(tracker.isRunning.get());
        // Hands one fix at 59.91, 10.75 to the tracker's callback.
        deliver(tracker, 59.91, 10.75);
        assertTrue(await(() -> locationsOf("+4793000031").size() == 1));
        // A delta of 0.0 demands the exact latitude that was delivered.
        assertEquals(59.91, locationsOf("+4793000031").get(0).get("latitude").getAsDouble(), 0.0);
    }

    /** LocationService: a fix the server took leaves the buffer, so the next upload does not send it again. */
    @Test
    public void uploadedFixIsNotSentAgain() {
        FusedLocationTracker tracker = armedTracker("+4793000041", "+4793000042");
        deliver(tracker, 59.91, 10.75);
        assertTrue(await(() -> locationsOf("+4793000041").size() == 1));
        // A second fix at 59.92, 10.76. If the first fix were still buffered, this upload would
        // send both and leave three rows.
        deliver(tracker, 59.92, 10.76);
        assertTrue(await(() -> locationsOf("+4793000041").size() >= 2));
        idle();
        // After idle() no late upload is pending, so exactly two rows show that each fix was sent
        // once.
        assertEquals(2, locationsOf("+4793000041").size());
    }

    /** Help-me switched on; the location service the screen started runs, as the system runs it. */
    private FusedLocationTracker armedTracker(String me, String trusteePhone) {
        HelpMeActivity screen = openHelpMe(me, trusteePhone);
        ((SwitchCompat) screen.findViewById(R.id.statusSwitcher)).performClick();
        // Robolectric records started services without running them. The ENABLE_HELP_ME_SESSION
        // intent is pulled from that record and run by hand.
        Intent started = startedService("ENABLE_HELP_ME_SESSION");
        // Creates the service and delivers the intent with flags 0 and start id 1, as the system
        // would on a first start.
        LocationService service = org.robolectric.Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1).get();
        // Reaches through the help-me service to its location updater, which is expected to be a
        // FusedLocationTracker.
        return (FusedLocationTracker) service.getHelpMeService().locationUseCase.locationUpdater;
    }

    private static java.util.List<com.google.gson.JsonObject> locationsOf(String phone) {
        // Location rows point at a user by _user id, so the phone is first turned into that id.
        long id = server.userId(phone);
        return server.table("locations").stream().filter(l -> l.get("_user").getAsLong() == id).collect(java.util.stream.Collectors.toList());
    }

    /**
     * Depth-first search that returns the first EditText in tree order, or null if the tree holds
     * none.
     */
    private static android.widget.EditText firstEditText(android.view.View view) {
        if (view instanceof android.widget.EditText) return (android.widget.EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.EditText found = firstEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
