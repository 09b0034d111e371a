/*
 * A one-argument function that handles a failed home address load. It shows the Throwable through
 * the activity, then resets the bound address to the empty address and returns Unit. It throws if
 * the activity's binding has not been assigned.
 */
package app.listeners;

import com.solvedor.com.data.model.home.HomeAddress;
import com.solvedor.com.presentation.view.home.activities.HomeAddressActivity;

import kotlin.jvm.functions.Function1;
import app.binding.AbstractAddressBinding;
import runtime.Checks;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HomeAddressErrorHandler extends Lambda implements Function1 {

    public final HomeAddressActivity activity;

    public HomeAddressErrorHandler(HomeAddressActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object param) {
        Throwable error = (Throwable) param;
        // A null error throws here, before anything is shown.
        Intrinsics.checkNotNullParameter(error, "error");
        activity.showException(error);
        AbstractAddressBinding abstractAddressBinding = activity.binding;
        if (abstractAddressBinding != null) {
            // Binding the empty address replaces whatever address the layout was showing.
            abstractAddressBinding.setHomeAddress(HomeAddress.EMPTY);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
