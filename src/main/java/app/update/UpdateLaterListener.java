package app.update;

import android.content.DialogInterface;

import com.solvedor.com.presentation.view.splash.SplashActivity;

import kotlin.jvm.functions.Function0;

/**
 * The "later" button of the update dialog. A mandatory update cannot be put off, so the app is
 * left through onExit; otherwise the splash goes on with its normal routing.
 */
public final class UpdateLaterListener implements DialogInterface.OnClickListener {

    public final boolean forceUpdate;

    public final SplashActivity activity;

    public final Function0<?> onExit;

    public UpdateLaterListener(boolean forceUpdate, SplashActivity activity, Function0<?> onExit) {
        this.forceUpdate = forceUpdate;
        this.activity = activity;
        this.onExit = onExit;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (forceUpdate) {
            onExit.invoke();
        } else {
            activity.handleDeepLink();
        }
    }
}
