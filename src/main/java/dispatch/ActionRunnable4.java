package dispatch;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solvedor.com.presentation.view.following.FollowOthersActivity;

import java.util.Arrays;

/**
 * Runnables FollowOthersActivity posts to its main handler.
 * Kind 2 (message, action): asks with message; OK runs action, cancel closes the dialog.
 * Kind 3 (dateTime, coordinates): writes the session start to the details text, as
 * "label\ntime\ncoordinates" with the "started" label (the last-update text does the same with
 * its own label).
 */
public final class ActionRunnable4 implements Runnable {
    public final FollowOthersActivity activity;
    public final Object first;
    public final Object second;
    public final int kind;

    public ActionRunnable4(FollowOthersActivity activity, Object first, Object second, int kind) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                String dateTime = (String) first;
                String coordinates = (String) second;
                TextView start = activity.tvDetailsStart;
                if (start != null) {
                    start.setText(String.format("%1$s\n%2$s\n%3$s", Arrays.copyOf(new Object[]{activity.startedLabel, dateTime, coordinates}, 3)));
                }
                return;
            }
            default: {
                String message = (String) first;
                Runnable action = (Runnable) second;
                if (activity.isFinishing()) {
                    return;
                }
                new AlertDialog.Builder(activity)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                            if (action != null) {
                                action.run();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                        .show();
                return;
            }
        }
    }
}
