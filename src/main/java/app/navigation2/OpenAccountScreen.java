/*
 * Opens one of two screens chosen by mode: 0 starts ForgotPasswordSmsCodeActivity, and any other
 * value starts MyAccountActivity. navigate hands every mode to openScreen, which is where the
 * screen is chosen. Both branches reject a null activity before building the intent.
 */
package app.navigation2;

import android.content.Intent;

import com.solvedor.com.presentation.view.settings.ForgotPasswordSmsCodeActivity;
import com.solvedor.com.presentation.view.settings.MyAccountActivity;

import app.compat.ActiveActivity;

import kotlin.jvm.internal.Intrinsics;

//**Open forgot password sms code or account screen**//
public final class OpenAccountScreen implements ActivityNavCommand {
    public final int mode;

    public OpenAccountScreen(int mode) {
        this.mode = mode;
    }

    @Override
    public void navigate(ActiveActivity activity) {
        switch (mode) {
            case 0:
                openScreen(activity);
                break;
            default:
                openScreen(activity);
                break;
        }
    }

    public void openScreen(ActiveActivity activity) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                activity.startActivity(new Intent(activity, ForgotPasswordSmsCodeActivity.class));
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intent intent = new Intent(activity, MyAccountActivity.class);
                // With CLEAR_TOP, if MyAccountActivity is already in the task, the activities
                // above it are cleared instead of another copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                break;
        }
    }
}
