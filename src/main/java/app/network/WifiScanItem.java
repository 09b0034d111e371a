package app.network;

/**
 * One problem found by the Wi-Fi scan check. status 0 means location is off (only location
 * settings can fix it); any other value is a Wi-Fi problem.
 */
public final class WifiScanItem {
    public final int status;

    public WifiScanItem(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "WifiScanItem(status=" + status + ")";
    }
}
