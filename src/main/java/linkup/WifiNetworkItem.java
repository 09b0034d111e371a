package linkup;

import android.net.wifi.ScanResult;

import app.dialogs.Titled;

public class WifiNetworkItem implements Titled {
    public ScanResult scanResult;

    public WifiNetworkItem(ScanResult result) {
        scanResult = result;
    }

    /**
     * Returns the SSID exactly as the scan result holds it, with no trimming or other processing.
     */
    @Override
    public String getTitle() {
        return scanResult.SSID;
    }
}
