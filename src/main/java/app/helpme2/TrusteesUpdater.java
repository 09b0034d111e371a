/*
 * Shows a user's delay alarm time in the activity's timer view in two steps. Kind 0 posts a kind 1
 * copy of itself to a Handler on the main looper. Kind 1, or any other kind, writes
 * getDelayAlarmTime as text into timerValue. Kind 0 can therefore run on any thread, while the
 * view is touched only on the main thread.
 */
package app.helpme2;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.view.helpme.HelpMeTrusteesActivity;

public final class TrusteesUpdater implements Runnable {
    public final int kind;
    public final HelpMeTrusteesActivity activity;
    public final User user;

    public TrusteesUpdater(HelpMeTrusteesActivity helpMeTrusteesActivity, User user, int i) {
        this.kind = i;
        this.activity = helpMeTrusteesActivity;
        this.user = user;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HelpMeTrusteesActivity this$0 = this.activity;
                User user = this.user;
                int i = HelpMeTrusteesActivity.ZERO_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                new Handler(Looper.getMainLooper()).post(new TrusteesUpdater(this$0, user, 1));
                return;
            default:
                HelpMeTrusteesActivity this$02 = this.activity;
                User user2 = this.user;
                int i2 = HelpMeTrusteesActivity.ZERO_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                TextView textView = this$02.timerValue;
                // timerValue must already be bound, because a null view makes checkNotNull throw a
                // NullPointerException here.
                kotlin.jvm.internal.Intrinsics.checkNotNull(textView);
                textView.setText(String.valueOf(user2.getDelayAlarmTime()));
                return;
        }
    }
}
