/*
 * Supplies the callbacks and mapping functions of the linkup flow, each instance fixed to one step
 * id. The two-argument accept is a value-or-error event callback that mostly logs whether a step
 * succeeded or reports an event to the presenter. The one-argument accept forwards an error to it
 * with no value. apply turns a value into the next stage: closing the access point after a status,
 * checking a status's error code, showing homes, recovering from errors, or fetching the
 * configuration after device info. accept and apply share ids with different meanings, so id 2
 * reports an error as a callback but shows homes as a Function.
 */
package app.linkup.setup;

import app.home2.ErrorLogger;
import app.linkup.log.SenseLogger;
import app.linkup2.LinkupException;
import linkup.ScanState;
import com.solvedor.com.data.model.home.Home;
import com.solvedor.com.domain.model.Imp;
import com.solvedor.com.linkup.model.responses.v2.ApOffResponse;
import com.solvedor.com.linkup.model.responses.v2.SimpleResponse;
import com.solvedor.com.linkup.model.responses.v3.CloseApResponse;
import com.solvedor.com.linkup.model.responses.v3.ConfigResponse;
import com.solvedor.com.linkup.model.responses.v3.InfoResponse;
import com.solvedor.com.linkup.model.responses.v3.StatusResponse;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import io.reactivex.Single;

public final class ResultCallback implements io.reactivex.functions.Function, io.reactivex.functions.BiConsumer, io.reactivex.functions.Consumer {
    /**
     * Chooses the branch in both accept and apply, fixed at construction.
     */
    public final int stepId;
    /**
     * Presenter whose log, navigator, session repository and view events the branches use.
     */
    public final LinkupPresenter owner;

