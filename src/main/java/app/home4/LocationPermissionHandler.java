/*
 * Turns a Boolean result into the next step of the follow-me flow. True asks the view model's
 * locationChecker to ensure location is enabled, passing LocationRefreshAction as the action to
 * run; false posts a DeviceOfflineAction to the dialogNavigator.
 */
package app.home4;

import kotlin.jvm.functions.Function1;
import app.permissions.LocationServicesGuard;
import app.ui.navigation.DeviceOfflineAction;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LocationPermissionHandler extends Lambda implements Function1 {
    public final FollowMeViewModel viewModel;

    public LocationPermissionHandler(FollowMeViewModel followMeViewModel) {
        super(1);
        this.viewModel = followMeViewModel;
    }



    @Override
    public Object invoke(Object object) {
        // A null argument throws NullPointerException when it is unboxed.
        boolean newValue = ((Boolean)object).booleanValue();
        if (newValue) {
            FollowMeViewModel followMeViewModel = this.viewModel;
            LocationServicesGuard.ensureLocationEnabled$default(followMeViewModel.locationChecker, new LocationRefreshAction(followMeViewModel), null, null, 4);
        } else {
            this.viewModel.dialogNavigator.postValue(new DeviceOfflineAction(null, null, 2));
        }
        return Unit.INSTANCE;
    }
}
