/*
 * Runs one Bluetooth LE scan at a time for a service filter and keeps the devices it reports.
 * startScan stops any running scan, clears found and looks up the adapter's LE scanner; if
 * Bluetooth is off or absent, every listener gets ERROR_BLUETOOTH_OFF instead of a scan. Platform
 * results flow through the callback into onResult, which skips devices without an address or
 * already seen, records the rest in found and notifies listeners. stopScan clears activeScanner
 * and scanning, and currentState copies found under its lock.
 */
package device.scan;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ble.Device;

/**
 * Bluetooth LE scan of a device registration. Listeners hear of every new device the scan finds
 * (once per address); currentState() lists the devices found since the last startScan.
 */
public final class BleScanner {
    /** Reported to onScanFailed when Bluetooth is off or missing. */
    public static final int ERROR_BLUETOOTH_OFF = -1;

    public final Context context;
    /**
     * Copy-on-write, so a listener may add or remove itself while a notification loop is
     * iterating.
     */
    public final List<ScanListener> listeners = new CopyOnWriteArrayList<>();
    /** Found devices by Bluetooth address, in the order they were found. */
    public final Map<String, Device> found = Collections.synchronizedMap(new LinkedHashMap<>());
    /**
     * Volatile so that a change made from the scan callback is seen by the thread calling
     * stopScan.
     */
    public volatile boolean scanning;
    public BluetoothLeScanner activeScanner;

    public final ScanCallback callback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            onResult(result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                onResult(result);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            // A failed scan is no longer running, so a later stopScan skips the platform stop
            // call.
            scanning = false;
            for (ScanListener listener : listeners) {
                listener.onScanFailed(errorCode);
            }
        }
    };

    public BleScanner(Context context) {
        this.context = context;
    }

    public void addScanListener(ScanListener listener) {
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void removeScanListener(ScanListener listener) {
        this.listeners.remove(listener);
    }

    /** Starts a low-latency scan for the filter's service; devices found earlier are forgotten. */
    @SuppressLint("MissingPermission")
    public void startScan(ServiceUuidFilter filter) {
        // Stopping first keeps one callback from being registered for two scans, and clearing
        // found lets devices from an earlier scan be reported again.
        stopScan();
        this.found.clear();
        BluetoothManager manager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            for (ScanListener listener : this.listeners) {
                listener.onScanFailed(ERROR_BLUETOOTH_OFF);
            }
            return;
        }
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        this.activeScanner = scanner;
        this.scanning = true;
        scanner.startScan(Collections.singletonList(filter.toScanFilter()), settings, this.callback);
    }

    @SuppressLint("MissingPermission")
    public void stopScan() {
        BluetoothLeScanner scanner = this.activeScanner;
        this.activeScanner = null;
        // Only a scan still marked as running is stopped; after onScanFailed the platform has
        // nothing to stop.
        if (scanner != null && this.scanning) {
            try {
                scanner.stopScan(this.callback);
            } catch (IllegalStateException bluetoothOff) {
                // Bluetooth went off meanwhile; the scan has stopped with it.
            }
        }
        this.scanning = false;
    }

    /** The devices found since the last startScan, oldest first. */
    public List<Device> currentState() {
        // Iterating a synchronized map's values needs the map's own lock, otherwise a result added
        // during the copy could throw ConcurrentModificationException.
        synchronized (this.found) {
            return new ArrayList<>(this.found.values());
        }
    }

    @SuppressLint("MissingPermission")
    void onResult(ScanResult result) {
        BluetoothDevice bluetoothDevice = result == null ? null : result.getDevice();
        if (bluetoothDevice == null) {
            return;
        }
        String address = bluetoothDevice.getAddress();
        // A repeated address is ignored, so listeners hear of each device once per scan.
        if (TextUtils.isEmpty(address) || this.found.containsKey(address)) {
            return;
        }
        Device device = new Device(bluetoothDevice, bluetoothDevice.getName(), address, address);
        this.found.put(address, device);
        for (ScanListener listener : this.listeners) {
            listener.onDeviceFound(device);
        }
    }
}
