package jobs.followme;

import static org.junit.Assert.assertTrue;

import com.solvedor.com.presentation.view.following.FollowMeActivity;
import org.junit.Test;

/** The Follow Me screen lists the people who may follow me. */
public class FollowersListTest extends FollowMeCase {

    /** Opening Follow Me loads my trustees (POST /api/trustee/list) and shows Kari, my one follower, in the followers row. */
    @Test
    public void showsMyFollowers() {
        withFollower("+4797200001", "+4797200002");
        FollowMeActivity screen = openFollowMe();
        assertTrue(called("POST", "/api/trustee/list"));
        assertTrue(await(() -> screen.rvFollowers.getChildCount() == 1));
    }
}
