/*
 * Receives a loaded home address, adjusts it and binds it to the activity's layout. A null result
 * binds the empty address. Otherwise the address gets the MDU flag given at construction, any
 * postal code containing a non-digit character is blanked, and the result is bound. Both paths
 * throw if the activity's binding has not been assigned.
 */
package app.listeners;

import android.text.TextUtils;

import com.solvedor.com.data.model.home.HomeAddress;
import com.solvedor.com.presentation.view.home.activities.HomeAddressActivity;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import app.binding.AbstractAddressBinding;
import runtime.Checks;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HomeAddressLoadedHandler extends Lambda implements Function1 {

    /**
     * This flag is copied onto each non-null address, overwriting the flag the address arrived
     * with.
     */
    public final boolean isMdu;
    public final HomeAddressActivity activity;

    public HomeAddressLoadedHandler(boolean isMdu, HomeAddressActivity activity) {
        super(1);
        this.isMdu = isMdu;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object param) {
        HomeAddress homeAddress = (HomeAddress) param;
        if (homeAddress == null) {
            AbstractAddressBinding abstractAddressBinding = this.activity.binding;
            if (abstractAddressBinding != null) {
                abstractAddressBinding.setHomeAddress(HomeAddress.EMPTY);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // The address object itself is modified; no copy is made here.
            homeAddress.isMdu = this.isMdu;
            HomeAddressActivity activity = this.activity;
            int defaultFlags = HomeAddressActivity.NO_FLAGS6;
            Objects.requireNonNull(activity);
            // Postal codes that are not purely numeric are cleared
            if (!TextUtils.isEmpty(homeAddress.postalCode) && !TextUtils.isDigitsOnly(homeAddress.postalCode)) {
                // For example, "1234" is kept while "12-34" or "AB12" becomes empty; an empty or
                // null code skips the check and stays as it is.
                homeAddress.postalCode = "";
            }
            AbstractAddressBinding abstractAddressBinding2 = this.activity.binding;
            if (abstractAddressBinding2 != null) {
                abstractAddressBinding2.setHomeAddress(homeAddress);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
