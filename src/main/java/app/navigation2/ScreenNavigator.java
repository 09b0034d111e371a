/*
 * Navigation event that opens a screen for the id it carries, with screen choosing which one.
 * navigate casts its target to FragmentActivity and calls openScreen, which builds and starts the
 * matching activity.
 */
package app.navigation2;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.solvedor.com.R;
import com.solvedor.com.linkup.model.DeviceType;
import com.solvedor.com.presentation.view.following.FollowOthersActivity;
import com.solvedor.com.presentation.view.home.activities.home.contact.ContactsListActivity;
import com.solvedor.com.presentation.view.linkup.LinkupActivity;

public class ScreenNavigator implements EventVisitable {
        public final int screen;
        /**
         * Sent as the follow session id, the home id extra, or the id given to
         * LinkupActivity.startToHome, depending on screen.
         */
        public final long targetId;

        public ScreenNavigator(long targetId, int screen) {
            this.screen = screen;
            this.targetId = targetId;
        }

        @Override
        public void navigate(Object target) {
            // Every case makes the same call, so the target must be a FragmentActivity whatever
            // the screen; any other type fails the cast.
            switch (screen) {
                case 0:
                    openScreen((FragmentActivity) target);
                    return;
                case 1:
                    openScreen((FragmentActivity) target);
                    return;
                default:
                    openScreen((FragmentActivity) target);
                    return;
            }
        }

        // screen 0: follow others, 1: home contacts, otherwise: sensor linkup
        public void openScreen(FragmentActivity activity) {
            switch (screen) {
                case 0:
                    {
                        Intent intent = new Intent(activity, FollowOthersActivity.class);
                        intent.putExtra("extra_follow_me_session_id", targetId);
                        intent.putExtra("extra_is_show_update_other", false);
                        intent.putExtra("extra_finish_on_end_session", true);
                        // The current activity is finished before the follow screen starts, and
                        // the fade animations replace the default transition for that switch.
                        activity.finish();
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        return;
                    }
                case 1:
                    {
                        Intent intent = new Intent(activity, ContactsListActivity.class);
                        intent.putExtra("extra_home_id", targetId);
                        if (activity != null) {
                            activity.startActivity(intent);
                        }
                        return;
                    }
                default:
                    // Throws if activity is null, before the linkup starts with the id and
                    // DeviceType.SENSE.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "navigator");
                    LinkupActivity.startToHome(activity, targetId, DeviceType.SENSE);
                    return;
            }
        }
    }
