/*
 * Logs the results of two presenter requests, with the branch picked by mode. Mode 0 reports the
 * start-checking-provision request as a plain success or failure. Any other mode reports the
 * device registration that should return an imp token. Each branch sends a JSON result together
 * with the stored request string to the web log, then appends a timestamped line to the local log.
 */
package app.wld.linkup;

import com.google.gson.JsonObject;
import com.solvedor.com.data.model.response.ImpTokenResponse;

import functions.ResultListener;

import java.util.Objects;

import app.linkup4.WldLinkupProcessData;

import app.linkup.log.RetryDelegate;
import app.linkup.log.ScanResultLogger;

import kotlin.jvm.internal.Intrinsics;

public final class WldRequestCallbacks implements ResultListener {
    /**
     * Selects the branch in onResult: 0 is the provision-check request, and every other value is
     * the token request.
     */
    public final int mode;
    /**
     * Request description passed to logRequest next to the result, so each web log entry names the
     * request it answers.
     */
    public final String requestString;
    public final WldLinkupPresenter owner;

    public WldRequestCallbacks(String requestString, WldLinkupPresenter owner, int mode) {
        this.mode = mode;
        this.requestString = requestString;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object o1, Object o2) {
        String result;
        switch (mode) {
            case 0:
                String str = requestString;
                WldLinkupPresenter owner = this.owner;
                String str2 = (String) o1;
                Throwable th = (Throwable) o2;
                Intrinsics.checkNotNullParameter(str, "$requestString");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Objects.toString(th);
                ScanResultLogger webLog = owner.webLog;
                Objects.requireNonNull(webLog);
                // An error becomes an error result that carries its message, which may be null.
                // Without an error the shared success result is used, and the String value is not
                // inspected.
                JsonObject requestResult = th != null ? webLog.errorResult(th.getMessage()) : webLog.successResult;
                webLog.linkupLogger.logRequest("wld_request_start_checking_provision", requestResult, str);
                RetryDelegate localLog = owner.localLog;
                boolean z = th == null;
                // The local line depends only on whether a throwable arrived: "Success" or "Fail".
                localLog.logger.appendLine("     - " + localLog.logger.currentTime() + (z ? "Success" : "Fail"));
                break;
            default:
                String str3 = requestString;
                WldLinkupPresenter owner2 = this.owner;
                ImpTokenResponse impTokenResponse = (ImpTokenResponse) o1;
                Throwable error = (Throwable) o2;
                Intrinsics.checkNotNullParameter(str3, "$requestString");
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                Objects.toString(impTokenResponse);
                Objects.toString(error);
                String token = null;
                // A missing response and a response whose token is null both leave result null,
                // and that is treated as failure below.
                if (impTokenResponse == null) {
                    result = null;
                } else {
                    result = impTokenResponse.getImpToken();
                }
                ScanResultLogger scanResultLogger = owner2.webLog;
                Objects.requireNonNull(scanResultLogger);
                JsonObject tokenResult;
                // On failure the error message is logged when present. A token such as "abc" is
                // logged as {"token":"abc"}.
                if (result == null) {
                    tokenResult = scanResultLogger.errorResult(error == null ? null : error.getMessage());
                } else {
                    tokenResult = new JsonObject();
                    tokenResult.addProperty("token", result);
                }
                scanResultLogger.linkupLogger.logRequest("wld_register_device", tokenResult, str3);
                RetryDelegate localLog2 = owner2.localLog;
                // For the local log a missing new token falls back to the deviceToken already held
                // in the presenter's process data. The line reads "Token: …" whenever either token
                // exists, and "Fail" only when neither does.
                if (result == null) {
                    WldLinkupProcessData processData = (WldLinkupProcessData) owner2.getLinkupData().linkupProcessData;
                    if (processData != null) {
                        token = processData.deviceToken;
                    }
                } else {
                    token = result;
                }
                StringBuilder sb = new StringBuilder();
                sb.append("     - ");
                sb.append(localLog2.logger.currentTime());
                sb.append(token != null ? Intrinsics.stringPlus("Token: ", token) : "Fail");
                localLog2.logger.appendLine(sb.toString());
                break;
        }
    }

}
