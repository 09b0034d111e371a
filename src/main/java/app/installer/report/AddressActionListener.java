/*
 * Binds one row's ExtendedAddress to a click, so onAction reports exactly that address to the view
 * model's action listener.
 */
package app.installer.report;

import app.installer.ui.ExtendedAddress;

public final class AddressActionListener implements ClickListener {
    public final AddressAdapter adapter;
    public final ExtendedAddress address;

    public AddressActionListener(AddressAdapter addressAdapter, ExtendedAddress address) {
        this.adapter = addressAdapter;
        this.address = address;
    }

    @Override
    public void onAction() {
        this.adapter.viewModel.actionListener.onAddressClick(this.address);
    }
}
