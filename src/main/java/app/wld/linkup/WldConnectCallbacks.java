/*
 * Connects the presenter to two RxJava roles. As a ResultListener it logs the outcome of
 * connecting to a device. As a CompletableOnSubscribe it decides whether pairing may start, based
 * on the location check. Both roles act only through the owner's web log, local log, view events
 * and startPairing, so the instance holds nothing but its owner.
 */
package app.wld.linkup;

import android.os.Build;

import com.google.gson.JsonObject;

import io.reactivex.internal.operators.completable.CompletableCreate;

import errors.ExpiredSessionException;

import linkup.ScanState;

import functions.ResultListener;

import java.util.Objects;

import json.HashCombiner;

import app.linkup.log.ConnectionLogger;
import app.linkup.log.RetryDelegate;
import app.linkup.log.ScanResultLogger;

import app.linkup.setup.LinkupStateStore;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;
import app.provision.ProvisionUtils;

public final class WldConnectCallbacks implements CompletableOnSubscribe, ResultListener {
    /**
     * The presenter whose loggers, view events and pairing start are used by both callbacks.
     */
    public final WldLinkupPresenter owner;

    public WldConnectCallbacks(WldLinkupPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(Object o1, Object o2) {
        WldLinkupPresenter owner = this.owner;
        String str = (String) o1;
        Throwable th = (Throwable) o2;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ScanResultLogger webLog = owner.webLog;
        Objects.requireNonNull(webLog);
        // A null address means no device was connected, and the web log's shared fail result is
        // sent. Otherwise a new object is logged that holds only the deviceMacId property, for
        // example {"deviceMacId":"AA:BB"}.
        JsonObject connectResult = str == null ? webLog.failResult : HashCombiner.propertyOf("deviceMacId", str);
        webLog.linkupLogger.logEvent("wld_connect_to_device", connectResult);
        RetryDelegate localLog = owner.localLog;
        ConnectionLogger connectionLogger = localLog.logger;
        // The local log line reads either "Connect: " plus the address or "Don't connect", after
        // an indent and a timestamp.
        ProvisionUtils.appendAndLog(ProvisionUtils.newBuilderWith("     - ").append(localLog.logger.currentTime()), str != null ? Intrinsics.stringPlus("Connect: ", str) : "Don't connect", connectionLogger);
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        WldLinkupPresenter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // On Android P or later with location off, the view gets an Empty scan state and the
        // Completable fails instead of pairing. On older versions pairing goes ahead whatever the
        // location setting reports.
        if (!owner.systemStateChecker.isLocationEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LinkupStateStore viewEvents = owner.viewEvents;
            ScanState.Empty empty = ScanState.Empty.INSTANCE;
            viewEvents.events.post(empty);
            ExpiredSessionException exception = ExpiredSessionException.INSTANCE;
            emitter.onError(exception);
        } else {
            // Pairing is started before onComplete, so operators downstream see completion only
            // after startPairing has returned.
            owner.startPairing();
            emitter.onComplete();
        }
    }
}
