/*
 * Runs one of two actions on a FollowOthersActivity, chosen by the type code. Type 0 shows the
 * follow-me message dialog held in followMeStore, and any other value hides the message badge. The
 * dialog is the same FollowMessageDialog whose texts UpdateDetailsRunnable fills in its non-zero
 * type.
 */
package app.following;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.ImageView;

import com.solvedor.com.presentation.view.following.FollowOthersActivity;

import dialog.FollowMessageDialog;

public final class DialogOrBadgeRunnable implements Runnable {

    // Selects which action run() performs.
    public final int type;
    public final FollowOthersActivity activity;

    public DialogOrBadgeRunnable(FollowOthersActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                FollowOthersActivity followOthersActivity = this.activity;
                int i = FollowOthersActivity.DEFAULT_SCROLL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followOthersActivity, "this$0");
                FollowMessageDialog followMessageDialog = followOthersActivity.followMeStore;
                if (followMessageDialog != null) {
                    // TextUtils.isEmpty treats null as empty. So with a null title and an empty
                    // message this returns here and the dialog stays closed.
                    if (TextUtils.isEmpty(followMessageDialog.getTitle()) && TextUtils.isEmpty(followMessageDialog.getMessage())) {
                        return;
                    }
                    Dialog dialog = followMessageDialog.dialog;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(dialog);
                    // show() is skipped while the dialog is already on screen, so running this
                    // twice leaves one visible dialog.
                    if (!dialog.isShowing()) {
                        Dialog dialog2 = followMessageDialog.dialog;
                        if (dialog2 != null) {
                            dialog2.show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // With no followMeStore the runnable does nothing.
                return;
            default:
                FollowOthersActivity followOthersActivity2 = this.activity;
                int i2 = FollowOthersActivity.DEFAULT_SCROLL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(followOthersActivity2, "this$0");
                ImageView imageView = followOthersActivity2.ivMessageBadge;
                if (imageView != null) {
                    // 8 is View.GONE, the reverse of ActivityFinishRunnable's default branch,
                    // which makes the same badge visible.
                    imageView.setVisibility(8);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("ivMessageBadge");
                    throw null;
                }
        }
    }
}
