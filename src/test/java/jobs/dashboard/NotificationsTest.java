package jobs.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.prefs.AuthTokenStore;
import app.navigation3.HomeNotificationsNavigation;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.notifications.NotificationsActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The notifications list, of all homes or of one home. */
public class NotificationsTest extends DashboardTestCase {

    /**
     * The list shows the user's notifications; leaving it marks them read. (Leaving by finish():
     * on API 35 Back on a task-root activity moves the task to the back instead of finishing it.)
     */
    @Test
    public void listShowsNotificationsAndLeavingMarksThemRead() {
        String phone = "+4791000004";
        openDashboard(phone);
        server.notifyUser(phone, 101, "generic", "Smoke test", "The detector in the hall was tested", null);
        NotificationsActivity list = launch(NotificationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationsActivity.class));
        assertTrue(called("POST", "/api/notification/all"));
        assertTrue(shows(list, "The detector in the hall was tested"));
        list.finish();
        assertTrue(called("POST", "/api/notification/mark_as_read"));
    }

    /**
     * A home card's notifications open the list for that home (the intent the card's
     * navigation builds): it asks for and shows only that home's notifications.
     */
    @Test
    public void homeNotificationsListShowsOnlyThatHome() {
        String phone = "+4791000007";
        signedIn(phone);
        long boathouse = server.addHome(phone, "Boathouse");
        long garage = server.addHome(phone, "Garage");
        DashboardActivity dashboard = openDashboard(phone);
        server.notifyUser(phone, 101, "generic", "Door", "The boathouse door opened", boathouse);
        server.notifyUser(phone, 101, "generic", "Door", "The garage door opened", garage);

        new HomeNotificationsNavigation(boathouse, 1).navigate(dashboard);
        Intent next = nextScreenAfterClick(dashboard);
        assertEquals(NotificationsActivity.class.getName(), next.getComponent().getClassName());
        NotificationsActivity list = launch(NotificationsActivity.class, next);

        assertTrue(shows(list, "The boathouse door opened"));
        assertTrue(server.requests().stream().anyMatch(c -> c.path().equals("/api/notification/all")
                && c.body().contains("\"home_id\":" + boathouse)));
        assertFalse(texts(list.getWindow().getDecorView()).contains("The garage door opened"));
    }

    /** A notification of eight days ago shows its date, not "Yesterday". */
    @Test
    public void notificationOfLastWeekShowsItsDate() {
        String phone = "+4791000019";
        openDashboard(phone);
        server.notifyUser(phone, 101, "generic", "Smoke test", "The detector in the hall was tested", null);
        // Eight days later on the app's clock.
        org.joda.time.DateTimeUtils.setCurrentMillisOffset(8L * 24 * 60 * 60 * 1000);
        try {
            NotificationsActivity list = launch(NotificationsActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), NotificationsActivity.class));
            assertTrue(shows(list, "The detector in the hall was tested"));
            assertFalse(texts(list.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("Yesterday")));
        } finally {
            org.joda.time.DateTimeUtils.setCurrentMillisSystem();
        }
    }

    /** Of 25 notifications the newest 20 are unread; at the end of that first page the list loads the next one. */
    @Test
    public void endOfAnUnreadPageLoadsTheNextPage() {
        String phone = "+4791000020";
        openDashboard(phone);
        for (int i = 1; i <= 5; i++) server.notifyUser(phone, 101, "generic", "Smoke test", "Older test " + i, null);
        otherPhone(new AuthTokenStore(RuntimeEnvironment.getApplication()).getAuthToken(), "/api/notification/mark_as_read", "{}");
        for (int i = 1; i <= 20; i++) server.notifyUser(phone, 101, "generic", "Smoke test", "Newer test " + i, null);
        NotificationsActivity list = launch(NotificationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationsActivity.class));
        assertTrue(shows(list, "Newer test 20"));
        assertTrue(until(() -> {
            list.recyclerView.scrollToPosition(list.recyclerView.getAdapter().getItemCount() - 1);
            return server.requests().stream().anyMatch(c -> c.path().equals("/api/notification/all") && c.body().contains("\"page\":2"));
        }));
    }
}
