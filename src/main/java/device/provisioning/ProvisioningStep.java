/*
 * Lists the nine provisioning stages as StepCode constants, in declaration order, with no data or
 * behavior.
 */
package device.provisioning;

import contracts.StepCode;

public enum ProvisioningStep implements StepCode {
    Communication,
    DeviceDiscovery,
    DeviceConnect,
    Handshake,
    WifiDiscovery,
    WifiConfiguration,
    CloudConfiguration,
    Provisioning,
    DeviceOnBoard
}
