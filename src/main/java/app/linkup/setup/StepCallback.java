/*
 * Supplies side-effect callbacks and one pass-through mapping for the linkup flow, each instance
 * fixed to one step id. The two-argument accept handles value-or-error events for closing the
 * access point, a found Imp, or a fetched config. The one-argument accept has cases for ids 0 to
 * 16 plus a default. Its subscribe hooks log which attempt starts, its error hooks log
 * disconnection, and its value hooks post progress or log waits. apply runs the one-argument
 * accept on its value and then re-emits that value; FlowStep and ResultCallback create instances
 * with fixed ids, so renumbering a case means updating those constructors.
 */
package app.linkup.setup;

import app.linkup.log.SenseLogger;
import com.solvedor.com.domain.model.Imp;
import com.solvedor.com.linkup.model.DeviceType;
import com.solvedor.com.linkup.model.responses.v2.SimpleResponse;
import com.solvedor.com.linkup.model.responses.v3.CloseApResponse;
import com.solvedor.com.linkup.model.responses.v3.ConfigResponse;

public final class StepCallback implements io.reactivex.functions.Consumer, io.reactivex.functions.BiConsumer, io.reactivex.functions.Function {
    /**
     * Chooses the branch in both accept methods, fixed at construction.
     */
    public final int stepId;
    /**
     * Presenter whose local log, view events and fetch method the branches call.
     */
    public final LinkupPresenter owner;

    public StepCallback(LinkupPresenter linkupPresenter, int stepId) {
        this.stepId = stepId;
        this.owner = linkupPresenter;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        int requestCode = this.stepId;
        // Starts true and is cleared when a Throwable arrives, so each log call receives the
        // step's success.
        boolean fetchFromAp = true;
        switch (requestCode) {
            case 0: {
                LinkupPresenter owner = this.owner;
                final CloseApResponse.CloseAp closeAp = (CloseApResponse.CloseAp) obj;
                final Throwable th = (Throwable) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                SenseLogger log = owner.localLog;
                if (th != null) {
                    fetchFromAp = false;
                }
                // Logs the ap-off outcome, then a 2000 ms wait; ResultCallback's default branch
                // logs 7000 ms for the same response type.
                log.logApOff(fetchFromAp);
                owner.localLog.logWait(2000L);
                return;
            }
            case 1: {
                LinkupPresenter owner = this.owner;
                final Imp imp = (Imp) obj;
                final Throwable th = (Throwable) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // The Imp is reported even when null, which is the case when the lookup failed.
                owner.reportImpEvent(imp);
                return;
            }
            default: {
                LinkupPresenter owner = this.owner;
                // Any id other than 0 and 1 lands here, including the 2 that ResultCallback uses
                // after fetching device info. It logs true only when the config arrived without
                // error.
                final ConfigResponse.Config config = (ConfigResponse.Config) obj;
                final Throwable th = (Throwable) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                SenseLogger log = owner.localLog;
                if (th != null) {
                    fetchFromAp = false;
                }
                log.logConfig(fetchFromAp);
                return;
            }
        }
    }

    @Override
    public void accept(Object obj) {
        int requestCode = this.stepId;
        // Starts true and is cleared only when no Throwable came, so error hooks 1, 7 and 13 log
        // disconnected as true exactly when an error is present.
        boolean compatVersion = true;
        switch (requestCode) {
            case 0: {
                LinkupPresenter owner = this.owner;
                final io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.localLog.logTryConfig();
                // Subscribe hooks receive the Disposable but do not use it. Here the config
                // attempt is logged and a device state is posted to the view before the request
                // runs.
                LinkupStateStore.postDeviceState(owner.viewEvents, 3, false, DeviceType.SENSE, false, 10);
                return;
            }
            case 1: {
                LinkupPresenter owner = this.owner;
                final Throwable th = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                SenseLogger log = owner.localLog;
                if (th == null) {
                    compatVersion = false;
                }
                log.logDisconnected(compatVersion);
                return;
            }
            case 2: {
                LinkupPresenter owner = this.owner;
                final io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // Posts a device state with different arguments from step 0 when its chain is
                // subscribed.
                LinkupStateStore.postDeviceState(owner.viewEvents, 1, true, DeviceType.SENSE, false, 8);
                return;
            }
            case 3: {
                LinkupPresenter owner = this.owner;
                final io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.localLog.logBackgroundWait();
                return;
            }
            case 4: {
                LinkupPresenter owner = this.owner;
                final io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.localLog.logger.write("\u25e6 Try check device");
                return;
            }
            case 5: {
                LinkupPresenter owner = this.owner;
                final Throwable th = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // On an error, a fresh fetch with false is started and subscribed right away. Its
                // Disposable is not kept, so nothing in this class can cancel it.
                owner.fetchFromApi(false).subscribe();
                return;
            }
            case 6: {
                LinkupPresenter owner = this.owner;
                final io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.localLog.logTryApOff();
                return;
            }
            case 7: {
                LinkupPresenter owner = this.owner;
                final Throwable th = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                SenseLogger log = owner.localLog;
                if (th == null) {
                    compatVersion = false;
                }
                log.logDisconnected(compatVersion);
                return;
            }
            case 8: {
                LinkupPresenter owner = this.owner;
                final io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.localLog.logTryClear();
                return;
            }
            case 9: {
                LinkupPresenter owner = this.owner;
                final SimpleResponse simpleResponse = (SimpleResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // Reached through apply with a SimpleResponse, which moves the view's progress to
                // stage 2.
                owner.viewEvents.postProgress(2);
                return;
            }
            case 10: {
                LinkupPresenter owner = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // Used as FlowStep step 1's doOnNext: the 2000 ms logged here is the delay applied
                // right after each item.
                owner.localLog.logWait(2000L);
                return;
            }
            case 11: {
                LinkupPresenter owner = this.owner;
                final io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // Logged when FlowStep step 2 subscribes the device clear, after its 1000 ms
                // timer.
                owner.localLog.logSilentTry();
                return;
            }
            case 12: {
                LinkupPresenter owner = this.owner;
                final io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.viewEvents.postDefaultAction();
                return;
            }
            case 13: {
                LinkupPresenter owner = this.owner;
                final Throwable th = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                SenseLogger log = owner.localLog;
                if (th == null) {
                    compatVersion = false;
                }
                log.logDisconnected(compatVersion);
                return;
            }
            case 14: {
                LinkupPresenter owner = this.owner;
                final ConfigResponse.Config config = (ConfigResponse.Config) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // A config response moves progress to stage 3 and logs a 2000 ms wait.
                owner.viewEvents.postProgress(3);
                owner.localLog.logWait(2000L);
                return;
            }
            case 15: {
                LinkupPresenter owner = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // Logs a 600 ms wait, shorter than the 2000 ms of steps 10, 14 and the default.
                owner.localLog.logWait(600L);
                return;
            }
            case 16: {
                LinkupPresenter owner = this.owner;
                final io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.localLog.logTryApOff();
                return;
            }
            default: {
                LinkupPresenter owner = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // Any id above 16 logs the same 2000 ms wait as step 10.
                owner.localLog.logWait(2000L);
                return;
            }
        }
    }

    /**
     * As a flatMap step (kind 9): does what accept does for the value, then passes the value on
     * unchanged.
     */
    @Override
    public Object apply(Object obj) {
        // The value is cast inside accept, so it must match what that id's branch expects;
        // Single.just then re-emits the same object for the next step.
        accept(obj);
        return io.reactivex.Single.just(obj);
    }
}
