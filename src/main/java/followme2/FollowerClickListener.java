/*
 * Receives a follower row's id, type and first name when the row is tapped.
 */
package followme2;

import com.solvedor.com.data.model.followme.FollowMeType;

public interface FollowerClickListener {

    void onFollowerClicked(long id, FollowMeType type, String name);
}
