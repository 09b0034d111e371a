/*
 * Checks that a wrong password is refused on the password sign-in screen. The user is registered
 * with a password before sign-in opens, so submitting the number leads to the password screen. The
 * error text is polled from the window, and the test checks that no activity was started.
 */
package jobs.auth;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import app.view.click.AuthPasswordFragment;
import com.solvedor.com.R;
import java.util.List;
import org.junit.Test;
import org.robolectric.Shadows;

/** A wrong password on the password sign-in screen. */
public class WrongPasswordTest extends AuthTestCase {

    /** A wrong password shows the server's error and the password screen stays. */
    @Test
    public void wrongPasswordShowsErrorAndStays() {
        server.registerUser("+190000511", "secret1");
        openSignIn();
        sendPhone("90000511");
        View view = screen(AuthPasswordFragment.class).getView();
        ((EditText) view.findViewById(R.id.et_password)).setText("wrong1");
        idle();
        view.findViewById(R.id.btn_send).performClick();
        assertTrue(called("POST", "/api/vx1/login"));
        // The one-element array lets the lambda keep the last texts it collected, so a failed
        // assertion prints what the screen actually showed.
        List<String>[] shown = new List[1];
        boolean errorShown = await(() -> (shown[0] = texts(auth.getWindow().getDecorView())).stream()
                .anyMatch(t -> t.contains("Wrong phone, email or password")));
        assertTrue("shown: " + shown[0], errorShown);
        // A null next activity means the refused login did not move on to any other screen.
        assertNull(Shadows.shadowOf(auth).getNextStartedActivity());
        screen(AuthPasswordFragment.class);
    }
}
