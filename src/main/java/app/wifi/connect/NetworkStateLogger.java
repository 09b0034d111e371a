/*
 * Logs the result of a WifiLegacyLinkup's disconnect wait (kind 0) or network unbind (any other
 * kind). It takes a Throwable that is null on success, as doOnEvent passes it.
 */
package app.wifi.connect;

import app.linkup.log.SenseLogger;

public final class NetworkStateLogger implements io.reactivex.functions.Consumer {

    public final int kind;
    public final WifiLegacyLinkup owner;

    public NetworkStateLogger(WifiLegacyLinkup wifiLegacyLinkup, int kind) {
        this.kind = kind;
        this.owner = wifiLegacyLinkup;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                WifiLegacyLinkup wifiLegacyLinkup = this.owner;
                Throwable th = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wifiLegacyLinkup, "this$0");
                SenseLogger senseLogger = wifiLegacyLinkup.controller;
                boolean success = true;
                // Throwable.getSuppressed always returns an array, never null. So this test holds
                // for any non-null Throwable, and success is false exactly when an error arrived.
                if ((th == null ? null : th.getSuppressed()) != null) {
                    success = false;
                }
                senseLogger.logger.log("     - " + senseLogger.logger.indent() + "Wait disconnect  success: " + success);
                return;
            default:
                WifiLegacyLinkup wifiLegacyLinkup2 = this.owner;
                Throwable th2 = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wifiLegacyLinkup2, "this$0");
                // The unbind line is written without the logger's indent, unlike the disconnect
                // line above.
                wifiLegacyLinkup2.controller.logger.log(kotlin.jvm.internal.Intrinsics.stringPlus("     - Unbind network success: ", th2 == null));
                return;
        }
    }
}
