package jobs;

import app.linkup2.DeviceAddress;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.prefs.AuthTokenStore;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvedor.com.data.sources.web.service.FcmIntentService;
import network.ApiServiceFactory;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import androidx.startup.InitializationProvider;
import org.junit.After;
import org.junit.BeforeClass;
import org.greenrobot.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import sfty.server.SftyServer;

/**
 * The app as it runs: SftyApplication (Koin, database, socket) in Robolectric, talking to the
 * server stand-in, which is started before the application so that its first calls reach it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static SftyServer server;

    private static final OkHttpClient HTTP = new OkHttpClient();

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = SftyServer.start();
        }
        ApiServiceFactory.setBaseUrl(server.baseUrl());
        DeviceAddress.setBaseUrl(server.baseUrl());
    }

    /**
     * Koin, ORMLite's OpenHelperManager and EventBus.getDefault() keep the app in static fields;
     * each test's app starts with none of the previous one's (database helper, event bus, modules).
     */
    @After
    public void stopApp() throws ReflectiveOperationException {
        ContextFunctionsKt.stopKoin();
        OpenHelperManager.setHelper(null);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * The process lifecycle as Android starts it with the process (the manifest's androidx.startup
     * provider, which Robolectric does not run): the app then knows when it is in the foreground.
     * Once per JVM: the lifecycle is a process singleton bound to the first application.
     */
    protected static void processLifecycle() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.solvedor.com.androidx-startup");
    }

    /** A registered user whose session the app finds stored, as after an earlier sign-in. */
    protected String signedIn(String phone) {
        String token = server.registerUser(phone, "secret1");
        new AuthTokenStore(RuntimeEnvironment.getApplication()).setAuthToken(token);
        return token;
    }

    /** A call of another person's phone to the server (set-up only, not the app under test); returns the answer. */
    protected static JsonObject otherPhone(String token, String path, String json) {
        Request request = new Request.Builder().url(server.baseUrl() + path.substring(1))
                .header("token", token)
                .post(RequestBody.create(json, MediaType.get("application/json")))
                .build();
        try (Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The server's pushes to this user from now on, kept until deliver() hands them to the phone. */
    protected static List<JsonObject> pushesTo(String phone) {
        List<JsonObject> pushes = new CopyOnWriteArrayList<>();
        long userId = server.userId(phone);
        server.onPush((user, payload) -> { if (user == userId) pushes.add(payload); });
        return pushes;
    }

    /** The pushes reach the app as Firebase delivers them (FcmIntentService.onMessageReceived). */
    protected static void deliver(List<JsonObject> pushes) {
        FcmIntentService fcm = Robolectric.buildService(FcmIntentService.class).create().get();
        for (JsonObject payload : pushes) {
            fcm.onMessageReceived(new RemoteMessage.Builder("sfty@fcm").addData("payload", payload.toString()).build());
        }
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper while the app's background calls come back, until the condition holds. */
    protected static boolean await(BooleanSupplier condition) {
        return await(100, condition);
    }

    private static boolean await(int rounds, BooleanSupplier condition) {
        for (int i = 0; i < rounds; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Half a second of the app's work: background calls come back and their results are shown. */
    protected static void idle() {
        await(10, () -> false);
    }

    /** The next screen the activity opened, or null. */
    protected static Intent nextScreen(Activity from) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Whether a call reached the server stand-in (method and path). */
    protected static boolean called(String method, String path) {
        return await(() -> server.requests().stream()
                .anyMatch(c -> c.method().equals(method) && c.path().startsWith(path)));
    }

    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
