package device;

/**
 * A device found while scanning (app.ble.Device is the Bluetooth LE one). BleCommunicator takes it
 * when asked to connect.
 */
public abstract class DeviceBase {
}
