/*
 * Shows a password-update success snackbar and then logs the user out through the injected
 * SessionCleaner.
 */
package app.navigation2;

import app.home2.SessionCleaner;

import app.compat.ActiveActivity;

import app.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

//**Show the password update message and log out
// */
public final class LogoutWithMessage implements ActivityNavCommand {

    public final SessionCleaner logoutHelper;

    public LogoutWithMessage(SessionCleaner logoutHelper) {
        Intrinsics.checkNotNullParameter(logoutHelper, "logoutHelper");
        this.logoutHelper = logoutHelper;
    }

    @Override
    public void navigate(ActiveActivity activity) {
        ActiveActivity navigator = activity;
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        BaseActivity baseActivity = null;
        // Only a BaseActivity can show the snackbar; any other activity is logged out with no
        // message.
        if (navigator instanceof BaseActivity) {
            baseActivity = (BaseActivity) navigator;
        }
        if (baseActivity != null) {
            baseActivity.showSnackbar(((BaseActivity) navigator)
                    .getStringProvider()
                    .getString("password_update_success"));
        }
        // Logout runs last, on both paths, after any snackbar has been shown.
        logoutHelper.logout(navigator);
    }
}
