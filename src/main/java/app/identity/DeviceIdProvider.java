package app.identity;

import app.deviceid.DeviceInfo;

/**
 * Gives the id of this device, built from the hardware address in deviceInfo.
 */
public final class DeviceIdProvider {
    public final DeviceInfo deviceInfo;

    public DeviceIdProvider(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
