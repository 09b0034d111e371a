package startup;

import com.solvedor.com.presentation.view.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The error branch of the splash's initialize call (POST /api/initialize with /api/countries,
 * after their retries). The error is shown, and the launch goes on with what is stored from the
 * last start, the same way VersionCheckAction goes on when there is no config to compare with.
 */
public final class InitSuccessHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final SplashActivity activity;

    public InitSuccessHandler(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Throwable error) {
        error.printStackTrace();
        if (!activity.isFinishing()) {
            activity.showException(error);
            activity.handleDeepLink();
        }
        return Unit.INSTANCE;
    }
}
