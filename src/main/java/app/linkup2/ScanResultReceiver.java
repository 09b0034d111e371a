/*
 * Broadcast receiver that completes an Rx Completable once a Wi-Fi scan lists a network with the
 * wanted SSID. It ignores other actions and keeps waiting when the SSID is absent, so the emitter
 * stays pending until a later scan finds it.
 */
package app.linkup2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.List;

public class ScanResultReceiver extends BroadcastReceiver {

    public final WifiManager wifiManager;
    public final String ssid;
    public final io.reactivex.CompletableEmitter callback;

    public ScanResultReceiver(WifiManager wifiManager, String ssid, io.reactivex.CompletableEmitter callback) {
        this.wifiManager = wifiManager;
        this.ssid = ssid;
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null && action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
            List<ScanResult> scanList = wifiManager.getScanResults();
            for (ScanResult wifi : scanList) {
                // Case is ignored, and the loop stops at the first match, so onComplete is called
                // once per broadcast.
                if (ssid.equalsIgnoreCase(wifi.SSID)) {
                    callback.onComplete();
                    wifi.toString();
                    break;
                }
            }
        }
    }

}
