/*
 * RxJava consumer for ResetPasswordActivity whose behaviour is chosen by n. With n of 0 it
 * persists an emitted User and tracks its auth token; any other n routes to the next screen
 * depending on whether the user has an alarm. Both branches cast the emitted value to User.
 */
package app.authflow;

import android.content.Intent;

import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.view.auth.ResetPasswordActivity;
import com.solvedor.com.presentation.view.dashboard.DashboardActivity;
import com.solvedor.com.presentation.view.helpme.AlarmActivity;

import java.util.Objects;

import app.home2.UserRepositoryImpl;

public final class ResetPasswordNavigationObserver implements io.reactivex.functions.Consumer {

    public final int n;
    public final ResetPasswordActivity activity;

    public ResetPasswordNavigationObserver(ResetPasswordActivity resetPasswordActivity, int i) {
        n = i;
        activity = resetPasswordActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (n) {
            case 0:
                ResetPasswordActivity resetPasswordActivity = activity;
                User user = (User) obj;
                UserRepositoryImpl userRepositoryImpl = resetPasswordActivity.appSchedulers;
                // Throws NullPointerException if the activity's repository field is unset, before
                // the user is saved.
                Objects.requireNonNull(userRepositoryImpl);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
                // Saving comes first, so the user is stored even when there is no auth token;
                // tracking runs only for a non-null token.
                userRepositoryImpl.userStorage.save(user);
                if (user.getAuthToken() != null) {
                    resetPasswordActivity.resetPasswordTracker.track(user.getAuthToken());
                    return;
                }
                return;
            default:
                ResetPasswordActivity resetPasswordActivity2 = activity;
                User user2 = (User) obj;
                int i = ResetPasswordActivity.NO_FLAGS4;
                Objects.requireNonNull(resetPasswordActivity2);
                // A user with an alarm id goes to AlarmActivity in start mode, otherwise to
                // DashboardActivity; each path finishes the reset-password activity after starting
                // the next one.
                if (user2.getAlarmId() != null) {
                    Intent intent = new Intent(resetPasswordActivity2, AlarmActivity.class);
                    intent.putExtra("extra_alarm_start_mode", true);
                    resetPasswordActivity2.startActivity(intent);
                    resetPasswordActivity2.finish();
                    return;
                }
                Intent intent2 = new Intent(resetPasswordActivity2, DashboardActivity.class);
                intent2.addFlags(268468224);
                resetPasswordActivity2.startActivity(intent2);
                resetPasswordActivity2.finish();
                return;
        }
    }
}
