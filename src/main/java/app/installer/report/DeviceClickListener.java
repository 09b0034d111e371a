/*
 * Forwards a problem-device tap from a row to the view model's action listener, passing the tapped
 * device unchanged.
 */
package app.installer.report;

import com.solvedor.com.data.model.installers.ExtendedProblemDevice;

public final class DeviceClickListener implements ProblemDeviceListener {
    public final AddressAdapter adapter;

    public DeviceClickListener(AddressAdapter addressAdapter) {
        this.adapter = addressAdapter;
    }

    @Override
    public void onProblemDevice(ExtendedProblemDevice device) {
        this.adapter.viewModel.actionListener.onProblemDeviceClick(device);
    }
}
