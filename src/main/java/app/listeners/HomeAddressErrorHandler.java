package app.listeners;

import com.solvedor.com.data.model.home.HomeAddress;
import com.solvedor.com.presentation.view.home.activities.HomeAddressActivity;

import callbacks.Callback1;
import app.binding.AbstractAddressBinding;
import lambdas.LambdaBase;
import results.NoResult;
import runtime.Checks;

/**
 * Error callback for loading the home address. It shows the error, then resets the form to an
 * empty address.
 */
public final class HomeAddressErrorHandler extends LambdaBase implements Callback1 {

    public final HomeAddressActivity activity;

    public HomeAddressErrorHandler(HomeAddressActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object param) {
        Throwable error = (Throwable) param;
        Checks.checkNotNullParameter(error, "error");
        activity.showException(error);
        AbstractAddressBinding abstractAddressBinding = activity.binding;
        if (abstractAddressBinding != null) {
            abstractAddressBinding.setAddress(HomeAddress.EMPTY);
            return NoResult.INSTANCE;
        }
        // Reached only when the binding was never assigned. This throws instead of returning.
        Checks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
