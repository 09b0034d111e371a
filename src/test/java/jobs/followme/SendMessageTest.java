package jobs.followme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import app.prefs.AuthTokenStore;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.following.FollowMeActivity;
import com.solvedor.com.presentation.view.followme.FollowMeSendMessageActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Adding a message to my running follow-me session. */
public class SendMessageTest extends FollowMeCase {

    /** "add message" on the Follow Me screen opens the message screen; sending puts the text on my session (PUT …/{id}/update). */
    @Test
    public void messageReachesMySession() {
        FollowMeActivity screen = startSharing("+4797300001", "+4797300002");
        screen.findViewById(R.id.iv_add_message).performClick();
        Intent next = nextScreen(screen);
        assertEquals(FollowMeSendMessageActivity.class.getName(), next.getComponent().getClassName());
        FollowMeSendMessageActivity message = open(FollowMeSendMessageActivity.class, next);
        ((EditText) message.findViewById(R.id.et_message)).setText("On my way home");
        message.findViewById(R.id.btn_send).performClick();
        assertTrue(called("PUT", "/api/vx1/follow_me/" + session("+4797300001").get("id").getAsLong() + "/update"));
        assertTrue(await(() -> session("+4797300001").has("message")
                && "On my way home".equals(session("+4797300001").get("message").getAsString())));
        assertTrue(await(message::isFinishing));
    }

    /** Rule: an empty message without a photo is not sent; the screen asks for a text or a photo instead. */
    @Test
    public void emptyMessageIsNotSent() {
        FollowMeActivity screen = startSharing("+4797300011", "+4797300012");
        screen.findViewById(R.id.iv_add_message).performClick();
        FollowMeSendMessageActivity message = open(FollowMeSendMessageActivity.class, nextScreen(screen));
        message.findViewById(R.id.btn_send).performClick();
        assertTrue(await(() -> texts(message.getWindow().getDecorView()).contains("Add photo text")));
        String update = "/api/vx1/follow_me/" + session("+4797300011").get("id").getAsLong() + "/update";
        assertFalse(server.requests().stream().anyMatch(c -> c.method().equals("PUT") && c.path().equals(update)));
    }

    /** The server refuses the update (my sign-in ended there meanwhile): the screen stays open and says why. */
    @Test
    public void refusedMessageKeepsTheScreen() {
        FollowMeActivity screen = startSharing("+4797300021", "+4797300022");
        screen.findViewById(R.id.iv_add_message).performClick();
        FollowMeSendMessageActivity message = open(FollowMeSendMessageActivity.class, nextScreen(screen));
        ((EditText) message.findViewById(R.id.et_message)).setText("On my way home");
        otherPhone(new AuthTokenStore(RuntimeEnvironment.getApplication()).getAuthToken(), "/api/logout", "{}");
        message.findViewById(R.id.btn_send).performClick();
        assertTrue(await(() -> texts(message.getWindow().getDecorView()).contains("Unauthorized")));
        assertFalse(message.isFinishing());
    }
}
