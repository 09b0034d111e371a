/*
 * Reports the name of the Wi-Fi network the device is connected to, or null when there is none. It
 * holds the application context and WifiManager for that lookup. Its static list of model names is
 * read by ScanResultsReceiver.
 */
package app.linkup3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import app.home2.LocalizedKeyResolver;
import location.LocationChecker;

import java.util.Arrays;
import java.util.List;

public class WifiNetworkNameProvider {
    public static final List<String> excludedModels = Arrays.asList(
            "SM-A505FM");

    public final Context context;
    public final WifiManager wifiManager;
    public final LocalizedKeyResolver stringRepository;

    public WifiNetworkNameProvider(
            final Context context,
            final LocationChecker locationChecker,
            final LocalizedKeyResolver stringRepository
    ) {
        // The application context is kept rather than the caller's, so an Activity passed in is
        // not held by this object.
        this.context = context.getApplicationContext();
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        this.stringRepository = stringRepository;
    }

    public String getCurrentSsid() {
        ConnectivityManager connManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        String ssid = null;

        // If Wi-Fi is not connected, the method skips the lookup and returns null.
        if (networkInfo.isConnected()) {
            // Wifi is connected
            final WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            // A null connection info or an empty SSID also leaves the result null.
            if (connectionInfo != null && !TextUtils.isEmpty(connectionInfo.getSSID())) {
                // SSID
                ssid = connectionInfo.getSSID();

                // Android wraps UTF-8 SSIDs in double quotes, so "\"HomeNet\"" becomes HomeNet. An
                // unquoted SSID is returned unchanged.
                if (ssid.charAt(0) == '"' && ssid.charAt(ssid.length() - 1) == '"') {
                    ssid = ssid.substring(1, ssid.length() - 1);
                }
            }
        }

        return ssid;
    }

}
