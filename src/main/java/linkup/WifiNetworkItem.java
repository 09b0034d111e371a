package linkup;

import android.net.wifi.ScanResult;

import app.dialogs.Titled;

public class WifiNetworkItem implements Titled {
    public ScanResult scanResult;

    public WifiNetworkItem(ScanResult result) {
        scanResult = result;
    }

    /** Networks found by a scan have no id of their own. */
    @Override
    public Long getId() {
        return null;
    }

    /**
     * Returns the SSID exactly as the scan result holds it, with no trimming or other processing.
     */
    @Override
    public String getTitle() {
        return scanResult.SSID;
    }
}
