package app.settings.account;

import androidx.fragment.app.FragmentActivity;

import address.AddressClickHandler;
import address.ValueHandler;
import core.Empty;
import functions.LambdaBase;
import app.permissions.LocationServicesGuard;
import app.ui.navigation.DeviceOfflineAction;
import provision.Checks;

/**
 * Handles the permission result for the menu. A null result fails when it is unboxed in the if
 * below.
 */
public final class PermissionCheckCallback extends LambdaBase implements ValueHandler {
    public final MenuFragment fragment;
    public final AddressClickHandler<Empty> onGranted;

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        Checks.checkNotNullExpressionValue(bool, "it");
        // On grant, the location check runs at once. On denial, the offline screen is shown with a
        // retry that repeats that check.
        if (bool) {
            LocationServicesGuard locationServicesGuard = (LocationServicesGuard) fragment.billingManager.getValue();
            AddressClickHandler<Empty> addressClickHandler = onGranted;
            LocationServicesGuard.runIfLocationEnabled$default(locationServicesGuard, addressClickHandler, addressClickHandler, null, 4);
        } else {
            FragmentActivity activity = fragment.getActivity();
            // If the fragment is detached, getActivity() is null and a denial does nothing.
            if (activity != null) {
                MenuFragment menuFragment = fragment;
                AddressClickHandler<Empty> addressClickHandler = onGranted;
                new DeviceOfflineAction(new RetryLoadAction(menuFragment, addressClickHandler), null, 2).navigate(activity);
            }
        }
        return Empty.INSTANCE;
    }

    public PermissionCheckCallback(MenuFragment menuFragment, AddressClickHandler<Empty> addressClickHandler) {
        super(1);
        fragment = menuFragment;
        onGranted = addressClickHandler;
    }
}
