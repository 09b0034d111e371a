package alarmwifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiNetworkSpecifier;

import io.reactivex.Single;

/**
 * Joins the Wi-Fi network of an alarm device and binds the app's process to it. On a failure the
 * merged error handler (app.home2.DispatchingCallback) unbinds the process and unregisters
 * networkCallback again.
 */
public final class AlarmWifiConnector {

    public final ConnectivityManager connectivityManager;
    /** The callback of the last request; null until connect() runs. */
    public ConnectivityManager.NetworkCallback networkCallback;

    public AlarmWifiConnector(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** Requests the network named ssid; emits it once available and bound to the process. */
    public Single<Network> connect(String ssid) {
        return Single.create(emitter -> {
            NetworkRequest request = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .setNetworkSpecifier(new WifiNetworkSpecifier.Builder().setSsid(ssid).build())
                    .build();
            ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    connectivityManager.bindProcessToNetwork(network);
                    emitter.onSuccess(network);
                }

                @Override
                public void onUnavailable() {
                    emitter.tryOnError(new IllegalStateException("Wi-Fi network unavailable: " + ssid));
                }
            };
            networkCallback = callback;
            connectivityManager.requestNetwork(request, callback);
        });
    }
}
