package jobs.people;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.solvedor.com.R;
import com.solvedor.com.presentation.view.following.FollowMeActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J1: sharing my location with my followers. */
public class FollowMeTest extends PeopleCase {

    private static JsonObject session(String phone) {
        Long user = server.userId(phone);
        for (JsonObject f : server.table("follow_mes")) if (user.equals(f.get("user_id").getAsLong())) return f;
        return null;
    }

    /** J1: the action button (location allowed) starts a session: POST /api/vx1/follow_me/start. */
    private FollowMeActivity startSharing(String me, String follower) {
        String token = startSignedIn(me);
        server.registerUser(follower, "secret1", "Kari", "Nordmann");
        otherPhone(token, "/api/vx1/follow_me/add_contact", "{\"phone\":\"" + follower + "\",\"f_name\":\"Kari\",\"l_name\":\"Nordmann\"}");
        locationAllowed();
        FollowMeActivity screen = open(FollowMeActivity.class, new Intent(RuntimeEnvironment.getApplication(), FollowMeActivity.class));
        screen.findViewById(R.id.btn_action).performClick();
        assertTrue(called("POST", "/api/vx1/follow_me/start"));
        assertTrue(await(() -> session(me) != null && session(me).get("is_active").getAsBoolean()));
        return screen;
    }

    /** J1: starting shares my location with the follower I chose (the server invites Kari). */
    @Test
    public void startSharesMyLocation() {
        FollowMeActivity screen = startSharing("+4797000001", "+4797000002");
        assertTrue(await(() -> server.table("follow_invites").stream()
                .anyMatch(i -> i.get("follow_me_id").getAsLong() == session("+4797000001").get("id").getAsLong())));
    }
}
