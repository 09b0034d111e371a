package jobs.linkup;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.prefs.AuthTokenStore;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;
import com.solvedor.com.presentation.view.splash.SplashActivity;
import jobs.AppTestCase;
import org.robolectric.RuntimeEnvironment;

/** The link-up screens as the user reaches them: the app has started (splash, session) first. */
public abstract class LinkupTestCase extends AppTestCase {

    /** Signs in (an installer when asked), starts the app through its launcher and waits for the dashboard. */
    protected void startApp(String phone, boolean installer) {
        String token = installer ? server.registerInstaller(phone, "secret1") : server.registerUser(phone, "secret1");
        new AuthTokenStore(RuntimeEnvironment.getApplication()).setAuthToken(token);
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        nextScreen(splash);
    }

    /**
     * A registered resident of the agreement's apartment, as the server makes one: an installer
     * adds the phone to the apartment and its user accepts the apartment's invitation.
     */
    protected static void residentOf(long apartment, String phone) {
        String resident = server.registerUser(phone, "secret1");
        otherPhone(server.registerInstaller("+4790000600", "secret1"), "/api/mdu/add_contact_to_apartment",
                "{\"mdu_apartment_id\":" + apartment + ",\"contact\":{\"f_name\":\"Kari\",\"l_name\":\"Nordmann\",\"phone\":\"" + phone + "\"}}");
        otherPhone(resident, "/api/v4/mdu/accept_mdu_invitation", "{\"mdu_apartment_id\":" + apartment + "}");
    }

    /** LinkupActivity opened with the action the app's own navigation sets. */
    protected static LinkupActivity openLinkup(String action) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinkupActivity.class).setAction(action);
        return launch(LinkupActivity.class, intent);
    }

    /** The fragment the link-up NavHost shows now. */
    protected static Fragment current(LinkupActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected static <T extends Fragment> T awaitScreen(LinkupActivity activity, Class<T> type) {
        await(() -> frame() && type.isInstance(current(activity)) && current(activity).getView() != null);
        if (!type.isInstance(current(activity))) throw new AssertionError("expected " + type.getSimpleName() + "; " + seen(activity));
        return type.cast(current(activity));
    }

    /** Whether the screen shows this text, waiting up to three of the base's await() rounds (searches are debounced). */
    protected static boolean shows(Activity activity, String text) {
        for (int i = 0; i < 3; i++) {
            if (await(() -> frame() && texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text)))) return true;
        }
        return false;
    }

    /** Lets the app's clock move on by one frame, so that layout passes and short delays run. */
    protected static boolean frame() {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        return true;
    }

    /** For a failing assertion: what the screen shows and which calls reached the server. */
    protected static String seen(Activity activity) {
        StringBuilder b = new StringBuilder("screen ").append(activity instanceof LinkupActivity ? current((LinkupActivity) activity) : activity)
                .append(" shows ").append(texts(activity.getWindow().getDecorView())).append("; calls:");
        server.requests().forEach(c -> b.append("\n  ").append(c.method()).append(' ').append(c.path()).append(' ').append(c.body()));
        return b.toString();
    }

    /** Clicks the row of a list that shows this text (the row itself, as the user taps it). */
    protected static boolean clickRow(Activity activity, String text) {
        View[] row = new View[1];
        for (int i = 0; i < 3 && row[0] == null; i++) {
            await(() -> frame() && (row[0] = rowWith(activity.getWindow().getDecorView(), text)) != null);
        }
        return row[0] != null && row[0].performClick();
    }

    private static View rowWith(View view, String text) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) return list.getChildAt(i);
            }
        }
        if (view instanceof android.view.ViewGroup && view.isShown()) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = rowWith(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Fails with what the screen shows and the calls made, when the condition (already awaited) is false. */
    protected static void check(Activity activity, boolean condition) {
        if (!condition) throw new AssertionError(seen(activity));
    }

    /** The first view of this type in the tree under view (itself included), or null. */
    protected static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
