package connection;

import gatt.GattCharacteristic;

/** The BLE link to the WLD during provisioning (held by the provisioning manager and the pairing session). */
public interface BleConnection {

    /** Writes value to the characteristic; false when the write could not be started. */
    boolean write(GattCharacteristic characteristic, byte[] value);

    /** Writes value to the characteristic of the command; false when the write could not be started. */
    default boolean send(command.BleCommand command, byte[] value) {
        return write(new GattCharacteristic(command.characteristic.getUuid()), value);
    }
}
