/*
 * Handles a permission result for the menu fragment. On true, it runs onGranted through the
 * fragment's LocationServicesGuard, passing it as both handler arguments. On false, it opens the
 * device offline screen with a RetryLoadAction that repeats the same guarded call; a denial does
 * nothing if the fragment has no activity.
 */
package app.settings.account;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.permissions.LocationServicesGuard;
import app.ui.navigation.DeviceOfflineAction;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionCheckCallback extends Lambda implements Function1 {
    public final MenuFragment fragment;
    public final Function0<Unit> onGranted;

    @Override
    public Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null result throws before either branch runs.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool) {
            LocationServicesGuard locationServicesGuard = (LocationServicesGuard) fragment.billingManager.getValue();
            Function0<Unit> addressClickHandler = onGranted;
            LocationServicesGuard.runIfLocationEnabledDefault(locationServicesGuard, addressClickHandler, addressClickHandler, null, 4);
        } else {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                MenuFragment menuFragment = fragment;
                Function0<Unit> addressClickHandler = onGranted;
                // The retry action keeps the fragment and onGranted, so retrying runs the same
                // guarded action.
                new DeviceOfflineAction(new RetryLoadAction(menuFragment, addressClickHandler), null, 2).navigate(activity);
            }
        }
        return Unit.INSTANCE;
    }

    public PermissionCheckCallback(MenuFragment menuFragment, Function0<Unit> addressClickHandler) {
        super(1);
        fragment = menuFragment;
        onGranted = addressClickHandler;
    }
}
