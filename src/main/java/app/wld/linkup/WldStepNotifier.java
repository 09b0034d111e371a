/*
 * Consumers that log or update the view as the presenter's linkup stages start or finish, with
 * consumer choosing the branch. Branches 0, 2 and 4 receive a Disposable and mark the start of the
 * Wi-Fi search, the device search and the socket subscription. The other branches receive a
 * Throwable or a Device and report a result or a connection attempt. Local lines starting with "◦"
 * mark a stage starting, and indented "     - " lines mark its result, in the same layout the
 * other callback classes use.
 */
package app.wld.linkup;

import app.ble.Device;

import com.google.gson.JsonObject;

import linkup.ScanState;

import functions.StepListener;
import io.reactivex.functions.Consumer;

import java.util.Objects;

import app.linkup.log.LinkupLogger;
import app.linkup.log.RetryDelegate;
import app.linkup.log.ScanResultLogger;

import app.linkup.setup.LinkupStateStore;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class WldStepNotifier implements Consumer {
    /**
     * Branch selector. Values of 6 and above share the handshake-result branch, which
     * WldStepCallbacks uses with 6.
     */
    public final int consumer;
    public final WldLinkupPresenter owner;

    public WldStepNotifier(WldLinkupPresenter owner, int consumer) {
        this.consumer = consumer;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o1) {
        switch (consumer) {
            case 0:
                WldLinkupPresenter owner = this.owner;
                Disposable subscription = (Disposable) o1;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                RetryDelegate localLog = owner.localLog;
                localLog.logger.appendLine("◦ " + localLog.logger.currentTime() + "Try find WiFis");
                break;
            case 1:
                WldLinkupPresenter owner2 = this.owner;
                Throwable th = (Throwable) o1;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                ScanResultLogger webLog = owner2.webLog;
                // A null throwable counts as success. The error property then becomes JSON null,
                // because Gson stores a null string that way.
                JsonObject success = webLog.resultOf(th == null);
                success.addProperty("error", th == null ? null : th.getMessage());
                webLog.linkupLogger.logEvent("wld_check_cloud_configuring", success);
                RetryDelegate localLog2 = owner2.localLog;
                boolean z2 = th == null;
                // The local line reads "check cloud configuring " followed by "Success" or "Fail".
                localLog2.logger.appendLine("     - " + localLog2.logger.currentTime() + "check cloud configuring " + (z2 ? "Success" : "Fail"));
                break;
            case 2:
                WldLinkupPresenter owner3 = this.owner;
                Disposable subscription2 = (Disposable) o1;
                Intrinsics.checkNotNullParameter(owner3, "this$0");
                // Turns off the loading flag that WldStepCallbacks 3 turned on, then logs the
                // start of the device search.
                owner3.viewEvents.loadingSubject.onNext(Boolean.FALSE);
                RetryDelegate localLog3 = owner3.localLog;
                localLog3.logger.appendLine("◦ " + localLog3.logger.currentTime() + "Try find wld devices");
                break;
            case 3:
                WldLinkupPresenter owner4 = this.owner;
                Device device = (Device) o1;
                Intrinsics.checkNotNullParameter(owner4, "this$0");
                RetryDelegate localLog4 = owner4.localLog;
                String macAddress = device.macAddress;
                // Both MAC addresses must be non-null. Otherwise a NullPointerException is thrown
                // before anything is logged.
                Intrinsics.checkNotNullExpressionValue(macAddress, "it.macAddress");
                String wifiMacAddress = device.wifiMacAddress;
                Intrinsics.checkNotNullExpressionValue(wifiMacAddress, "it.wifiMacAddress");
                Objects.requireNonNull(localLog4);
                localLog4.logger.appendLine("◦ " + localLog4.logger.currentTime() + "Try connect to wld. Bt mac: " + macAddress + " WiFi mac: " + wifiMacAddress);
                break;
            case 4:
                WldLinkupPresenter owner5 = this.owner;
                Disposable subscription3 = (Disposable) o1;
                Intrinsics.checkNotNullParameter(owner5, "this$0");
                RetryDelegate localLog5 = owner5.localLog;
                String str = owner5.getLinkupData().title;
                // The title is the channel identifier, the same value used for the
                // provisioned-socket request, and it must be non-null.
                Intrinsics.checkNotNull(str);
                Objects.requireNonNull(localLog5);
                localLog5.logger.appendLine("◦ " + localLog5.logger.currentTime() + "Subscribe to wld install chanel. id: " + str);
                LinkupLogger linkupLogger = owner5.webLog.linkupLogger;
                JsonObject subscribeResult = new JsonObject();
                // The web event records only that a subscription started. It carries no outcome.
                subscribeResult.addProperty("result", "subscribe");
                linkupLogger.logEvent("wld_subscribe_socket", subscribeResult);
                break;
            case 5:
                WldLinkupPresenter owner6 = this.owner;
                Throwable th2 = (Throwable) o1;
                Intrinsics.checkNotNullParameter(owner6, "this$0");
                LinkupStateStore viewEvents = owner6.viewEvents;
                ScanState.Cancelled cancelled = ScanState.Cancelled.INSTANCE;
                // Any error leads to Cancelled being posted to the view, and the throwable itself
                // is not logged.
                viewEvents.events.post(cancelled);
                break;
            default:
                WldLinkupPresenter owner7 = this.owner;
                Throwable th3 = (Throwable) o1;
                Intrinsics.checkNotNullParameter(owner7, "this$0");
                ScanResultLogger webLog2 = owner7.webLog;
                boolean z3 = th3 == null;
                // A null throwable means the handshake succeeded, giving the success result and
                // "Paired". Anything else gives the fail result and "Don't Paired".
                webLog2.linkupLogger.logEvent("wld_handshake", z3 ? webLog2.successResult : webLog2.failResult);
                RetryDelegate localLog6 = owner7.localLog;
                boolean z4 = th3 == null;
                localLog6.logger.appendLine("     - " + localLog6.logger.currentTime() + (z4 ? "Paired" : "Don't Paired"));
                break;
        }
    }

}
