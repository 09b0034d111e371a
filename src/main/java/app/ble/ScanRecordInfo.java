package app.ble;

import android.os.ParcelUuid;

import java.util.List;
import java.util.Map;

/** A parsed BLE advertisement (scan record), as BleCommunicator reads it from a scan result. */
public class ScanRecordInfo {
    public final List<ParcelUuid> serviceUuids;
    public final byte[] manufacturerData;
    public final Map serviceData;
    public final int advertiseFlags;
    public final int txPowerLevel;
    public final String deviceName;
    public final byte[] bytes;

    public ScanRecordInfo(List<ParcelUuid> serviceUuids, byte[] manufacturerData, Map serviceData,
            int advertiseFlags, int txPowerLevel, String deviceName, byte[] bytes) {
        this.serviceUuids = serviceUuids;
        this.manufacturerData = manufacturerData;
        this.serviceData = serviceData;
        this.advertiseFlags = advertiseFlags;
        this.txPowerLevel = txPowerLevel;
        this.deviceName = deviceName;
        this.bytes = bytes;
    }

    /** Reads dataLength bytes of UUIDs, uuidLength bytes each, into serviceUuids; returns the position after them. */
    public static int parseServiceUuid(byte[] scanRecord, int currentPos, int dataLength, int uuidLength,
            List<ParcelUuid> serviceUuids) {
        while (dataLength > 0) {
            byte[] uuidBytes = extractBytes(scanRecord, currentPos, uuidLength);
            serviceUuids.add(UuidParser.parseUuidFrom(uuidBytes));
            dataLength -= uuidLength;
            currentPos += uuidLength;
        }
        return currentPos;
    }

    /** A copy of length bytes of scanRecord from start. */
    public static byte[] extractBytes(byte[] scanRecord, int start, int length) {
        byte[] bytes = new byte[length];
        System.arraycopy(scanRecord, start, bytes, 0, length);
        return bytes;
    }
}
