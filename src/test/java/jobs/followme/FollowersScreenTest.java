package jobs.followme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solvedor.com.R;
import com.solvedor.com.presentation.view.following.FollowMeActivity;
import com.solvedor.com.presentation.view.followme.FollowersActivity;
import org.junit.Test;

/** The sessions of the people who invited me to follow them. */
public class FollowersScreenTest extends FollowMeCase {

    /** Ola shares his location with me; Follow Me's "History" opens my followers screen (POST /api/vx1/follow_me/followers), which lists him. */
    @Test
    public void listsWhoSharesWithMe() {
        startSignedIn("+4797400001");
        sharedWithMe("+4797400001", "+4797400002");
        FollowMeActivity followMe = openFollowMe();
        chooseMenuItem(followMe, R.id.history);
        Intent next = nextScreen(followMe);
        assertEquals(FollowersActivity.class.getName(), next.getComponent().getClassName());
        FollowersActivity screen = open(FollowersActivity.class, next);
        assertTrue(called("POST", "/api/vx1/follow_me/followers"));
        assertTrue(await(() -> texts(screen.getWindow().getDecorView()).contains("Ola Hansen")));
    }
}
