/*
 * Kotlin no-argument function that asks the view model's action listener to remove one row's
 * apartment address when invoked.
 */
package app.installer.report;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.installer.ui.ExtendedAddress;

public final class RemoveAddressAction extends Lambda implements Function0 {
    public final AddressAdapter adapter;
    public final ExtendedAddress address;

    public RemoveAddressAction(AddressAdapter addressAdapter, ExtendedAddress address) {
        // Arity 0 matches Function0, and invoke returns Unit.INSTANCE because Kotlin callers
        // expect a Unit result.
        super(0);
        this.adapter = addressAdapter;
        this.address = address;
    }

    @Override
    public Object invoke() {
        this.adapter.viewModel.actionListener.removeAddress(this.address.apartmentAddress);
        return Unit.INSTANCE;
    }
}
