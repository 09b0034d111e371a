/*
 * When run, tells the listener's registration state listener that DeviceConnect succeeded with no
 * error; the listener posts it 400 ms after connecting, once notifications are requested.
 */
package device.registration;

import device.provisioning.ProvisioningError;
import device.provisioning.ProvisioningStep;
import status.OperationStatus;

public class ConnectSuccessTask implements Runnable {
    public final DeviceCommunicationListener listener;

    public ConnectSuccessTask(DeviceCommunicationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.registration.stateListener.onStepChanged(ProvisioningStep.DeviceConnect, OperationStatus.Success, ProvisioningError.NONE);
    }
}
