/*
 * Logs a wait on a WifiLegacyLinkup's controller as an Rx Action, using 1000 ms for kind 0 and
 * 5000 ms for any other kind.
 */
package app.wifi.connect;

public final class DelayedRetryAction implements io.reactivex.functions.Action {

    public final int kind;
    public final WifiLegacyLinkup owner;

    public DelayedRetryAction(WifiLegacyLinkup wifiLegacyLinkup, int kind) {
        this.kind = kind;
        this.owner = wifiLegacyLinkup;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WifiLegacyLinkup wifiLegacyLinkup = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wifiLegacyLinkup, "this$0");
                wifiLegacyLinkup.controller.logWait(1000L);
                return;
            default:
                WifiLegacyLinkup wifiLegacyLinkup2 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wifiLegacyLinkup2, "this$0");
                // The two kinds differ only in the duration passed to logWait. Another duration
                // needs another case in this switch.
                wifiLegacyLinkup2.controller.logWait(5000L);
                return;
        }
    }
}
