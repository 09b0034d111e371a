/*
 * Logs the outcome of a LinkupSession rescan from each Rx Notification. Kind 0 logs whether the
 * notification carried a value, and any other kind logs the Wi-Fi networks listed in its
 * InfoResponse.Info.
 */
package app.wifi.connect;

import app.linkup.log.SenseLogger;

import com.solvedor.com.linkup.model.responses.v3.InfoResponse;

import java.util.List;

public final class RescanResultConsumer implements io.reactivex.functions.Consumer {

    public final int kind;
    public final LinkupSession owner;

    public RescanResultConsumer(LinkupSession linkupSession, int kind) {
        this.kind = kind;
        this.owner = linkupSession;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                LinkupSession this$0 = this.owner;
                io.reactivex.Notification it = (io.reactivex.Notification) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                SenseLogger senseLogger = this$0.sense;
                // isOnNext is true only for a value, so onComplete and onError both log "success:
                // false".
                senseLogger.logger.log(kotlin.jvm.internal.Intrinsics.stringPlus("     - rescan success: ", it.isOnNext()));
                return;
            default:
                LinkupSession this$02 = this.owner;
                io.reactivex.Notification it2 = (io.reactivex.Notification) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                InfoResponse.Info info = (InfoResponse.Info) it2.getValue();
                // getValue is null for onError and onComplete, so those events log the list as
                // null instead of failing.
                List<InfoResponse.WiFi> scanResult = info == null ? null : info.getScanResult();
                SenseLogger senseLogger2 = this$02.sense;
                // joinToString writes the three-space prefix once, a newline between entries, and
                // applies no limit (-1). Example: networks A and B give "   A\nB".
                senseLogger2.logger.log("     - " + senseLogger2.logger.indent() + "Found WiFi:\n " + (scanResult == null ? null : kotlin.collections.CollectionsKt.joinToString(scanResult, "\n", "   ", "", -1, "...", null)));
                return;
        }
    }
}
