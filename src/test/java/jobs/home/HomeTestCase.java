package jobs.home;

import com.google.gson.JsonObject;

import jobs.AppTestCase;
import sfty.server.SftyServer;

/** A signed-in user who owns a home with one Sense device, made the way the server makes it: link-up of a Sense. */
public abstract class HomeTestCase extends AppTestCase {

    protected String token;
    protected long homeId;
    protected long impId;

    /** Signs the user in and links a Sense for them, which gives them a home ("My home"). */
    protected long ownHome(String phone) {
        return linkSense(phone, "{\"title\":\"Hall\"}");
    }

    /** Signs the user in and links a Sense for them in this apartment of the housing cooperative, which gives them its home. */
    protected long ownApartment(String phone, long apartmentId) {
        return linkSense(phone, "{\"title\":\"Hall\",\"home\":{\"mdu_apartment_id\":" + apartmentId + "}}");
    }

    private long linkSense(String phone, String tokenRequest) {
        token = signedIn(phone);
        String deviceToken = post("/api/v5/imp/token", tokenRequest).getAsJsonObject("result").get("token").getAsString();
        JsonObject imp = server.senseCheckin(deviceToken, "AA:BB:CC:" + phone.substring(phone.length() - 2) + ":00:01", "HomeWifi");
        impId = imp.get("id").getAsLong();
        homeId = imp.get("home_id").getAsLong();
        return homeId;
    }

    /** The app is started as the user starts it (the launcher loads the app's configuration and strings). */
    protected android.content.Intent startApp() {
        com.solvedor.com.presentation.view.splash.SplashActivity splash =
                launch(com.solvedor.com.presentation.view.splash.SplashActivity.class, new android.content.Intent(android.content.Intent.ACTION_MAIN));
        return nextScreen(splash);
    }

    /** The details screen of the user's home, as the app opens it after its start. */
    protected com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity details() {
        startApp();
        return launch(com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                        com.solvedor.com.presentation.view.home.activities.HomeDetailsActivity.class).putExtra("extra_home_id", homeId));
    }

    /** The menu of the screen's toolbar, as the user sees it. */
    protected static android.view.Menu toolbarMenu(android.app.Activity screen) {
        return ((androidx.appcompat.widget.Toolbar) screen.findViewById(com.solvedor.com.R.id.toolbar_main_material_layout)).getMenu();
    }

    /** Taps an entry of the screen's toolbar menu (also one of a submenu) once it is shown, as the user does. */
    protected static boolean tapMenu(android.app.Activity screen, int id) {
        android.view.Menu menu = toolbarMenu(screen);
        return drawn(() -> menu.findItem(id) != null && menu.findItem(id).isVisible()) && menu.performIdentifierAction(id, 0);
    }

    /** The screen that this menu entry opens for its result. */
    protected static org.robolectric.shadows.ShadowActivity.IntentForResult openedFromMenu(android.app.Activity screen, int id) {
        tapMenu(screen, id);
        org.robolectric.shadows.ShadowActivity.IntentForResult[] started = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        await(() -> (started[0] = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivityForResult()) != null);
        return started[0];
    }

    /** The finished screen's result goes back to the screen that opened it, as Android hands it. */
    protected static void resultTo(android.app.Activity screen, org.robolectric.shadows.ShadowActivity.IntentForResult started, android.app.Activity finished) {
        org.robolectric.Shadows.shadowOf(screen).receiveResult(started.intent,
                org.robolectric.Shadows.shadowOf(finished).getResultCode(), org.robolectric.Shadows.shadowOf(finished).getResultIntent());
    }

    /** Lets the screen draw its next frames (lists lay out their rows), then tells whether the condition holds. */
    protected static boolean drawn(java.util.function.BooleanSupplier condition) {
        return await(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    /** The clickable row that shows this text, as the user taps it. */
    protected static android.view.View row(android.view.View root, String text) {
        java.util.List<android.view.View> hits = new java.util.ArrayList<>();
        find(root, text, hits);
        for (android.view.View found : hits) {
            while (found != null && !found.hasOnClickListeners()) {
                found = found.getParent() instanceof android.view.View ? (android.view.View) found.getParent() : null;
            }
            if (found != null) return found;
        }
        return null;
    }

    private static void find(android.view.View view, String text, java.util.List<android.view.View> hits) {
        if (!view.isShown()) return;
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) hits.add(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), text, hits);
        }
    }

    /** A call the user's other phone makes (set-up only). */
    protected JsonObject post(String path, String json) {
        return otherPhone(token, path, json);
    }

    protected JsonObject serverHome() {
        return server.table("homes").stream().filter(h -> h.get("id").getAsLong() == homeId).findFirst().orElse(null);
    }

    /** Whether this user's app made the call (the server stand-in serves every test of the run). */
    protected boolean calledByMe(String method, String path) {
        return await(() -> server.requests().stream().anyMatch(c -> c.method().equals(method) && c.path().startsWith(path)
                && token != null && token.equals(c.token())));
    }

    /** The body of this user's last such call. */
    protected String lastBody(String method, String path) {
        String body = null;
        for (SftyServer.Call c : server.requests()) {
            if (c.method().equals(method) && c.path().startsWith(path) && token != null && token.equals(c.token())) body = c.body();
        }
        return body;
    }
}
