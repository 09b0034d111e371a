package dispatch;

import androidx.appcompat.app.AlertDialog;

import com.solvedor.com.presentation.view.following.FollowOthersActivity;

/**
 * Confirm dialogs FollowOthersActivity posts to its main handler. Kind 2: shows message; OK runs
 * the action (for example the follow-me toggle a push asked about), cancel only closes the dialog.
 */
public final class ConfirmDialogRunnable implements Runnable {
    public final FollowOthersActivity activity;
    public final String message;
    public final Runnable action;
    public final int kind;

    public ConfirmDialogRunnable(FollowOthersActivity activity, String message, Runnable action, int kind) {
        this.activity = activity;
        this.message = message;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (action != null) {
                        action.run();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
