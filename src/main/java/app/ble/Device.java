package app.ble;

import android.bluetooth.BluetoothDevice;

import device.DeviceBase;

/**
 * A WLD found by the Bluetooth LE scan. macAddress is the Bluetooth address the system reports;
 * wifiMacAddress is the Wi-Fi MAC the device advertises in its manufacturer data (the Bluetooth
 * address when it advertises none). The Wi-Fi MAC is also the device id the registration uses.
 */
public class Device extends DeviceBase {
    public final BluetoothDevice bluetoothDevice;
    public final String name;
    public final String address;
    public final String macAddress;
    public final String wifiMacAddress;
    public final String id;

    public Device(BluetoothDevice bluetoothDevice, String name, String address, String wifiMacAddress) {
        this.bluetoothDevice = bluetoothDevice;
        this.name = name;
        this.address = address;
        this.macAddress = address;
        this.wifiMacAddress = wifiMacAddress;
        this.id = wifiMacAddress;
    }

    @Override
    public String toString() {
        return "Device(name=" + name + ", macAddress=" + macAddress + ", wifiMacAddress=" + wifiMacAddress + ")";
    }
}
