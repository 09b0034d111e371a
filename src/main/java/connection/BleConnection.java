package connection;

import gatt.GattCharacteristic;

/** The BLE link to the WLD during provisioning (held by the provisioning manager and the pairing session). */
public interface BleConnection {

    /** Writes value to the characteristic; false when the write could not be started. */
    boolean write(GattCharacteristic characteristic, byte[] value);
}
