package device.scan;

import android.bluetooth.le.ScanFilter;
import android.os.ParcelUuid;

import java.util.UUID;

/** Limits a Bluetooth LE scan to devices that advertise one service UUID. */
public final class ServiceUuidFilter {
    public final UUID serviceUuid;

    public ServiceUuidFilter(UUID serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public ScanFilter toScanFilter() {
        return new ScanFilter.Builder().setServiceUuid(new ParcelUuid(this.serviceUuid)).build();
    }

    @Override
    public String toString() {
        return "ServiceUuidFilter(" + this.serviceUuid + ")";
    }
}
