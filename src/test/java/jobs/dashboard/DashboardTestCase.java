package jobs.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.card.CardAdapter;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.splash.SplashActivity;
import jobs.AppTestCase;
import org.robolectric.shadows.ShadowLooper;

/** The dashboard as a signed-in user reaches it: the launcher restores the session and opens it. */
abstract class DashboardTestCase extends AppTestCase {

    protected DashboardActivity openDashboard(String phone) {
        signedIn(phone);
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Intent next = nextScreen(splash);
        DashboardActivity dashboard = launch(DashboardActivity.class, next);
        settle();
        return dashboard;
    }

    /**
     * Like await(), but the app's delayed main-thread work (the dashboard rebuilds its pager 700 ms
     * after the data arrives) also comes due: the looper clock moves on 200 ms each round.
     */
    protected static boolean until(BooleanSupplier condition) {
        return await(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** Two seconds of the app's time (half a second of real time): calls come back, delayed work runs. */
    protected static void settle() {
        int[] rounds = {0};
        await(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return ++rounds[0] >= 10;
        });
    }

    /** The next screen the activity opened, once the click's navigation event came through. */
    protected static Intent nextScreenAfterClick(Activity from) {
        Intent[] next = new Intent[1];
        until(() -> (next[0] = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The list of cards of the SFTY-now page. */
    protected static RecyclerView cards(View view) {
        if (view instanceof RecyclerView list && list.getAdapter() instanceof CardAdapter && list.isShown()) return list;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = cards(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static boolean shows(Activity activity, String text) {
        return until(() -> texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text)));
    }
}
