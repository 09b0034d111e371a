package dispatch;

import android.widget.ImageView;
import android.widget.TextView;

import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.view.following.FollowOthersActivity;

import app.followme.FollowMeDialogView;
import app.util2.AppUtils;

/**
 * Runnables FollowOthersActivity posts to its main handler.
 * Kind 13 (user, activity): shows the followed user in the session headers (name and avatar of
 * the live and the ended session header).
 * Kind 14 (activity, presenter): the presenter handed to the screen becomes its presenter.
 */
public final class ActionRunnable3 implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public ActionRunnable3(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13: {
                User user = (User) first;
                FollowOthersActivity activity = (FollowOthersActivity) second;
                String name = user.getFullName();
                TextView title = activity.tvSessionUserTitle;
                if (title != null) {
                    title.setText(name);
                }
                TextView endedName = activity.tvEndedSessionUserName;
                if (endedName != null) {
                    endedName.setText(name);
                }
                ImageView avatar = activity.ivSessionUserAvatar;
                if (avatar != null) {
                    AppUtils.loadProfileImage(user.getHasAvatar(), user.getAvatarUrl(), avatar, name);
                }
                ImageView endedAvatar = activity.ivEndedSessionUserAvatar;
                if (endedAvatar != null) {
                    AppUtils.loadProfileImage(user.getHasAvatar(), user.getAvatarUrl(), endedAvatar, name);
                }
                return;
            }
            default: {
                FollowOthersActivity activity = (FollowOthersActivity) first;
                activity.presenter = (FollowMeDialogView) second;
                return;
            }
        }
    }
}
