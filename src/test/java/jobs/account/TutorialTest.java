package jobs.account;

import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;

import com.solvedor.com.presentation.view.customview.CirclePageIndicator;
import com.solvedor.com.presentation.view.tutorial.TutorialActivity;
import com.solvedor.com.presentation.view.tutorial.TutorialDownloadService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.junit.Test;

/** The tutorial pages. */
public class TutorialTest extends AccountTestCase {

    /** The tutorial loads its pages from the server and shows the first one. */
    @Test
    public void showsTheTutorialPages() {
        TutorialActivity tutorial = openTutorial("+4790000801");
        assertTrue(await(() -> texts(tutorial.getWindow().getDecorView()).contains("Tutorial step 1")));
    }

    /** Once the three pages are loaded, the page indicator is wide enough for their three dots. */
    @Test
    public void theIndicatorFitsADotPerPage() {
        TutorialActivity tutorial = openTutorial("+4790000809");
        CirclePageIndicator indicator = tutorial.pageIndicator;
        assertTrue(await(() -> texts(tutorial.getWindow().getDecorView()).contains("Tutorial step 1")));
        // Three dots of the radius, their centres four radii apart.
        assertTrue(await(() -> indicator.getWidth() - indicator.getPaddingLeft() - indicator.getPaddingRight() >= 10 * indicator.radius));
    }

    /** Opens the tutorial signed in and lets its download service fetch the pages. */
    private TutorialActivity openTutorial(String phone) {
        signedIn(phone);
        startApp();
        // The system binds the app's own download service, as on a device.
        TutorialDownloadService service = Robolectric.buildService(TutorialDownloadService.class).create().get();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), TutorialDownloadService.class),
                service.onBind(new Intent()));
        TutorialActivity tutorial = launch(TutorialActivity.class, new Intent().putExtra("extra_is_registration_flow", false));
        // ... and delivers the start command the screen sent it.
        Intent command;
        do {
            command = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (command != null && !TutorialDownloadService.class.getName().equals(command.getComponent().getClassName()));
        service.onStartCommand(command, 0, 1);
        assertTrue(called("GET", "/api/vx1/app/tutorials"));
        return tutorial;
    }
}
