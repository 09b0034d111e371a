package wifi;

/**
 * A Wi-Fi network seen by the WLD device during its scan, and the one chosen for provisioning
 * (then with its password).
 */
public class WifiNetwork {
    public String ssid;
    public SignalStrength signalStrength;
    public SecurityType securityType;
    /** 1 once the entry was read from the device. */
    public int status;
    /** Text shown for the network; the SSID unless set otherwise. */
    public CharSequence label;
    public String password;

    public WifiNetwork() {
    }

    public boolean isProtected() {
        return securityType != null && securityType != SecurityType.OPEN;
    }

    public CharSequence getLabel() {
        return label != null ? label : ssid;
    }

    @Override
    public String toString() {
        return "WifiNetwork(ssid=" + ssid + ", signalStrength=" + signalStrength + ", securityType=" + securityType + ")";
    }
}
