/*
 * Mutable record of one Wi-Fi connection's state, BSSID, SSID, connection type and int IP address,
 * with a toString for logging.
 */
package app.linkup2;

public class ConnectInfo {

    /**
     * Argument order differs from field assignment: the connection state comes first and the
     * connection type last.
     */
    public ConnectInfo(int connectionStats, String bssid, String ssid, int ipAddress, int connectionType) {
        this.bssid = bssid;
        this.ssid = ssid;
        this.ip = ipAddress;
        this.connectionType = connectionType;
        this.connectionState = connectionStats;
    }

    public int connectionState;
    public String bssid;
    public String ssid;
    public int connectionType;
    public int ip;

    @Override
    public String toString() {
        return "ConnectInfo{" +
                "connectionState=" + connectionState +
                ", BSSID='" + bssid + '\'' +
                ", SSID='" + ssid + '\'' +
                ", connectionType='" + connectionType + '\'' +
                ", ip=" + ip +
                '}';
    }

}
