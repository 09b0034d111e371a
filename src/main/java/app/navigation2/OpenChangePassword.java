/*
 * Starts ChangePasswordActivity with extra_is_password_set set to false and then closes the
 * calling screen.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;

import com.solvedor.com.presentation.view.settings.ChangePasswordActivity;

import app.compat.ActiveActivity;

import kotlin.jvm.internal.Intrinsics;

//**Open change password screen**//
public final class OpenChangePassword implements ActivityNavCommand {

    @Override
    public void navigate(ActiveActivity activity) {
        Activity navigator = activity;
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intent intent = new Intent(navigator, ChangePasswordActivity.class);
        intent.putExtra("extra_is_password_set", false);
        navigator.startActivity(intent);
        // Because finish comes after startActivity, the caller leaves the back stack, so Back from
        // the change-password screen does not return to it.
        navigator.finish();
    }
}
