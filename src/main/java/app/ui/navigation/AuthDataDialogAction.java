/*
 * A navigation event that shows an alert titled and worded from AuthUserDataDialogInfo, each text
 * passed through the activity's localize, with a single OK button that only dismisses.
 */
package app.ui.navigation;

import androidx.appcompat.app.AlertDialog;

import app.base.BaseActivity;
import app.navigation2.EventVisitable;

import com.solvedor.com.data.model.auth.AuthUserDataDialogInfo;

public final class AuthDataDialogAction implements EventVisitable<BaseActivity> {

    public final AuthUserDataDialogInfo info;

    public AuthDataDialogAction(AuthUserDataDialogInfo info) {
        this.info = info;
    }

    @Override
    public void navigate(BaseActivity target) {
        new AlertDialog.Builder(target)
                .setTitle(target.localize(info.getInfoDialogTitle()))
                .setMessage(target.localize(info.getInfoDialogMessage()))
                .setPositiveButton(target.getLocalizer().getString("button_ok"), DismissDialogListener.DISMISS_DEFAULT)
                .show();
    }
}
