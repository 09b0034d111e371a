package command;

import android.bluetooth.BluetoothGattCharacteristic;

/** A queued GATT operation of app.ble.BleCommunicator on one characteristic. */
public class BleCommand {
    public BluetoothGattCharacteristic characteristic;

    public BleCommand(BluetoothGattCharacteristic characteristic) {
        this.characteristic = characteristic;
    }
}
