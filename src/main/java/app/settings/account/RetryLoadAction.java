package app.settings.account;

import address.AddressClickHandler;
import core.Empty;
import functions.LambdaBase;
import app.permissions.LocationServicesGuard;

/**
 * Retry action for the offline screen. It repeats the location check through the
 * LocationServicesGuard, passing onSuccess in both handler positions.
 */
public final class RetryLoadAction extends LambdaBase implements AddressClickHandler {
    public final MenuFragment fragment;
    public final AddressClickHandler<Empty> onSuccess;

    @Override
    public Object invoke() {
        // billingManager is the lazy holder that supplies the LocationServicesGuard.
        LocationServicesGuard locationServicesGuard = (LocationServicesGuard) fragment.billingManager.getValue();
        AddressClickHandler<Empty> addressClickHandler = onSuccess;
        LocationServicesGuard.runIfLocationEnabled$default(locationServicesGuard, addressClickHandler, addressClickHandler, null, 4);
        return Empty.INSTANCE;
    }

    public RetryLoadAction(MenuFragment menuFragment, AddressClickHandler<Empty> addressClickHandler) {
        super(0);
        fragment = menuFragment;
        onSuccess = addressClickHandler;
    }
}
