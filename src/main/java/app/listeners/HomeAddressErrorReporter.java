/*
 * A one-argument function that passes a Throwable to the activity's showException and returns
 * Unit. It leaves the bound address untouched.
 */
package app.listeners;

import com.solvedor.com.presentation.view.home.activities.HomeAddressActivity;

import runtime.Checks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HomeAddressErrorReporter extends Lambda implements Function1 {

    public final HomeAddressActivity activity;

    public HomeAddressErrorReporter(HomeAddressActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object param) {
        Throwable error = (Throwable) param;
        // A null error throws here, before showException is called.
        Intrinsics.checkNotNullParameter(error, "error");
        activity.showException(error);
        return Unit.INSTANCE;
    }
}
