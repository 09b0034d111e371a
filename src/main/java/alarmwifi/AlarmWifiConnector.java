package alarmwifi;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiNetworkSpecifier;

import io.reactivex.Single;

import java.util.concurrent.atomic.AtomicBoolean;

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
            final AtomicBoolean settled = new AtomicBoolean();
            ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    settled.set(true);
                    connectivityManager.bindProcessToNetwork(network);
                    emitter.onSuccess(network);
                }

                @Override
                public void onUnavailable() {
                    settled.set(true);
                    emitter.tryOnError(new IllegalStateException("Wi-Fi network unavailable: " + ssid));
                }
            };
            if (networkCallback != null) {
                try {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                } catch (IllegalArgumentException ignored) {
                    // already unregistered
                }
            }
            networkCallback = callback;
            connectivityManager.requestNetwork(request, callback);
            emitter.setCancellable(() -> {
                if (!settled.get()) {
                    connectivityManager.unregisterNetworkCallback(callback);
                    if (networkCallback == callback) {
                        networkCallback = null;
                    }
                }
            });
        });
    }
}
