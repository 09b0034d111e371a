package jobs.dashboard;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import org.junit.Test;

/** An invitation to follow someone shows as a card on the SFTY-now page, ahead of the Follow Me card. */
public class FollowInviteCardTest extends DashboardCase {

    /** Ola shares his location with me; the invite card's accept button accepts (POST …/{id}/accept_invitation). */
    @Test
    public void acceptFromTheCard() {
        long session = invitedBy("+4797700001", "+4797700002");
        DashboardActivity dashboard = openDashboard("+4797700001");
        inviteButton(dashboard, R.id.button_accept).performClick();
        assertTrue(until(() -> called("POST", "/api/vx1/follow_me/" + session + "/accept_invitation")));
    }

    /** The invite card's ignore button declines (POST …/{id}/ignore_invitation); the card goes. */
    @Test
    public void declineFromTheCard() {
        long session = invitedBy("+4797700011", "+4797700012");
        DashboardActivity dashboard = openDashboard("+4797700011");
        inviteButton(dashboard, R.id.button_ignore).performClick();
        assertTrue(until(() -> called("POST", "/api/vx1/follow_me/" + session + "/ignore_invitation")));
        assertTrue(until(() -> texts(dashboard.getWindow().getDecorView()).stream().noneMatch(t -> t.contains("follow me invite"))));
    }

    /** Ola, who chose me as a follower, starts sharing his location: the server invites me. Returns his session id. */
    private long invitedBy(String me, String olaPhone) {
        signedIn(me);
        String ola = server.registerUser(olaPhone, "secret1", "Ola", "Hansen");
        otherPhone(ola, "/api/vx1/follow_me/add_contact", "{\"phone\":\"" + me + "\",\"f_name\":\"Me\",\"l_name\":\"Myself\"}");
        return otherPhone(ola, "/api/vx1/follow_me/start", "{\"follow_me\":{\"latitude\":59.91,\"longitude\":10.75,\"accuracy\":1}}")
                .getAsJsonObject("result").get("id").getAsLong();
    }

    /** The button of the invite card, once the user has scrolled the cards to it (its text is the invite description). */
    private static View inviteButton(DashboardActivity dashboard, int id) {
        View[] found = new View[1];
        assertTrue(texts(dashboard.getWindow().getDecorView()).toString(),
                until(() -> {
                    found[0] = dashboard.findViewById(id);
                    if (found[0] != null && found[0].isShown()
                            && texts(dashboard.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("follow me invite"))) return true;
                    RecyclerView cards = cards(dashboard.getWindow().getDecorView());
                    if (cards != null) cards.scrollBy(0, 200);
                    return false;
                }));
        return found[0];
    }
}
