package startup;

import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.view.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the answer to the location permission request the splash makes for a user with a
 * leftover alarm or follow-me session. Whatever the answer, the leftover session is then
 * cleaned up (SplashActivity.processUserSession), which routes the user when done.
 */
public final class UserLocationCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final SplashActivity activity;
    public final User user;

    public UserLocationCallback(SplashActivity activity, User user) {
        super(1);
        this.activity = activity;
        this.user = user;
    }

    @Override
    public Unit invoke(Boolean granted) {
        if (!activity.isFinishing()) {
            SplashActivity.processUserSession(activity, user);
        }
        return Unit.INSTANCE;
    }
}
