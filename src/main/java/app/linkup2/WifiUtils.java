/*
 * Static Wi-Fi checks that confirm the phone is joined to a given network and has an address.
 */
package app.linkup2;

import android.net.wifi.WifiManager;

public class WifiUtils {

    public static boolean hasIpAddress(WifiManager wifiManager) {
        int ipInt = wifiManager.getConnectionInfo().getIpAddress();
        return ipInt != 0;
    }

    public static boolean isConnectedToSsid(String ssid, WifiManager wifiManager) {
        // The reported SSID may or may not be wrapped in quotes
        String connectedSsid = wifiManager.getConnectionInfo().getSSID();
        // With ssid Dev, a reported "Dev" matches the quoted form and a reported dev matches the
        // bare form; either match also needs a non-zero IP.
        String quotedSsid = "\"" + ssid + "\"";
        boolean connected = connectedSsid != null && connectedSsid.equalsIgnoreCase(quotedSsid);

        if (!connected) {
            connected = connectedSsid != null && connectedSsid.equalsIgnoreCase(quotedSsid.replace("\"", ""));
        }

        return hasIpAddress(wifiManager) && connected;
    }

}
