/*
 * Supplies the steps of the Sense linkup sequence as one RxJava callback type. The kind chosen at
 * construction selects a branch in each of three entry points, so one instance can serve as a
 * Function, as a BiConsumer for doOnEvent, or as a Consumer for doOnSubscribe and doOnNext. The
 * apply branches build the network stages: waiting for phases, the v2 apOf call, polling and
 * checking v2 status, storing the token, spacing retries and recovering from errors. These stages
 * nest further SetupCallback, PhaseConsumer and ResultHandler instances as hooks. All branches
 * share the presenter's localLog, viewEvents, filter data and senseDeviceLinkupRepository.
 */
package app.linkup.setup;

import io.reactivex.internal.operators.observable.ObservableRetryWhen;

import app.device.DeviceState;
import app.home2.ChainStep;
import app.home2.DispatchingCallback;
import app.home2.ErrorLogger;
import app.linkup.log.SenseLogger;
import app.linkup2.LinkupException;
import app.linkup4.LinkupData;
import app.linkup4.SenseLinkupProcessData;
import app.wifi.retry.RetryWithDelay;
import app.wifi.connect.ListErrorMapper;
import app.wifi.connect.LinkupSession;

import com.solvedor.com.data.model.response.ImpTokenResponse;
import com.solvedor.com.linkup.model.DeviceType;
import com.solvedor.com.linkup.model.responses.v2.ApOffResponse;
import com.solvedor.com.linkup.model.responses.v2.InitResponse;
import com.solvedor.com.linkup.model.responses.v2.StatusResponse;
import com.solvedor.com.linkup.model.responses.v3.ConfigResponse;
import com.solvedor.com.linkup.model.responses.v3.InfoResponse;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;

import y.b1_2;

public final class SetupCallback implements io.reactivex.functions.Function, io.reactivex.functions.BiConsumer, io.reactivex.functions.Consumer {

    /**
     * Any kind a method does not list goes to that method's default branch. So kind 8 and up share
     * the error-recovery apply and the logTryStatus accept, and every kind except 0 logs Init
     * success in the two-argument accept.
     */
    public final int kind;
    public final LinkupPresenter owner;

