/*
 * Watches connectivity and Wi-Fi state broadcasts and turns them into ConnectInfo values for the
 * network named networkName. On each handled broadcast it saves the previous state, then
 * classifies the phone as on another network, on the expected Wi-Fi, or disconnected. It emits a
 * ConnectInfo to the emitter behind the listener only when the state, the Wi-Fi flag or the IP
 * address changed. The fields carry that state between broadcasts.
 */
package app.wifi;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import io.reactivex.internal.operators.observable.ObservableCreate;

import app.linkup2.ConnectInfo;
import app.linkup2.WifiUtils;

import devicesetup.ForwardingCallback;

import io.reactivex.ObservableEmitter;

public class WifiStateReceiver extends BroadcastReceiver {

    // 1 = cellular or another network, 2 = the expected Wi-Fi network, 3 = disconnected
    public int connectionState;
    /**
     * Set to 1 when the Wi-Fi branch matches and 0 after the cellular branch. The disconnected
     * branch leaves it unchanged.
     */
    public int wifiConnected;

    public final StateListener listener;

    public Context appContext;
    public WifiManager wifiManager;

    public final String networkName;
    public int ipAddress = 0;

    public ConnectivityManager connectivityManager;

    public WifiStateReceiver(String networkName, StateListener listener) {
        this.listener = listener;
        this.networkName = networkName;
    }

    @SuppressLint("WifiManagerPotentialLeak")
    @Override
    public void onReceive(Context context, Intent intent) {
        // The WifiManager is looked up on the application context, which is the case the
        // suppressed lint check warns about.
        appContext = context.getApplicationContext();
        String action = intent.getAction();
        // Only connectivity-change and Wi-Fi network-state broadcasts are handled; any other
        // action is ignored.
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action) || "android.net.wifi.STATE_CHANGE".equals(action)) {
            connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);

            // Snapshot taken before classification. Both ints start at 0, which no branch assigns
            // to connectionState, so the first classified broadcast is always reported.
            int oldConnectionState = connectionState;
            int oldWifiConnected = wifiConnected;
            int oldIpAddress = ipAddress;

            WifiInfo wifiInfo = wifiManager.getConnectionInfo();

            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            }

            String ssid;
            ipAddress = wifiInfo.getIpAddress();

            Context context1 = appContext;

            ConnectivityManager connectivityManager = (ConnectivityManager) context1
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo currentNetwork = connectivityManager.getActiveNetworkInfo();

            if (currentNetwork != null) currentNetwork.toString();
            if (currentNetwork != null) currentNetwork.isConnected();
            if (currentNetwork != null) currentNetwork.getType();
            if (currentNetwork != null) wifiManager.getConnectionInfo().getIpAddress();

            // Cellular branch: an active, connected mobile network while Wi-Fi has no IP counts as
            // another network (1).
            if (currentNetwork != null
                    && currentNetwork.isConnected()
                    && currentNetwork.getType() == ConnectivityManager.TYPE_MOBILE

                    && !WifiUtils.hasIpAddress(wifiManager )) {
                connectionState = 1;

                wifiConnected = 0;

                ssid = networkInfo.getExtraInfo();
            } else if (networkInfo.getDetailedState() == NetworkInfo.DetailedState.CONNECTED &&
                    wifiManager.getConnectionInfo().getSupplicantState() == SupplicantState.COMPLETED &&
                    WifiUtils.hasIpAddress(wifiManager)) {

                wifiConnected = 1;

                // Associated Wi-Fi with an IP gives 2 only when its SSID is networkName. For
                // example, joining that network gives 2 and any other Wi-Fi gives 1, both with
                // wifiConnected 1.
                if (WifiUtils.isConnectedToSsid(networkName, wifiManager)) {
                    connectionState = 2;
                } else {
                    // else ... it means the phone is connected to the wrong wifi network
                    connectionState = 1;
                }

                ssid = wifiManager.getConnectionInfo().getSSID();
            } else if (networkInfo.getState() == NetworkInfo.State.DISCONNECTED
                    || networkInfo.getState() == NetworkInfo.State.DISCONNECTING) {
                connectionState = 3;
                ssid = "can't get SSID";
            } else {
                // Any other state, such as connecting, is not reported and leaves connectionState
                // and wifiConnected unchanged.
                return;
            }

            // send only if changes
            if (listener != null && (oldConnectionState != connectionState
                    || oldWifiConnected != wifiConnected
                    || oldIpAddress != ipAddress)) {
                ConnectInfo connectInfo = new ConnectInfo(connectionState,
                        wifiInfo.getBSSID(),
                        ssid, ipAddress, wifiConnected);
                // the listener hands the new state on to its emitter
                ObservableEmitter emitter = (ObservableEmitter) ((ForwardingCallback) listener).target;
                emitter.onNext(connectInfo);
            }
        }
    }

    /**
     * Declares no methods; onReceive reaches the emitter by casting the listener to
     * ForwardingCallback.
     */
    public interface StateListener {
    }
}
