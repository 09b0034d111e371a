package scan;

/** How a device scan runs: DeviceDiscovery looks for devices that are not set up yet. */
public enum DiscoveryMode {
    DeviceDiscovery
}
