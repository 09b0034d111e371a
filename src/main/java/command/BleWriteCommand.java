package command;

import android.bluetooth.BluetoothGattCharacteristic;

/** A queued write of one frame (value) to a characteristic. */
public class BleWriteCommand extends BleCommand {
    public byte[] value;

    public BleWriteCommand(BluetoothGattCharacteristic characteristic, byte[] value) {
        super(characteristic);
        this.value = value;
    }
}
