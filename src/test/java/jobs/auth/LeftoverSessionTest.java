package jobs.auth;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import sfty.server.SftyServer;

/** A follow-me and a help-me alarm left running from before are ended when the app starts. */
public class LeftoverSessionTest extends SignedInTestCase {

    /** The splash stops the follow-me, cancels the alarm, then fetches the user again. */
    @Test
    public void leftoverFollowMeAndAlarmAreEnded() {
        String token = signedIn("+4790000811");
        long followMe = otherPhone(token, "/api/vx1/follow_me/start", "{\"follow_me\":{\"latitude\":60.1,\"longitude\":11.2}}")
                .getAsJsonObject("result").get("id").getAsLong();
        otherPhone(token, "/api/alarm/start", "{\"latitude\":60.1,\"longitude\":11.2}");
        dashboard();
        assertTrue(called("POST", "/api/vx1/follow_me/" + followMe + "/stop"));
        assertTrue(await(() -> {
            List<String> paths = server.requests().stream().map(SftyServer.Call::path).toList();
            int cancel = paths.indexOf("/api/alarm/cancel");
            return cancel >= 0 && paths.subList(cancel, paths.size()).contains("/api/user_info");
        }));
    }
}
