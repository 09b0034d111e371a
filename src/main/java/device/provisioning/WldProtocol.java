package device.provisioning;

import android.bluetooth.BluetoothGattCharacteristic;

/**
 * The WLD's BLE request that starts its Wi-Fi scan (WldLinkupPresenter.getInvites): the command
 * characteristic (b831) and the payload written to it. The networks found come back on the Wi-Fi
 * list characteristic (b821) and are reported through the registration.
 */
public final class WldProtocol {
    /** The characteristic the scan request is written to. */
    public static final BluetoothGattCharacteristic SCAN_TARGET = new BluetoothGattCharacteristic(
            ProvisioningManager.commandCharacteristic, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);

    /** Command byte: scan for nearby Wi-Fi networks. */
    public static final byte[] SCAN_COMMAND = new byte[]{0x01};

    private WldProtocol() {
    }
}
