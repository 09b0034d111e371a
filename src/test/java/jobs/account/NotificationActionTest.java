package jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvedor.com.presentation.view.notifications.NotificationsActivity;
import com.solvedor.com.presentation.view.settings.TrusteesActivity;
import jobs.people.PeopleCase;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

/** L2: the answer buttons of a notification in the list act on it and open the screen of its type. */
public class NotificationActionTest extends PeopleCase {

    /** The shown view with exactly this text, or null. */
    private static View withText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private NotificationsActivity trusteeRequestFor(String me, String owner) {
        startSignedIn(me);
        String ownerToken = server.registerUser(owner, "secret1", "Ola", "Hansen");
        otherPhone(ownerToken, "/api/trustee/new",
                "{\"type\":\"sms\",\"list\":[{\"phone\":\"" + me + "\",\"f_name\":\"Kari\",\"l_name\":\"Nordmann\"}]}");
        NotificationsActivity list = open(NotificationsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationsActivity.class));
        assertTrue(await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return withText(list.getWindow().getDecorView(), "Accept trustee") != null;
        }));
        return list;
    }

    /** L2: accepting a trustee request confirms it on the server and opens the trustees screen. */
    @Test
    public void acceptingATrusteeRequestOpensTrustees() {
        NotificationsActivity list = trusteeRequestFor("+4790000841", "+4790000842");
        withText(list.getWindow().getDecorView(), "Accept trustee").performClick();
        assertTrue(called("POST", "/api/trustee/accept"));
        assertTrue(await(() -> "accepted".equals(trustee("+4790000842", "+4790000841").get("status").getAsString())));
        assertEquals(TrusteesActivity.class.getName(), nextScreen(list).getComponent().getClassName());
    }

    /** L2: rejecting the request removes it on the server. */
    @Test
    public void rejectingATrusteeRequestRemovesIt() {
        NotificationsActivity list = trusteeRequestFor("+4790000843", "+4790000844");
        withText(list.getWindow().getDecorView(), "Reject trustee").performClick();
        assertTrue(called("POST", "/api/trustee/reject"));
        assertTrue(await(() -> trustee("+4790000844", "+4790000843") == null));
    }
}
