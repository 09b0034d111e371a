package startup;

import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.view.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the splash's session clean-up has finished (leftover follow-me stopped, leftover
 * alarm cancelled, user refetched; failures are ignored): the user is routed to the dashboard or
 * to sign-in.
 */
public final class UserSessionConsumer extends Lambda<Unit> implements Function0<Unit> {

    public final SplashActivity activity;
    public final User user;

    public UserSessionConsumer(SplashActivity activity, User user) {
        super(0);
        this.activity = activity;
        this.user = user;
    }

    @Override
    public Unit invoke() {
        if (!activity.isFinishing()) {
            activity.routeUser(user);
        }
        return Unit.INSTANCE;
    }
}
