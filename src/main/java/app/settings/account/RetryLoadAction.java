/*
 * Retry step used from the device offline screen. It runs onSuccess again through the fragment's
 * LocationServicesGuard, passing it as both handler arguments, which is the same call
 * PermissionCheckCallback makes when permission is granted.
 */
package app.settings.account;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.permissions.LocationServicesGuard;

public final class RetryLoadAction extends Lambda implements Function0 {
    public final MenuFragment fragment;
    public final Function0<Unit> onSuccess;

    @Override
    public Object invoke() {
        // The guard comes from the fragment's lazy, so it is resolved on first use and reused
        // after that.
        LocationServicesGuard locationServicesGuard = (LocationServicesGuard) fragment.billingManager.getValue();
        Function0<Unit> addressClickHandler = onSuccess;
        LocationServicesGuard.runIfLocationEnabledDefault(locationServicesGuard, addressClickHandler, addressClickHandler, null, 4);
        return Unit.INSTANCE;
    }

    public RetryLoadAction(MenuFragment menuFragment, Function0<Unit> addressClickHandler) {
        super(0);
        fragment = menuFragment;
        onSuccess = addressClickHandler;
    }
}
