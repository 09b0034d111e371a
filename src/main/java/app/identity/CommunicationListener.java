package app.identity;

import java.util.List;
import java.util.UUID;

import device.DeviceBase;
import provision.CommunicationData;

/**
 * Events of the BLE client (app.ble.BleCommunicator): errors (codes 1 to 7, see
 * ProvisionUtils.getErrorName), notifications and reads of a characteristic, writes, scan results
 * and the connection. A listener that does not care about scans, connections or writes keeps the
 * empty defaults.
 */
public interface CommunicationListener {

    void onError(int error, CommunicationData comData);

    void onNotify(CommunicationData comData, byte[] value);

    void onRead(CommunicationData comData, byte[] value);

    /** A notification whose frame is complete. */
    default void onNotify2(CommunicationData comData, byte[] value) {
        onNotify(comData, value);
    }

    /** A read whose frame is complete. */
    default void onRead2(CommunicationData comData, byte[] value) {
        onRead(comData, value);
    }

    default void onDevicesFound(List<DeviceBase> devices) {
    }

    default void onDeviceConnected() {
    }

    default void onWrite(UUID characteristicUuid) {
    }
}
