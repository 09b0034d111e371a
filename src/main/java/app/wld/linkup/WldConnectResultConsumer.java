package app.wld.linkup;

import app.linkup.log.RetryDelegate;
import app.linkup.log.ScanResultLogger;

import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import wifi.WifiNetwork;

/**
 * Outcome of the Wi-Fi stage of provisionDevice (error is null on success): logs the network
 * label and the result in the web log (wld_connect_to_wifi) and in the local log.
 */
public final class WldConnectResultConsumer implements Consumer<Throwable> {
    public final WldLinkupPresenter owner;
    public final WifiNetwork network;
    public final String label;

    public WldConnectResultConsumer(WldLinkupPresenter owner, WifiNetwork network, String label) {
        this.owner = owner;
        this.network = network;
        this.label = label;
    }

    @Override
    public void accept(Throwable error) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        boolean connected = error == null;
        ScanResultLogger webLog = owner.webLog;
        // resultOf hands out shared objects: the copy keeps the ssid out of the other entries.
        JsonObject result = webLog.resultOf(connected).deepCopy();
        result.addProperty("ssid", label);
        result.addProperty("error", connected ? null : error.getMessage());
        webLog.linkupLogger.logEvent("wld_connect_to_wifi", result);
        RetryDelegate localLog = owner.localLog;
        localLog.logger.appendLine("     - " + localLog.logger.currentTime() + (connected ? "Connected to WiFi: " + label : "Don't connected to WiFi: " + label));
    }
}
