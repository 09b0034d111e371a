/*
 * Robolectric tests that walk the alarm group screens and check the dial intents they produce. The
 * first goes from the menu to the group list and then the group screen, asserting each next
 * screen's class before launching it and each server call on the way. The second launches the
 * group screen directly with its extras. Both set up telephony through phoneWithSim before tapping
 * a call row, then read the ACTION_DIAL intent that the tap starts.
 */
package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import app.settings.account.MenuFragment;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.settings.AlarmGroupActivity;
import com.solvedor.com.presentation.view.settings.AlarmGroupListActivity;
import com.solvedor.com.presentation.view.settings.MenuActivity;
import org.junit.Test;

/** The alarm groups (MDU) of the user's homes, from the menu. */
public class AlarmGroupTest extends HomeTestCase {

    /** Menu → alarm groups → the apartment's group loads the MDU and calls the alarm central. */
    @Test
    public void theAlarmGroupCallsTheAlarmCentral() {
        ownApartment("+4791500001", 1);
        startApp();
        MenuActivity menuScreen = launch(MenuActivity.class, new Intent());
        // The menu lives in a fragment, so its binding is reached through the placeholder in the
        // fragment manager rather than through the activity.
        MenuFragment menu = (MenuFragment) menuScreen.getSupportFragmentManager().findFragmentById(R.id.menu_fragment_placeholder);
        assertTrue(calledByMe("GET", "/api/vx1/home/homes_with_mdu_and_subscription"));
        idle();
        // In this menu the settings row is the one that leads to AlarmGroupListActivity, as the
        // next assertion shows.
        menu.binding.settingsLayout.performClick();
        Intent next = nextScreen(menuScreen);
        assertEquals(AlarmGroupListActivity.class.getName(), next.getComponent().getClassName());
        AlarmGroupListActivity groups = launch(AlarmGroupListActivity.class, next);
        View list = groups.getWindow().getDecorView();
        // The row is looked up again after drawn succeeds, because the lambda only yields a
        // boolean, not the view.
        assertTrue(drawn(() -> row(list, "Apartment H0101") != null));
        row(list, "Apartment H0101").performClick();
        next = nextScreen(groups);
        assertEquals(AlarmGroupActivity.class.getName(), next.getComponent().getClassName());
        AlarmGroupActivity group = launch(AlarmGroupActivity.class, next);
        assertTrue(calledByMe("POST", "/api/mdu/1/app_mdu_info"));
        // Telephony is set up only after the group screen has requested its MDU info, right before
        // the call row is tapped.
        phoneWithSim();
        group.findViewById(R.id.container_call_alarm_central).performClick();
        Intent call = nextScreen(group);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+4722000000", call.getDataString());
    }

    /** A group without an alarm central subscription offers the fire department: its row dials the MDU's number. */
    @Test
    public void anUnsubscribedGroupCallsTheFireDepartment() {
        ownApartment("+4791900111", 3);
        startApp();
        // Opens the group directly with the extras the list would pass: MDU id 1, the owned home's
        // id and a group name.
        AlarmGroupActivity group = launch(AlarmGroupActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AlarmGroupActivity.class)
                .putExtra("extra_mdu_id", 1L).putExtra("extra_home_id", homeId).putExtra("extra_alarm_group_name", "Parkveien Borettslag"));
        assertTrue(calledByMe("POST", "/api/mdu/1/app_mdu_info"));
        idle();
        phoneWithSim();
        group.findViewById(R.id.container_call_fire_department).performClick();
        Intent call = nextScreen(group);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:110", call.getDataString());
    }

    /** The phone can place calls: it has telephony and a SIM card. */
    private static void phoneWithSim() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Robolectric shadows give the running application's package manager FEATURE_TELEPHONY and
        // set the telephony manager's SIM state to ready.
        org.robolectric.Shadows.shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_TELEPHONY, true);
        org.robolectric.Shadows.shadowOf((android.telephony.TelephonyManager) app.getSystemService(android.content.Context.TELEPHONY_SERVICE))
                .setSimState(android.telephony.TelephonyManager.SIM_STATE_READY);
    }
}
