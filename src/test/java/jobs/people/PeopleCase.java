package jobs.people;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.solvedor.com.presentation.view.splash.SplashActivity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import jobs.AppTestCase;

/** Shared steps of the help-me, follow-me and trustee tests. */
public abstract class PeopleCase extends AppTestCase {


    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Builds and shows a screen, keeping its controller (for a new intent), closed after the test. */
    protected <T extends Activity> ActivityController<T> openController(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        controller.setup();
        idle();
        return controller;
    }

    /** The user's phone: location permission granted and GPS on. */
    protected static void locationAllowed() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        org.robolectric.Shadows.shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
    }

    /** Opens a screen as launch() does, and closes it after the test (so that it leaves the event bus). */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    /**
     * A fresh event bus per test, as in a new process: the app's bus is a static singleton whose
     * main-thread poster would otherwise keep a message of the previous test's looper and stall.
     */
    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the app itself
            }
        }
    }

    /** Signs in as after an earlier session: the launcher loads the user into the app and opens the dashboard. */
    protected String startSignedIn(String phone) {
        String token = signedIn(phone);
        Intent next = nextScreen(open(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        assertEquals("com.solvedor.com.presentation.view.dashboard.DashboardActivity",
                next.getComponent().getClassName());
        return token;
    }

    /** The server's trustee row for this owner and phone, or null. */
    protected static JsonObject trustee(String ownerPhone, String phone) {
        Long owner = server.userId(ownerPhone);
        for (JsonObject t : server.table("trustees")) {
            if (phone.equals(t.get("_phone").getAsString()) && owner != null && owner == t.get("_owner").getAsLong()) return t;
        }
        return null;
    }

    /** The service the app started with this action (the last one, waited for). */
    protected static Intent startedService(String action) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        org.junit.Assert.assertTrue(await(() -> {
            Intent next;
            while ((next = org.robolectric.Shadows.shadowOf(app).getNextStartedService()) != null) {
                if (action.equals(next.getAction())) started[0] = next;
            }
            return started[0] != null;
        }));
        return started[0];
    }

    /** The body the app sent on its last call to this path. */
    protected static String lastBody(String method, String path) {
        String body = null;
        for (var c : server.requests()) if (c.method().equals(method) && c.path().startsWith(path)) body = c.body();
        return body;
    }

    protected static void layout(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    /**
     * Play services' fused provider cannot run on the host: its result is handed to the callback
     * the app registered with it, as the provider would.
     */
    protected static void deliver(location2.FusedLocationTracker tracker, double latitude, double longitude) {
        android.location.Location fix = new android.location.Location("fused");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(5f);
        tracker.continuousCallback.onLocationResult(com.google.android.gms.location.LocationResult.create(java.util.List.of(fix)));
    }

    /** Taps the row of the list that shows the text. */
    protected static void tap(Activity screen, int listId, String text) {
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(listId);
        android.view.View[] row = new android.view.View[1];
        org.junit.Assert.assertTrue(await(() -> {
            layout(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        }));
        row[0].performClick();
    }
}
