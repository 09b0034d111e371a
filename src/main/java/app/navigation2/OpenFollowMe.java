/*
 * Starts FollowMeActivity from a FragmentActivity. The command holds no state, so the single
 * INSTANCE is shared.
 */
package app.navigation2;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.solvedor.com.presentation.view.following.FollowMeActivity;

/**Open follow me screen**/
public final class OpenFollowMe implements EventVisitable<FragmentActivity> {

    public static final OpenFollowMe INSTANCE = new OpenFollowMe();

    @Override
    public void navigate(FragmentActivity activity) {
        Intent intent = new Intent(activity, FollowMeActivity.class);
        // startActivity runs only when an activity was passed.
        if (activity != null) {
            activity.startActivity(intent);
        }
    }
}
