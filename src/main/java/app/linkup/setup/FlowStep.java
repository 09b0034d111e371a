/*
 * Supplies the mapping functions of the linkup flow on LinkupPresenter. Each FlowStep is built
 * with an owner and a step id, and apply switches on that id to decide how to read its input and
 * what to return. Ids 0 to 6 each handle one stage: invitations or homes, a progress delay, error
 * recovery, a permission gate, network init with retries, token receipt, and status polling. Any
 * other id checks a device status. Several steps build further FlowStep, ResultCallback and
 * StepCallback objects with their own ids, so the id numbers across these classes must stay in
 * step.
 */
package app.linkup.setup;

import io.reactivex.internal.operators.observable.ObservableRetryWhen;
import app.home2.HomesRepository;
import app.linkup.log.SenseLogger;
import app.linkup2.LinkupApiHolder;
import app.linkup2.LinkupException;
import app.wifi.retry.RetryWithDelay;
import app.rxfilters.SetupFilters;
import app.rxhelpers.SetupLambdas;
import app.wifi.connect.ConnectChain;
import app.wifi.connect.LinkupSession;
import io.reactivex.internal.operators.single.SingleResumeNext;
import com.solvedor.com.data.model.response.ImpTokenResponse;
import com.solvedor.com.linkup.model.responses.v2.SimpleResponse;
import com.solvedor.com.linkup.model.responses.v3.ConfigResponse;
import com.solvedor.com.linkup.model.responses.v3.StatusResponse;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import io.reactivex.Single;

public final class FlowStep implements io.reactivex.functions.Function {
    /**
     * Selects the branch of apply and is fixed at construction, so one instance always acts as the
     * same step.
     */
    public final int stepId;
    /**
     * Presenter whose repositories, navigator, local log and view events the branches read and
     * drive.
     */
    public final LinkupPresenter owner;

    public FlowStep(LinkupPresenter linkupPresenter, int stepId) {
        this.stepId = stepId;
        this.owner = linkupPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        int requestCode = this.stepId;
        // Each branch casts its input to the type it expects, so pairing an id with the wrong
        // upstream value fails with ClassCastException; ids without a case, such as the 7 that
        // step 6 creates, run the default branch.
        switch (requestCode) {
            case 0: {
                LinkupPresenter owner = this.owner;
                final List invitation = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(invitation, "invitation");
                io.reactivex.Completable result;
                // An empty invitation list falls back to the user's homes: they are fetched, moved
                // to the main thread and handed to ResultCallback step 2, which shows the homes or
                // the no-homes screen. Otherwise the invitations are shown at once and the step
                // completes empty.
                if (invitation.isEmpty()) {
                    Single singleHomes = HomesRepository.DefaultImpls.getAll$default(owner.homesRepository, false, 1, null);
                    singleHomes = singleHomes.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    ResultCallback onHomes = new ResultCallback(owner, 2);
                    Objects.requireNonNull(singleHomes);
                    result = new io.reactivex.internal.operators.single.SingleFlatMapCompletable<>(singleHomes, onHomes);
                } else {
                    owner.navigator.showInvitations(invitation);
                    result = io.reactivex.internal.operators.completable.CompletableEmpty.INSTANCE;
                }
                return result;
            }

            case 1: {
                LinkupPresenter owner = this.owner;
                final io.reactivex.Flowable f = (io.reactivex.Flowable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f, "f");

                StepCallback onNext = new StepCallback(owner, 10);
                io.reactivex.functions.Consumer<Object> onError = io.reactivex.internal.functions.Functions.emptyConsumer();
                io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                // StepCallback step 10 logs a 2000 ms wait for each item, and delay then holds
                // that item back by the same 2000 ms, so the log matches the real pause.
                return f.doOnNext(onNext).delay(2000L, TimeUnit.MILLISECONDS);
            }
            case 2: {
                LinkupPresenter owner = this.owner;
                final Throwable th = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
                th.getMessage();

                // Errors already of the linkup type reach the subscriber unchanged, so a specific
                // message raised earlier is not replaced by the generic one. If the device clear
                // itself fails, andThen passes that failure on instead of the generic error.
                if (th instanceof LinkupException) {
                    return Single.error(th);
                }

                // After a short delay the device is cleared, then a generic linkup error is reported
                return io.reactivex.Completable.timer(1000L, TimeUnit.MILLISECONDS).doOnSubscribe(SetupLambdas.AFTER_DELAY)
                        .andThen(owner.senseDeviceLinkupRepository.clear().doOnSubscribe(new StepCallback(owner, 11)))
                        .andThen(Single.error(new LinkupException("android_linkup_error_2")));
            }

            case 3: {
                LinkupPresenter owner = this.owner;
                Boolean isHavePermission = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isHavePermission, "isHavePermission");

                // The permission flag and owner go to PermissionGate, and CompletableCreate runs
                // it per subscription, so nothing happens until the returned Completable is
                // subscribed.
                PermissionGate showPerm = new PermissionGate(isHavePermission, owner);
                return new io.reactivex.internal.operators.completable.CompletableCreate(showPerm);
            }

            case 4: {
                LinkupPresenter owner = this.owner;
                final SimpleResponse sts = (SimpleResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sts, "it");
                LinkupSession senseDeviceView = owner.senseDeviceLinkupRepository;
                LinkupApiHolder api = senseDeviceView.api;
                // SSID, password and device token are read from the session's setup params each
                // time this step runs, not captured when the step is built.
                String targetSsid = senseDeviceView.getSetupParams().targetSsid;
                String targetSsidPass = senseDeviceView.getSetupParams().targetSsidPass;
                String deviceToken = senseDeviceView.getSetupParams().deviceToken;
                String productKey = senseDeviceView.productKey;
                io.reactivex.Observable ezViewModel;

                // An open network is initialised without a password
                if (targetSsidPass != null) {
                    ezViewModel = api.apiV2.initWithPassword(targetSsid, targetSsidPass, deviceToken, productKey);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ezViewModel, "{\n            apiV2.init\u2026en, productKey)\n        }");
                } else {
                    ezViewModel = api.apiV2.init(targetSsid, deviceToken, productKey);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ezViewModel, "{\n            apiV2.init\u2026en, productKey)\n        }");
                }

