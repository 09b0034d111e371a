package app.update;

import com.solvedor.com.presentation.view.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Leaves the app from the update dialog: the splash is finished without going on to the next
 * screen.
 */
public final class UpdateCancelListener extends Lambda<Unit> implements Function0<Unit> {

    public final SplashActivity activity;

    public UpdateCancelListener(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
