package app.listeners;

import com.solvedor.com.presentation.view.home.activities.HomeAddressActivity;

import callbacks.AddressClickHandler;
import lambdas.LambdaBase;
import results.NoResult;

/**
 * Zero-argument address click handler that closes the home address screen and returns no result.
 */
public final class FinishActivityAction extends LambdaBase implements AddressClickHandler {

    public final HomeAddressActivity activity;

    public FinishActivityAction(HomeAddressActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.finish();
        return NoResult.INSTANCE;
    }
}
