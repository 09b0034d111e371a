/*
 * Runs when the location checks succeed. It starts LocationService for the signed-in user, then
 * opens the alarm launcher if that user has an alarm, or the location gate if not.
 */
package auth;

import alarm.AlarmLauncher;
import android.content.Context;
import app.ui.navigation.LocationGate;
import com.solvedor.com.data.model.user.User;
import com.solvedor.com.presentation.services.location.LocationService;

public final class LocationServiceStarter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final AuthViewModel viewModel;

    @Override
    public Object invoke() {
        AuthViewModel viewModel = this.viewModel;
        Context context = viewModel.context;
        User user = viewModel.loggedUser;
        // loggedUser must be set, since its alarm id is read right after the service starts.
        LocationService.startForUser(context, user);
        User current = this.viewModel.loggedUser;
        // Example: a user with an alarm id gets AlarmLauncher(true, true); a user without one gets
        // LocationGate.
        if (current.getAlarmId() != null) {
            this.viewModel.navigation.p(new AlarmLauncher(true, true));
        } else {
            this.viewModel.navigation.p(new LocationGate());
        }
        return kotlin.Unit.INSTANCE;
    }

    public LocationServiceStarter(AuthViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
