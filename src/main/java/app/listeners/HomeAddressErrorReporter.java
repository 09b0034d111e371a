package app.listeners;

import com.solvedor.com.presentation.view.home.activities.HomeAddressActivity;

import callbacks.Callback1;
import lambdas.LambdaBase;
import results.NoResult;
import runtime.Checks;

/**
 * Error callback that only shows the error. Unlike HomeAddressErrorHandler, it leaves the
 * displayed address unchanged.
 */
public final class HomeAddressErrorReporter extends LambdaBase implements Callback1 {

    public final HomeAddressActivity activity;

    public HomeAddressErrorReporter(HomeAddressActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object param) {
        Throwable error = (Throwable) param;
        Checks.checkNotNullParameter(error, "error");
        activity.showException(error);
        return NoResult.INSTANCE;
    }
}
