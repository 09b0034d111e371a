package command;

import android.bluetooth.BluetoothGattCharacteristic;

/** A queued read of a characteristic. */
public class BleReadCommand extends BleCommand {
    public BleReadCommand(BluetoothGattCharacteristic characteristic) {
        super(characteristic);
    }
}
