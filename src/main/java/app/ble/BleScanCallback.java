package app.ble;

import android.bluetooth.le.ScanCallback;

/** The Bluetooth LE scan callback of BleCommunicator. */
public abstract class BleScanCallback extends ScanCallback {
    public BleScanCallback() {
    }
}