    public ResultCallback(LinkupPresenter linkupPresenter, int stepId) {
        this.stepId = stepId;
        this.owner = linkupPresenter;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        int requestCode = this.stepId;
        // Starts true and is cleared by any branch that receives a Throwable, so it carries
        // success into the log call; for example, a response with a null error logs true.
        boolean fetchFromAp = true;
        switch (requestCode) {
            case 0: {
                LinkupPresenter owner = this.owner;
                final ConfigResponse.Config cfg = (ConfigResponse.Config) obj;
                final Throwable th = (Throwable) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");

                SenseLogger log = owner.localLog;
                if (th != null) {
                    fetchFromAp = false;
                }
                log.logConfig(fetchFromAp);
                return;
            }

            case 1: {
                LinkupPresenter owner = this.owner;
                final Imp imp = (Imp) obj;
                final Throwable th = (Throwable) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");

                // The device id is copied to the owner's device info only when an Imp with an id
                // arrived; a null Imp or id leaves the stored id as it was, but the lookup is
                // still logged and reported.
                if ((imp == null ? null : imp.getDeviceId()) != null) {
                    owner.getDeviceInfo().deviceId = imp.getDeviceId();
                }
                SenseLogger log = owner.localLog;
                // Records only whether an Imp arrived, so an error logs "Device founding:: false".
                boolean found = imp != null;
                log.logger.write(kotlin.jvm.internal.Intrinsics.stringPlus("     - Device founding:: ", found));

                owner.reportImpEvent(imp);
                return;
            }
            case 2: {
                LinkupPresenter owner = this.owner;
                final ApOffResponse apOffResponse = (ApOffResponse) obj;
                final Throwable th = (Throwable) obj2;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                Objects.toString(th);
                // The error is passed on as it stands, so on success the owner receives null.
                owner.reportLinkupError(th);
                return;
            }

            case 3: {
                LinkupPresenter owner = this.owner;
                final SimpleResponse simpleResponse = (SimpleResponse) obj;
                final Throwable th = (Throwable) obj2;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");

                SenseLogger log = owner.localLog;
                if (th != null) {
                    fetchFromAp = false;
                }
                // The message is the indent, the logger prefix, then "Clear success: " with true
                // only when no error arrived.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("     - ");
                stringBuilder.append(log.logger.prefix());
                stringBuilder.append("Clear success: ");
                stringBuilder.append(fetchFromAp);
                log.logger.write(stringBuilder.toString());
                return;
            }

            case 4: {
                LinkupPresenter owner = this.owner;
                final Home home = (Home) obj;
                final Throwable th = (Throwable) obj2;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");

                LinkupStateStore linkupStateStore = owner.viewEvents;
                ScanState.Cancelled cancelled = ScanState.Cancelled.INSTANCE;
                // Cancelled is emitted whatever the home or error, so the action stream sees the
                // cancel on both outcomes.
                linkupStateStore.actionSubject.onNext(cancelled);
                return;
            }
            default: {
                LinkupPresenter owner = this.owner;
                final CloseApResponse.CloseAp closeAp = (CloseApResponse.CloseAp) obj;
                final Throwable th = (Throwable) obj2;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");

                SenseLogger log = owner.localLog;
                if (th != null) {
                    fetchFromAp = false;
                }
                // Logs the access-point-off outcome, then a 7000 ms wait, longer than the 2000 ms
                // that StepCallback step 0 logs for the same response type.
                log.logApOff(fetchFromAp);
                owner.localLog.logWait(7000L);
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        int requestCode = this.stepId;
        switch (requestCode) {
            case 0: {
                LinkupPresenter owner = this.owner;
                final StatusResponse.Status sts = (StatusResponse.Status) obj;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sts, "it");

                // The status content is ignored; it only starts closing the access point, which
                // StepCallback step 6 logs on subscribe.
                return owner.senseDeviceLinkupRepository.closeAccessPoint()
                        .doOnSubscribe(new StepCallback(owner, 6));
            }

            case 1: {
                LinkupPresenter owner = this.owner;
                final StatusResponse.Status status = (StatusResponse.Status) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
                // Same rule as FlowStep's default branch: error code 0 passes, and any other code
                // is raised as an error by the owner.
                if (status.getErrorCode() != 0) {
                    // throwForStatus never returns normally
                    owner.throwForStatus(status);
                    throw null;
                }
                return status;
            }
            case 2: {
                LinkupPresenter owner = this.owner;
                final List eligible = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eligible, "homes");

                // The list picks the screen, and both paths complete at once with
                // CompletableEmpty, so FlowStep step 0's Completable ends right after navigation.
                if (!eligible.isEmpty()) {
                    owner.navigator.showHomes(eligible);
                } else {
                    owner.navigator.showNoHomes();
                }
                return io.reactivex.internal.operators.completable.CompletableEmpty.INSTANCE;
            }

            case 3: {
                LinkupPresenter owner = this.owner;
                final Throwable th = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
                th.getMessage();

                // Linkup errors pass through unchanged and skip the access-point shutdown below.
                if (th instanceof LinkupException) {
                    return Single.error(th);
                }

                // After a short delay the access point is switched off, then the original error is passed on
                io.reactivex.Completable shortDelay = io.reactivex.Completable.timer(1000L, TimeUnit.MILLISECONDS).doOnSubscribe(ErrorLogger.ignoreAny4);

                io.reactivex.Observable<ApOffResponse> apOff =
                        owner.senseDeviceLinkupRepository.api.apiV2.apOff();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(apOff, "apiV2.apOf()");
                // Only the first ap-off response is awaited.
                Single singleOff = apOff.firstOrError();

                // onErrorComplete turns any ap-off failure into completion, and the timer cannot
                // fail, so the original error is what reaches the subscriber. PhaseConsumer step
                // 11 fires when the ap-off call is subscribed, after the 1000 ms timer.
                return shortDelay.andThen(new io.reactivex.internal.operators.completable.CompletableFromSingle<>(singleOff).onErrorComplete().doOnSubscribe(new PhaseConsumer(owner, 11)))
                        .andThen(Single.error(th));
            }
            default: {
                LinkupPresenter owner = this.owner;
                final InfoResponse.Info info = (InfoResponse.Info) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(info, "it");

                // Device info only triggers a config fetch. PhaseConsumer step 12 runs on
                // subscribe, and StepCallback step 2 takes its two-argument default branch,
                // logging whether the config arrived.
                Single singleConfig = owner.senseDeviceLinkupRepository.fetchConfig()
                        .doOnSubscribe(new PhaseConsumer(owner, 12));
                StepCallback onSubscribe = new StepCallback(owner, 2);

                return new io.reactivex.internal.operators.single.SingleDoOnEvent<>(singleConfig, onSubscribe);
            }
        }
    }

    /** As an error callback (doOnError): the same as accept with no value and the error. */
    @Override
    public void accept(Object error) {
        // With a real error, branches 0 and 3 and the default log failure, and the value-based
        // branches see a null value.
        accept(null, error);
    }
}
