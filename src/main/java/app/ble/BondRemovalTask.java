package app.ble;

import android.bluetooth.BluetoothDevice;

import logging.Logger2;

/**
 * Posted by BleCommunicator.connect one second after it removed a device's bond: connects the
 * GATT client over LE, as connect does for a device that was not bonded.
 */
public class BondRemovalTask implements Runnable {
    public final BleCommunicator communicator;
    public final BluetoothDevice device;
    public final boolean autoConnect;

    public BondRemovalTask(BleCommunicator communicator, BluetoothDevice device, boolean autoConnect) {
        this.communicator = communicator;
        this.device = device;
        this.autoConnect = autoConnect;
    }

    @Override
    public void run() {
        Logger2.instance.log(2, "startBlePairing()::connectGatt() connect via LE after bond removal");
        communicator.gatt = device.connectGatt(communicator.context, autoConnect, communicator.gattCallback,
                BluetoothDevice.TRANSPORT_LE);
    }
}
