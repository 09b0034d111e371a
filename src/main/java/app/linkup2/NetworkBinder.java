/*
 * Runnable that either binds the whole app process to a connected Wi-Fi network or clears that
 * binding, as chosen by mode at construction. While the binding holds, the process's new
 * connections use that network instead of the system default.
 */
package app.linkup2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import java.util.Objects;

public final class NetworkBinder implements Runnable {

    public final Context context;
    public final int mode;

    // mode 0: bind to a connected Wi-Fi network, any other mode: unbind
    public NetworkBinder(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                Network[] networks = connManager.getAllNetworks();
                // Each connected Wi-Fi network is bound in turn, so with several the last one
                // listed stays bound. With none, the current binding is left as it is.
                for (Network network : networks) {
                    NetworkInfo networkInfo = connManager.getNetworkInfo(network);

                    boolean capable = (networkInfo != null
                            && networkInfo.getState() == NetworkInfo.State.CONNECTED
                            && ConnectivityManager.TYPE_WIFI == networkInfo.getType()
                    );

                    if (capable) {
                        connManager.bindProcessToNetwork(network);
                        Objects.toString(networkInfo);
                    }
                }
                break;
            default:
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Passing null clears the binding so traffic returns to the default network.
                connectivityManager.bindProcessToNetwork(null);
                break;
        }
    }
}
