/*
 * Callback for a Boolean result. True runs LocationFetcher through
 * LocationServicesGuard.runIfLocationEnabled; false sends DeviceOfflineAction(null, null, 2) to
 * the dialog navigator's n.
 */
package followme.ui;

import app.permissions.LocationServicesGuard;
import app.ui.navigation.DeviceOfflineAction;

public final class LocationPermissionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FollowMeViewModel this$0;

    public LocationPermissionHandler(FollowMeViewModel followMeViewModel) {
        super(1);
        this.this$0 = followMeViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // Unboxing the Boolean throws a NullPointerException on a null argument.
        if ((Boolean) obj) {
            FollowMeViewModel followMeViewModel = this.this$0;
            LocationServicesGuard.runIfLocationEnabled(followMeViewModel.locationChecker, new LocationFetcher(followMeViewModel), null, null, 4);
        } else {
            this.this$0.dialogNavigator.n(new DeviceOfflineAction(null, null, 2));
        }
        return kotlin.Unit.INSTANCE;
    }
}
