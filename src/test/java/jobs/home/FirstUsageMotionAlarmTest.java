package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.settings.FirstUsageMotionAlarmActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The motion alarm explainer shown the first time a home is switched on. */
public class FirstUsageMotionAlarmTest extends HomeTestCase {

    /** "got it" switches the home on, marks the explainer as seen and returns the home. */
    @Test
    public void confirmingSwitchesTheHomeOnAndMarksTheExplainerSeen() {
        ownHome("+4791000014");
        startApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FirstUsageMotionAlarmActivity.class)
                .putExtra("extra_home_id", Long.valueOf(homeId));
        FirstUsageMotionAlarmActivity screen = launch(FirstUsageMotionAlarmActivity.class, intent);
        screen.findViewById(R.id.button).performClick();
        assertTrue(calledByMe("POST", "/api/vx1/home/" + homeId + "/enable"));
        assertTrue(calledByMe("POST", "/api/vx1/user/update_profile"));
        assertTrue(lastBody("POST", "/api/vx1/user/update_profile").contains("first_usage_message_shown"));
        assertTrue(await(screen::isFinishing));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
    }
}
