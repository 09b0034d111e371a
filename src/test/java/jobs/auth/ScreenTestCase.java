package jobs.auth;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import jobs.AppTestCase;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens screens as AppTestCase.launch does, and closes them when the test ends (stop, destroy),
 * as Android does when the app goes away, so that no screen of one test still listens (EventBus)
 * to the calls of the next one.
 */
abstract class ScreenTestCase extends AppTestCase {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    /** The screen is covered by the next one: paused and stopped. */
    protected void cover(Activity activity) {
        for (ActivityController<?> c : opened) {
            if (c.get() == activity) c.pause().stop();
        }
    }

    /** The covered screen comes to the front again: restarted (which starts it) and resumed. */
    protected void uncover(Activity activity) {
        for (ActivityController<?> c : opened) {
            if (c.get() == activity) c.restart().resume();
        }
    }

    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                ActivityController<?> c = opened.get(i);
                if (!c.get().isDestroyed()) c.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // a screen the test already moved past its stop
            }
        }
        opened.clear();
    }
}
