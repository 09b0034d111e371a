package jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.home.activities.RenameHomeActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** D3: rename a home. */
public class RenameHomeTest extends HomeTestCase {

    /** D3: a new name is saved on the server and handed back to the home screen. */
    @Test
    public void newNameIsSavedAndReturned() {
        ownHome("+4791000003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RenameHomeActivity.class)
                .putExtra("extra_home_id", homeId).putExtra("extra_home_new_name", "My home");
        RenameHomeActivity screen = launch(RenameHomeActivity.class, intent);
        ((EditText) screen.findViewById(R.id.home_name)).setText("Cabin");
        screen.findViewById(R.id.button).performClick();
        assertTrue(calledByMe("POST", "/api/v5/home/update"));
        assertTrue(await(screen::isFinishing));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertEquals("Cabin", Shadows.shadowOf(screen).getResultIntent().getStringExtra("extra_home_new_name"));
        assertEquals("Cabin", serverHome().get("title").getAsString());
    }
}