                // Retry policy for the init call; its arguments are passed through as they stand.
                RetryWithDelay retryPolicy = new RetryWithDelay(7, 600L, null, null, 12);

                // The init observable is resubscribed under retryPolicy and only its first
                // response is kept. The whole attempt, retries included, must finish within 30 000
                // ms, or the Single fails with a timeout.
                Single ezViewModelConfig = new ObservableRetryWhen<>(ezViewModel, retryPolicy).firstOrError()
                        .timeout(30000L, TimeUnit.MILLISECONDS);

                ConnectChain connectChain = new ConnectChain(senseDeviceView, 2);
                // Any failure of that Single, a timeout included, is handed to ConnectChain step 2
                // on the linkup session to supply the replacement Single. SetupCallback step 5
                // runs when the chain is subscribed.
                Single singlePublishConfig = new SingleResumeNext<>(ezViewModelConfig, connectChain)
                        .doOnSubscribe(new SetupCallback(owner, 5));
                SetupCallback handleEzViewModelConfigStep = new SetupCallback(owner, 1);

                // SetupCallback step 1 sees the final outcome, value or error, after the fallback
                // has had its chance.
                return new io.reactivex.internal.operators.single.SingleDoOnEvent<>(singlePublishConfig, handleEzViewModelConfigStep);
            }

            case 5: {
                LinkupPresenter owner = this.owner;
                final ImpTokenResponse response = (ImpTokenResponse) obj;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "it");

                // The token value itself is unused; only its arrival is reported to the navigator,
                // and Unit is returned so the map still yields a value.
                owner.navigator.onTokenReceived();
                return kotlin.Unit.INSTANCE;
            }

            case 6: {
                LinkupPresenter owner = this.owner;

                final ConfigResponse.Config config = (ConfigResponse.Config) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "it");

                // Each status request is logged on subscribe by SetupCallback step 8, and its
                // result or error by ResultHandler step 1 on the local log.
                Single singleStatus =
                        owner.senseDeviceLinkupRepository.requestStatus()
                                .doOnSubscribe(new SetupCallback(owner, 8));

                SenseLogger log = owner.localLog;
                ResultHandler event = new ResultHandler(log, 1);
                Single singleLogged = new io.reactivex.internal.operators.single.SingleDoOnEvent<>(singleStatus, event);

                SetupCallback onRetry = new SetupCallback(owner, 7);
                io.reactivex.Flowable flowable = singleLogged.toFlowable();
                Objects.requireNonNull(flowable);
                // Converting to a Flowable lets retryWhen resubscribe the status request, with
                // SetupCallback step 7 reading the error stream to decide when to try again.
                io.reactivex.internal.operators.flowable.FlowableRetryWhen retried = new io.reactivex.internal.operators.flowable.FlowableRetryWhen<>(flowable, onRetry);
                SetupFilters filter = SetupFilters.STATUS_READY;
                // Only a status accepted by STATUS_READY ends the polling; if the retried stream
                // ends with none, firstOrError signals NoSuchElementException.
                Single observe12 = new io.reactivex.internal.operators.flowable.FlowableFilter<>(retried, filter).firstOrError();

                TimeUnit unit = TimeUnit.MILLISECONDS;
                Single delayed = observe12.delay(3000L, unit);
                SetupLambdas onStatus = SetupLambdas.ON_STATUS;
                // The timeout wraps the 3000 ms delay as well as the polling. A ready status must
                // therefore arrive within about 17 000 ms of subscription, because 20 000 minus
                // 3000 leaves 17 000 for the polls.
                Single limited = new io.reactivex.internal.operators.single.SingleDoOnSuccess<>(delayed, onStatus).timeout(20000L, unit);
                SetupCallback onSubscribe = new SetupCallback(owner, 8);
                // A timeout or any other error in the chain is passed to SetupCallback step 8 for
                // a replacement Single.
                SingleResumeNext chained = new SingleResumeNext<>(limited, onSubscribe);
                FlowStep statusCheck = new FlowStep(owner, 7);

                // The result, first or replacement, goes through FlowStep step 7, which rejects a
                // status with a non-zero error code.
                return new io.reactivex.internal.operators.single.SingleMap<>(chained, statusCheck);
            }

            default: {
                LinkupPresenter owner = this.owner;
                final StatusResponse.Status status = (StatusResponse.Status) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
                // A status with error code 0 passes on unchanged; any other code is turned into an
                // error by the owner.
                if (status.getErrorCode() != 0) {
                    // throwForStatus never returns normally
                    owner.throwForStatus(status);
                    throw null;
                }
                return status;
            }
        }
    }
}
