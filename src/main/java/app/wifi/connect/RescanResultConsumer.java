package app.wifi.connect;

import app.linkup.log.SenseLogger;

import com.solvedor.com.linkup.model.responses.v3.InfoResponse;

import java.util.List;

/**
 * Kind 0 logs whether the rescan succeeded and any other kind logs the networks that were found.
 */
public final class RescanResultConsumer implements ri.f_2 {

    public final int kind;
    public final LinkupSession owner;

    public RescanResultConsumer(LinkupSession linkupSession, int kind) {
        this.kind = kind;
        this.owner = linkupSession;
    }

    @Override
    public final void d(Object obj) {
        switch (this.kind) {
            case 0:
                LinkupSession this$0 = this.owner;
                mi.l_2 it = (mi.l_2) obj;
                a5.c_2.p(this$0, "this$0");
                SenseLogger senseLogger = this$0.sense;
                senseLogger.logger.log(a5.c_2.J("     - rescan success: ", it.d()));
                return;
            default:
                LinkupSession this$02 = this.owner;
                mi.l_2 it2 = (mi.l_2) obj;
                a5.c_2.p(this$02, "this$0");
                InfoResponse.Info info = (InfoResponse.Info) it2.c();
                // A notification with no info, or info with no scan result, logs "null" instead of
                // failing.
                List<InfoResponse.WiFi> scanResult = info == null ? null : info.getScanResult();
                SenseLogger senseLogger2 = this$02.sense;
                senseLogger2.logger.log("     - " + senseLogger2.logger.indent() + "Found WiFi:\n " + (scanResult == null ? null : rj.j_2.e0(scanResult, "\n", "   ", null, 0, null, null, 60)));
                return;
        }
    }
}