    public SetupCallback(LinkupPresenter linkupPresenter, int i) {
        this.kind = i;
        this.owner = linkupPresenter;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        boolean z;
        switch (this.kind) {
            case 0:
                LinkupPresenter this$0 = this.owner;
                ApOffResponse response = (ApOffResponse) obj;
                Throwable throwable = (Throwable) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                SenseLogger senseLogger = this$0.localLog;
                // A null throwable means the stage emitted a value. In the kind 1 chain this hook
                // sits after onErrorReturnItem, so an apOf call that still fails after its retries
                // also arrives here with null.
                if (throwable != null) {
                    z = false;
                } else {
                    z = true;
                }
                senseLogger.logApOff(z);
                return;
            default:
                LinkupPresenter this$02 = this.owner;
                InitResponse initResponse = (InitResponse) obj;
                Throwable th = (Throwable) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                SenseLogger senseLogger2 = this$02.localLog;
                if (th != null) {
                    z = false;
                } else {
                    z = true;
                }
                senseLogger2.logger.log("     - " + senseLogger2.logger.getPrefix() + "Init success: " + z);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) throws LinkupException {
        LinkupData filter;
        switch (this.kind) {
            case 0:
                LinkupPresenter this$0 = this.owner;
                ConfigResponse.Config it = (ConfigResponse.Config) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Kind 0: the Config value is only null-checked. The stage reads the device's
                // phases from the repository instead.
                Single sensePhases = this$0.senseDeviceLinkupRepository.getSensePhases();
                Single loggedPhases = sensePhases.doOnSubscribe(new PhaseConsumer(this$0, 3));
                SenseLogger localLog = this$0.localLog;
                DispatchingCallback dispatchingCallback = new DispatchingCallback(localLog, 13);
                Single single2 = new io.reactivex.internal.operators.single.SingleDoOnEvent<>(loggedPhases, dispatchingCallback);
                FlowStep flowStep = new FlowStep(this$0, 1);
                io.reactivex.Flowable flowable = single2.toFlowable();
                Objects.requireNonNull(flowable);
                // retryWhen sits upstream of the filter, so only errors from the phases request
                // reach FlowStep kind 1 for resubscription. A value the filter rejects is not
                // retried.
                io.reactivex.internal.operators.flowable.FlowableRetryWhen retried = new io.reactivex.internal.operators.flowable.FlowableRetryWhen<>(flowable, flowStep);
                androidx.camera.lifecycle.b_2 condition = androidx.camera.lifecycle.b_2.J;
                // The first value that passes the filter ends the wait. If the upstream completes
                // without one, firstOrError fails with NoSuchElementException, and that error goes
                // to the resume step below.
                Single awaited = new io.reactivex.internal.operators.flowable.FlowableFilter<>(retried, condition).firstOrError();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                Single delayed = awaited.delay(3000L, timeUnit);
                ChainStep passwordErrorLogger = ChainStep.ssidLogger;
                io.reactivex.internal.operators.single.SingleDoOnSuccess singleTimeout = new io.reactivex.internal.operators.single.SingleDoOnSuccess<>(delayed, passwordErrorLogger);
                // The timeout counts from subscription and covers the retries, the filter and the
                // 3000 ms delay. So a passing phase must arrive within about 17000 ms (20000 −
                // 3000) for the stage to finish in time.
                Single timedOut = singleTimeout.timeout(20000L, timeUnit);
                FlowStep flowStep2 = new FlowStep(this$0, 2);
                // Any error, the timeout included, is handed to FlowStep kind 2 for a replacement
                // Single before ResultCallback kind 1 maps the result.
                io.reactivex.internal.operators.single.SingleResumeNext singleOnErrorReturn = new io.reactivex.internal.operators.single.SingleResumeNext<>(timedOut, flowStep2);
                ResultCallback resultCallback = new ResultCallback(this$0, 1);
                io.reactivex.internal.operators.single.SingleMap singleChain = new io.reactivex.internal.operators.single.SingleMap<>(singleOnErrorReturn, resultCallback);
                return singleChain;
            case 1:
                LinkupPresenter this$02 = this.owner;
                StatusResponse it2 = (StatusResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                // Kind 1: the incoming status is only null-checked. The stage is the v2 apOf call.
                io.reactivex.Observable obsApOff = this$02.senseDeviceLinkupRepository.api.v2.apOf();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obsApOff, "apiV2.apOf()");
                RetryWithDelay retryOptions = new RetryWithDelay(4, 600L, null, null, 12);
                Single apOffSingle = new ObservableRetryWhen<>(obsApOff, retryOptions).firstOrError();
                ApOffResponse apOffResponse = new ApOffResponse();
                // firstOrError takes the first response after the inner retries. onErrorReturnItem
                // then swaps any remaining error for an empty ApOffResponse, so the sequence
                // continues either way.
                Single fallback = apOffSingle.onErrorReturnItem(apOffResponse);
                SetupCallback apOff = new SetupCallback(this$02, 3);
                SetupCallback logApOff = new SetupCallback(this$02, 0);
                // doOnSubscribe (kind 3) logs the attempt, and doOnEvent (kind 0) logs its
                // outcome.
                Single responseFlowable = fallback.doOnSubscribe(apOff);
                io.reactivex.internal.operators.single.SingleDoOnEvent mapSingle = new io.reactivex.internal.operators.single.SingleDoOnEvent<>(responseFlowable, logApOff);
                return mapSingle;
            case 2:
                LinkupPresenter this$03 = this.owner;
                InitResponse it3 = (InitResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it3, "it");
                // Kind 2: after init, polls v2 status until a response passes the filter.
                LinkupSession crossinline3 = this$03.senseDeviceLinkupRepository;
                io.reactivex.Observable status = crossinline3.api.v2.getStatus();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(status, "apiV2.status");
                RetryWithDelay options = new RetryWithDelay(4, 600L, null, null, 12);
                Single statusSingle = new ObservableRetryWhen<>(status, options).firstOrError();
                TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                // The 20000 ms timeout bounds a single status request together with its inner
                // retries. A timeout or any other error goes to ListErrorMapper kind 3.
                Single timedStatus = statusSingle.timeout(20000L, timeUnit2);
                ListErrorMapper listErrorMapper = new ListErrorMapper(crossinline3, 3);
                Single single22 = new io.reactivex.internal.operators.single.SingleResumeNext<>(timedStatus, listErrorMapper).doOnSubscribe(new SetupCallback(this$03, 4));
                SenseLogger localLog2 = this$03.localLog;
                ResultHandler resultHandler = new ResultHandler(localLog2, 0);
                // These hooks sit inside the outer retry. So each new attempt logs the status try
                // again, and each outcome is logged through logStatus.
                Single mapSingle2 = new io.reactivex.internal.operators.single.SingleDoOnEvent<>(single22, resultHandler);
                SetupCallback requestStatus = new SetupCallback(this$03, 4);
                SetupCallback checkStatus = new SetupCallback(this$03, 5);
                io.reactivex.Flowable statusFlowable = mapSingle2.toFlowable();
                // getClass() only dereferences the Flowable, so the chain fails at this point if
                // it is null.
                statusFlowable.getClass();
                // The outer loop uses kind 4 as the retryWhen handler, which resubscribes 600 ms
                // after each error. The first value passing the filter is taken. A completion
                // without one becomes NoSuchElementException and is handled by ResultCallback kind
                // 3. Kind 5 then checks the status code.
                io.reactivex.internal.operators.single.SingleMap singleChain2 = new io.reactivex.internal.operators.single.SingleMap<>(new io.reactivex.internal.operators.single.SingleResumeNext<>(new io.reactivex.internal.operators.flowable.FlowableFilter<>(new io.reactivex.internal.operators.flowable.FlowableRetryWhen<>(statusFlowable, requestStatus), b1_2.H).firstOrError(), new ResultCallback(this$03, 3)), checkStatus);
                return singleChain2;
            case 3:
                LinkupPresenter this$04 = this.owner;
                ImpTokenResponse tokenResponse = (ImpTokenResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$04, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenResponse, "tokenResponse");
                // Kind 3: stores the token and endpoint on the presenter's filter data for later
                // stages, and returns the response unchanged so it can serve as a map step.
                filter = this$04.getFilter();
                String impToken = tokenResponse.getImpToken();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(impToken, "tokenResponse.impToken");
                String endpoint = tokenResponse.getEndpoint();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(endpoint, "tokenResponse.endpoint");
                filter.linkupProcessData = new SenseLinkupProcessData(impToken, endpoint, 0, null, 12);
                // The Sense the token is for: the code scanned next fills in its serial or MAC.
                filter.targetDevice = new app.linkup4.TargetSenseDevice(1, null, null, null, 14);
                return tokenResponse;
            case 4:
                LinkupPresenter this$05 = this.owner;
                // Kinds 4 and 7 are retryWhen handlers. f emits each upstream error, and every
                // item the returned Flowable emits triggers one resubscription. So each error is
                // logged by StepCallback and retried after the delay.
                io.reactivex.Flowable f = (io.reactivex.Flowable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$05, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f, "f");
                StepCallback stepCallback = new StepCallback(this$05, 15);
                io.reactivex.functions.Action actionEmpty = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                io.reactivex.functions.Consumer<Object> consumerEmpty = io.reactivex.internal.functions.Functions.emptyConsumer();
                io.reactivex.Flowable single23 = f.doOnNext(stepCallback).delay(600L, TimeUnit.MILLISECONDS);
                return single23;
            case 5:
                LinkupPresenter this$06 = this.owner;
                StatusResponse response2 = (StatusResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$06, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response2, "response");
                com.solvedor.com.linkup.model.responses.v2.StatusResponse.Status currentStatus = response2.getStatus();
                // Kind 5: a missing status or code does not equal NONE, so it falls through to the
                // error below.
                String code = currentStatus == null ? null : currentStatus.getCode();
                if (kotlin.jvm.internal.Intrinsics.areEqual("NONE", code)) {
                    return response2;
                }
                String strValueOf;
                com.solvedor.com.linkup.model.responses.v2.StatusResponse.Status status2 = response2.getStatus();
                String statusCode = status2 == null ? null : status2.getCode();
                // WRONG_PASSWORD maps to android_linkup_error_3 and COMMAND_FAILED to
                // linkup_error_command_failed. Any other code uses the device's message, and a
                // missing status or message becomes the text null through String.valueOf.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(statusCode, "WRONG_PASSWORD")) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(statusCode, "COMMAND_FAILED")) {
                        strValueOf = "linkup_error_command_failed";
                    } else {
                        if (status2 == null) {
                            strValueOf = null;
                        } else {
                            strValueOf = status2.getMessage();
                        }
                        strValueOf = String.valueOf(strValueOf);
                    }
                } else {
                    strValueOf = "android_linkup_error_3";
                }
                // Throwing inside the map step turns the status Single into an error that carries
                // this key.
                throw new LinkupException(strValueOf);
            case 6:
                LinkupPresenter this$07 = this.owner;
                com.solvedor.com.linkup.model.responses.v3.StatusResponse.Status it4 = (com.solvedor.com.linkup.model.responses.v3.StatusResponse.Status) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$07, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it4, "it");
                // Kind 6: the v3 status value only marks the step. A fresh v3 status request is
                // returned, and StepCallback kind 16 logs it on subscribe.
                Single statusV3 = this$07.senseDeviceLinkupRepository.senseStatusV3();
                Single responseSingle = statusV3.doOnSubscribe(new StepCallback(this$07, 16));
                return responseSingle;
            case 7:
                LinkupPresenter this$08 = this.owner;
                io.reactivex.Flowable f2 = (io.reactivex.Flowable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$08, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f2, "f");
                StepCallback stepCallback2 = new StepCallback(this$08, 17);
                io.reactivex.functions.Action actionEmpty2 = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                io.reactivex.functions.Consumer<Object> consumerEmpty2 = io.reactivex.internal.functions.Functions.emptyConsumer();
                // Works like kind 4, but waits 2000 ms between attempts and logs through
                // StepCallback kind 17.
                io.reactivex.Flowable single24 = f2.doOnNext(stepCallback2).delay(2000L, TimeUnit.MILLISECONDS);
                return single24;
            default:
                LinkupPresenter this$09 = this.owner;
                Throwable e = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$09, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
                e.getMessage();
                Object errorResult;
                // In the default branch, an error resume function: a LinkupException already
                // carries a message key and is passed on as it is. Any other error first waits
                // 1000 ms, then runs the repository's errorStream, and then fails with
                // android_linkup_error_2.
                if (!(e instanceof LinkupException)) {
                    io.reactivex.Completable waitCompletable = io.reactivex.Completable.timer(1000L, TimeUnit.MILLISECONDS);
                    ErrorLogger logAny4 = ErrorLogger.logAny4;
                    io.reactivex.Completable loggedWait = waitCompletable.doOnSubscribe(logAny4);
                    io.reactivex.Completable errorSingle = this$09.senseDeviceLinkupRepository.errorStream().doOnSubscribe(new PhaseConsumer(this$09, 13));
                    // andThen starts the next part only after the previous one completes. If
                    // errorStream fails, its error replaces android_linkup_error_2.
                    io.reactivex.Completable processSingle = loggedWait.andThen(errorSingle);
                    LinkupException exception = new LinkupException("android_linkup_error_2");
                    Single processError = processSingle.andThen(Single.error(exception));
                    errorResult = processError;
                } else {
                    errorResult = Single.error(e);
                }
                return errorResult;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 3 to 6, and 8 and up, receive the Disposable from doOnSubscribe and only log or
        // post state. Kinds 0, 1, 2 and 7 receive a stage's value.
        switch (this.kind) {
            case 0:
                LinkupPresenter this$0 = this.owner;
                com.solvedor.com.linkup.model.responses.v3.StatusResponse.Status status = (com.solvedor.com.linkup.model.responses.v3.StatusResponse.Status) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Progress step 4 marks a v3 status read. Kind 2 posts the same step for a v2
                // status.
                this$0.viewEvents.postProgress(4);
                this$0.localLog.logWait(2000L);
                return;
            case 1:
                LinkupPresenter this$02 = this.owner;
                InfoResponse.Info info = (InfoResponse.Info) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                LinkupStateStore linkupStateStore = this$02.viewEvents;
                DeviceState.UnknownState unknownState = DeviceState.UnknownState.INSTANCE;
                // Once device info arrives, the device state is reset to UnknownState.
                linkupStateStore.stateSubject.onNext(unknownState);
                return;
            case 2:
                LinkupPresenter this$03 = this.owner;
                StatusResponse it = (StatusResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.viewEvents.postProgress(4);
                return;
            case 3:
                LinkupPresenter this$04 = this.owner;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.localLog.logTryClear();
                return;
            case 4:
                LinkupPresenter this$05 = this.owner;
                io.reactivex.disposables.Disposable disposable2 = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$05, "this$0");
                this$05.localLog.logTryStatus();
                return;
            case 5:
                LinkupPresenter this$06 = this.owner;
                io.reactivex.disposables.Disposable disposable3 = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$06, "this$0");
                SenseLogger senseLogger = this$06.localLog;
                senseLogger.logger.log("◦ " + ((Object) senseLogger.logger.getPrefix()) + "Try init sense");
                return;
            case 6:
                LinkupPresenter this$07 = this.owner;
                io.reactivex.disposables.Disposable disposable4 = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$07, "this$0");
                LinkupStateStore.postDeviceState$default(this$07.viewEvents, 1, false, DeviceType.SENSE, false, 10);
                return;
            case 7:
                LinkupPresenter this$08 = this.owner;
                InfoResponse.Info it2 = (InfoResponse.Info) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$08, "this$0");
                // Progress step 2 follows device info. Init later posts step 3 (PhaseConsumer kind
                // 7), and status reads post step 4.
                this$08.viewEvents.postProgress(2);
                return;
            default:
                LinkupPresenter this$09 = this.owner;
                io.reactivex.disposables.Disposable disposable5 = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$09, "this$0");
                // Kind 8 and up log exactly as kind 4 does.
                this$09.localLog.logTryStatus();
                return;
        }
    }
}
