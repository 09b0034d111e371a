/*
 * Reports the outcome of a WifiSpecifierLinkup's find (kind 0) or connect (any other kind) step to
 * its controller SenseLogger and its tracker LinkupLogger. A null Throwable counts as success,
 * which is how doOnEvent on a Completable passes it.
 */
package app.wifi.connect;

public final class ConnectResultConsumer implements io.reactivex.functions.Consumer {

    public final int kind;
    public final WifiSpecifierLinkup owner;

    public ConnectResultConsumer(WifiSpecifierLinkup wifiSpecifierLinkup, int kind) {
        this.kind = kind;
        this.owner = wifiSpecifierLinkup;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                WifiSpecifierLinkup wifiSpecifierLinkup = this.owner;
                Throwable th = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wifiSpecifierLinkup, "this$0");
                // The find step reports only a success flag, true when no error arrived.
                wifiSpecifierLinkup.controller.logFind(th == null);
                wifiSpecifierLinkup.tracker.reportFindWifi(th == null);
                return;
            default:
                WifiSpecifierLinkup wifiSpecifierLinkup2 = this.owner;
                Throwable th2 = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wifiSpecifierLinkup2, "this$0");
                wifiSpecifierLinkup2.controller.logConnected(th2 == null);
                // The connect report receives the Throwable itself (null on success), not just a
                // flag.
                wifiSpecifierLinkup2.tracker.reportConnectResult(th2);
                return;
        }
    }
}
