package handshake;

/** The steps of pairing the phone with a WLD over BLE (as device.provisioning.ProvisioningStep). */
public enum PairingState {
    Communication,
    DeviceDiscovery,
    DeviceConnect,
    Handshake,
    WifiDiscovery,
    WifiConfiguration,
    CloudConfiguration,
    Provisioning
}
