package base;

import java.util.List;

import device.provisioning.ProvisioningError;
import device.provisioning.ProvisioningStep;
import status.OperationStatus;
import wifi.WifiNetwork;

/** Progress of a WLD registration: each step's status, and the networks the device sees. */
public interface WldStateListener {
    void onStepChanged(ProvisioningStep step, OperationStatus status, ProvisioningError error);

    /** The same report as onStepChanged, under the name the discovery start uses. */
    default void onStateChanged(ProvisioningStep step, OperationStatus status, ProvisioningError error) {
        onStepChanged(step, status, error);
    }

    void onNetworksReceived(List<WifiNetwork> networks);
}
