package app.wld.linkup;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.devices.WldProvisionedSocketData;

import app.linkup.log.RetryDelegate;
import app.linkup.log.ScanResultLogger;
import functions.ResultListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result hooks of the WLD provisioning. `mode` 0: the provisioned-socket answer (or its error,
 * e.g. the 90 s timeout) goes to the web log and a Success/Fail line to the local log.
 */
public final class WldProvisionCallbacks implements ResultListener {
    public final WldLinkupPresenter owner;
    public final int mode;

    public WldProvisionCallbacks(WldLinkupPresenter owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onResult(Object o1, Object o2) {
        WldLinkupPresenter owner = this.owner;
        WldProvisionedSocketData data = (WldProvisionedSocketData) o1;
        Throwable error = (Throwable) o2;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ScanResultLogger webLog = owner.webLog;
        JsonObject result;
        if (data == null) {
            result = webLog.errorResult(error == null ? null : error.getMessage());
        } else {
            result = new JsonObject();
            result.addProperty("socket_data", data.toString());
        }
        webLog.linkupLogger.logEvent("wld_provisioned_socket_data", result);
        RetryDelegate localLog = owner.localLog;
        localLog.logger.appendLine("     - " + localLog.logger.currentTime() + (error == null ? "Success" : "Fail"));
    }
}
