package device.scan;

import app.ble.Device;

/**
 * Results of a Bluetooth LE scan: each device that advertises the scanned service, or the reason
 * the scan could not run.
 */
public interface ScanListener {
    void onDeviceFound(Device device);

    /** errorCode is an android.bluetooth.le.ScanCallback SCAN_FAILED_* code, or BleScanner.ERROR_BLUETOOTH_OFF. */
    void onScanFailed(int errorCode);
}
