package app.deviceid;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * Hardware facts about this device. current is read once from the Wi-Fi interface (wlan0): its
 * MAC address as colon-separated upper-case hex, or "" when the interface or its address cannot be
 * read.
 */
public final class DeviceInfo {
    public static final DeviceInfo current = new DeviceInfo(readWifiMac());

    public final String macAddress;

    public DeviceInfo(String macAddress) {
        this.macAddress = macAddress;
    }

    private static String readWifiMac() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (!"wlan0".equalsIgnoreCase(networkInterface.getName())) {
                    continue;
                }
                byte[] address = networkInterface.getHardwareAddress();
                if (address == null) {
                    return "";
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : address) {
                    if (builder.length() > 0) {
                        builder.append(':');
                    }
                    builder.append(String.format("%02X", b));
                }
                return builder.toString();
            }
        } catch (Exception e) {
            // No readable interface: the address stays empty.
        }
        return "";
    }
}
