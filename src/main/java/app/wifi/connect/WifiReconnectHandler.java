/*
 * Performs and logs the steps a WifiLegacyLinkup uses to leave and restore the phone's ordinary
 * Wi-Fi. As a CompletableOnSubscribe, kind 0 disables and disconnects the current network, and any
 * other kind switches back to the network recorded in networkBeforeConnect. As a Consumer, kinds 0
 * and 1 report the connect and find results and any other kind reports the reconnect to the
 * original Wi-Fi. The Consumer side takes a Throwable that is null on success and writes to both
 * the controller SenseLogger and the tracker LinkupLogger.
 */
package app.wifi.connect;

import android.net.wifi.WifiInfo;

import app.linkup.log.LinkupLogger;
import app.linkup.log.SenseLogger;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Objects;

public final class WifiReconnectHandler implements io.reactivex.CompletableOnSubscribe, io.reactivex.functions.Consumer {

    /**
     * Chooses the branch in both subscribe and accept, so one number means different work in each
     * role. For example, kind 0 disconnects in subscribe but reports a connect result in accept.
     */
    public final int kind;
    public final WifiLegacyLinkup owner;

    public WifiReconnectHandler(WifiLegacyLinkup wifiLegacyLinkup, int kind) {
        this.kind = kind;
        this.owner = wifiLegacyLinkup;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                WifiLegacyLinkup wifiLegacyLinkup = this.owner;
                Throwable th = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wifiLegacyLinkup, "this$0");
                wifiLegacyLinkup.controller.logConnected(th == null);
                wifiLegacyLinkup.tracker.reportConnectResult(th);
                return;
            case 1:
                WifiLegacyLinkup wifiLegacyLinkup2 = this.owner;
                Throwable th2 = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wifiLegacyLinkup2, "this$0");
                wifiLegacyLinkup2.controller.logFind(th2 == null);
                wifiLegacyLinkup2.tracker.reportFindWifi(th2 == null);
                return;
            default:
                WifiLegacyLinkup wifiLegacyLinkup3 = this.owner;
                Throwable th3 = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wifiLegacyLinkup3, "this$0");
                SenseLogger senseLogger = wifiLegacyLinkup3.controller;
                boolean success = true;
                if (th3 != null) {
                    success = false;
                }
                senseLogger.logger.log(kotlin.jvm.internal.Intrinsics.stringPlus("     - Reconnect to original WiFi success: ", success));
                LinkupLogger linkupLogger = wifiLegacyLinkup3.tracker;
                // The log line above is already written when a null tracker stops here with
                // NullPointerException.
                Objects.requireNonNull(linkupLogger);
                if (th3 != null) {
                    // A failure is recorded as an error under try_reconnect_to_original_wifi with
                    // the Throwable's message, which can be null.
                    linkupLogger.addError("try_reconnect_to_original_wifi", th3.getMessage());
                    return;
                }
                // Success is recorded as a command under the same key, with the JSON body
                // {"result":"successful"}.
                JsonObject result = new JsonObject();
                result.addProperty("result", "successful");
                linkupLogger.addCommand("try_reconnect_to_original_wifi", result);
                return;
        }
    }

    @Override
    public void subscribe(io.reactivex.CompletableEmitter emitter) {
        switch (this.kind) {
            case 0:
                WifiLegacyLinkup wifiLegacyLinkup = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wifiLegacyLinkup, "this$0");
                WifiInfo connectionInfo = wifiLegacyLinkup.wifiManager.getConnectionInfo();
                // A missing WifiInfo leaves the id null, and -1 is the id WifiManager reports when
                // no network is active. Both cases take the no-active-network branch below.
                Integer valueOf = connectionInfo != null ? Integer.valueOf(connectionInfo.getNetworkId()) : null;
                SenseLogger senseLogger = wifiLegacyLinkup.controller;
                senseLogger.logger.log("◦ " + senseLogger.logger.indent() + "Current network id: " + valueOf);
                try {
                    if (valueOf == null || valueOf.intValue() == -1) {
                        SenseLogger senseLogger2 = wifiLegacyLinkup.controller;
                        senseLogger2.logger.log("     - " + senseLogger2.logger.indent() + "Disconnect current network - haven't active networks");
                    } else {
                        // Both calls run before anything is logged. The logged result is true only
                        // if both succeeded; for example, disable true and disconnect false logs
                        // false.
                        boolean disableNetwork = wifiLegacyLinkup.wifiManager.disableNetwork(valueOf);
                        boolean disconnect = wifiLegacyLinkup.wifiManager.disconnect();
                        kotlin.jvm.internal.Intrinsics.stringPlus("#wifi disconnect: ", disconnect);
                        SenseLogger senseLogger3 = wifiLegacyLinkup.controller;
                        senseLogger3.logger.log("     - " + senseLogger3.logger.indent() + "Disconnect current network - " + (disconnect && disableNetwork));
                    }
                } catch (Exception e2) {
                    emitter.onError(e2);
                }
                emitter.onComplete();
                return;
            default:
                // Switch back to the network that was active before connecting, if it differs
                WifiLegacyLinkup wifiLegacyLinkup2 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wifiLegacyLinkup2, "this$0");
                WifiInfo connectionInfo2 = wifiLegacyLinkup2.wifiManager.getConnectionInfo();
                int networkId = connectionInfo2 != null ? connectionInfo2.getNetworkId() : -1;
                WifiConnectBase.NetworkBeforeConnect networkBeforeConnect = wifiLegacyLinkup2.networkBeforeConnect;
                Integer valueOf2 = networkBeforeConnect != null ? Integer.valueOf(networkBeforeConnect.networkId) : null;
                // Example: saved id 7 with current id 7, or no saved record, completes at once
                // without touching Wi-Fi. Saved 7 with current 12 goes on to disable 12 and enable
                // 7.
                if (valueOf2 == null || valueOf2.intValue() == networkId) {
                    emitter.onComplete();
                    return;
                }
                boolean disableNetwork2 = wifiLegacyLinkup2.wifiManager.disableNetwork(networkId);
                wifiLegacyLinkup2.controller.logger.log("     - Disable network id: " + networkId + " success: " + disableNetwork2);
                // The disableNetwork result is only logged. Completion depends solely on whether
                // enabling the saved id succeeded, and a failure there is reported as an
                // IOException.
                boolean enableNetwork = wifiLegacyLinkup2.wifiManager.enableNetwork(valueOf2.intValue(), true);
                SenseLogger senseLogger4 = wifiLegacyLinkup2.controller;
                senseLogger4.logger.log("     - Enable network id: " + valueOf2 + " success: " + enableNetwork);
                if (enableNetwork) {
                    emitter.onComplete();
                    return;
                }
                emitter.onError(new IOException("error reconnectToOriginalWiFi"));
                return;
        }
    }
}
