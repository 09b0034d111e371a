package app.linkup.setup;

import aj.q0_2;

import app.device.DeviceState;
import app.home2.ChainStep;
import app.home2.DispatchingCallback;
import app.home2.ErrorLogger;
import app.linkup.log.SenseLogger;
import app.linkup2.LinkupException;
import app.linkup4.LinkupData;
import app.linkup4.SenseLinkupProcessData;
import app.retry.RetryOptions;
import app.wifi.connect.ListErrorMapper;
import app.wifi.connect.SenseLinkupRepository;

import com.solvedor.com.data.model.response.ImpTokenResponse;
import com.solvedor.com.linkup.model.DeviceType;
import com.solvedor.com.linkup.model.responses.v2.ApOffResponse;
import com.solvedor.com.linkup.model.responses.v2.InitResponse;
import com.solvedor.com.linkup.model.responses.v2.StatusResponse;
import com.solvedor.com.linkup.model.responses.v3.ConfigResponse;
import com.solvedor.com.linkup.model.responses.v3.InfoResponse;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import mi.t_2;

import y.b1_2;

/**
 * The kind chosen at construction picks a branch in each of a, apply and d separately, so one kind
 * value means unrelated things in each method. For example, kind 0 logs the AP-off result in a but
 * handles a config in apply. Every branch casts its arguments to a fixed type, so a kind used on
 * the wrong stream fails with ClassCastException.
 */
public final class SetupCallback implements ri.g_2, ri.b_2, ri.f_2 {

    public final int kind;
    public final LinkupPresenter owner;

    public SetupCallback(LinkupPresenter linkupPresenter, int i) {
        this.kind = i;
        this.owner = linkupPresenter;
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // Only kind 0 has its own branch here; every other kind, including 3, falls through to the
        // init-result log.
        boolean z;
        switch (this.kind) {
            case 0:
                LinkupPresenter this$0 = this.owner;
                ApOffResponse response = (ApOffResponse) obj;
                Throwable throwable = (Throwable) obj2;
                a5.c_2.p(this$0, "this$0");
                SenseLogger senseLogger = this$0.localLog;
                // A null throwable counts as success, whatever the response holds.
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
                a5.c_2.p(this$02, "this$0");
                SenseLogger senseLogger2 = this$02.localLog;
                // As in kind 0, success means the throwable is null; the InitResponse itself is
                // never read.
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
            // Config step: watches the sense phases, then waits 3000 ms and uses a 20000 ms (20 s)
            // limit on the chain. FlowStep kind 2 and ResultCallback kind 1 finish the chain.
            case 0:
                LinkupPresenter this$0 = this.owner;
                ConfigResponse.Config it = (ConfigResponse.Config) obj;
                a5.c_2.p(this$0, "this$0");
                a5.c_2.p(it, "it");
                SenseLinkupRepository crossinline = this$0.senseDeviceLinkupRepository;
                t_2 sensePhases = crossinline.getSensePhases();
                t_2 m = sensePhases.i(new PhaseConsumer(this$0, 3));
                SenseLogger localLog = this$0.localLog;
                DispatchingCallback dispatchingCallback = new DispatchingCallback(localLog, 13);
                t_2 single2 = new bj.i<>(m, dispatchingCallback);
                FlowStep flowStep = new FlowStep(this$0, 1);
                mi.f_2 flowable = single2.E();
                Objects.requireNonNull(flowable);
                xi.r_2 retried = new xi.r_2<>(flowable, flowStep);
                androidx.camera.lifecycle.b_2 condition = androidx.camera.lifecycle.b_2.J;
                t_2 awaited = new xi.j_2<>(retried, condition).f();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // 3000 ms, passed with TimeUnit.MILLISECONDS.
                t_2 delayed = awaited.e(3000L, timeUnit);
                ChainStep passwordErrorLogger = ChainStep.ssidLogger;
                bj.k_2 singleTimeout = new bj.k_2<>(delayed, passwordErrorLogger);
                // 20000 ms, that is 20 s.
                t_2 timedOut = singleTimeout.C(20000L, timeUnit);
                FlowStep flowStep2 = new FlowStep(this$0, 2);
                bj.w_2 singleOnErrorReturn = new bj.w_2<>(timedOut, flowStep2);
                ResultCallback resultCallback = new ResultCallback(this$0, 1);
                bj.t_2 singleChain = new bj.t_2<>(singleOnErrorReturn, resultCallback);
                return singleChain;
            // AP-off step: uses the same RetryOptions arguments as the status request in kind 2.
            case 1:
                LinkupPresenter this$02 = this.owner;
                StatusResponse it2 = (StatusResponse) obj;
                a5.c_2.p(this$02, "this$0");
                a5.c_2.p(it2, "it");
                SenseLinkupRepository crossinline2 = this$02.senseDeviceLinkupRepository;
                mi.m_2 obsApOff = crossinline2.api.v2.apOf();
                a5.c_2.o(obsApOff, "apiV2.apOf()");
                RetryOptions retryOptions = new RetryOptions(4, 600L, null, null, 12);
                t_2 apOffSingle = new q0_2<>(obsApOff, retryOptions).u();
                // A new, empty ApOffResponse is given to w, separate from any response the device
                // sends.
                ApOffResponse apOffResponse = new ApOffResponse();
                t_2 fallback = apOffSingle.w(apOffResponse);
                // Kind 3 and kind 0 are built here for their own branches. Kind 0's a branch logs
                // whether AP-off succeeded.
                SetupCallback apOff = new SetupCallback(this$02, 3);
                SetupCallback logApOff = new SetupCallback(this$02, 0);
                t_2 responseFlowable = fallback.i(apOff);
                bj.i mapSingle = new bj.i<>(responseFlowable, logApOff);
                return mapSingle;
            // Status polling after init: one status request with a 20000 ms limit and error
            // mapping. Then a repeat loop driven by kind 4, with the result checked by kind 5.
            case 2:
                LinkupPresenter this$03 = this.owner;
                InitResponse it3 = (InitResponse) obj;
                a5.c_2.p(this$03, "this$0");
                a5.c_2.p(it3, "it");
                SenseLinkupRepository crossinline3 = this$03.senseDeviceLinkupRepository;
                mi.m_2 status = crossinline3.api.v2.getStatus();
                a5.c_2.o(status, "apiV2.status");
                RetryOptions options = new RetryOptions(4, 600L, null, null, 12);
                t_2 statusSingle = new q0_2<>(status, options).u();
                TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                t_2 timedStatus = statusSingle.C(20000L, timeUnit2);
                ListErrorMapper listErrorMapper = new ListErrorMapper(crossinline3, 3);
                // A kind-4 instance is created here and another on the next lines. Both behave the
                // same, since they share only the presenter.
                t_2 single22 = new bj.w_2<>(timedStatus, listErrorMapper).i(new SetupCallback(this$03, 4));
                SenseLogger localLog2 = this$03.localLog;
                ResultHandler resultHandler = new ResultHandler(localLog2, 0);
                t_2 mapSingle2 = new bj.i<>(single22, resultHandler);
                SetupCallback requestStatus = new SetupCallback(this$03, 4);
                SetupCallback checkStatus = new SetupCallback(this$03, 5);
                mi.f_2 statusFlowable = mapSingle2.E();
                statusFlowable.getClass();
                bj.t_2 singleChain2 = new bj.t_2<>(new bj.w_2<>(new xi.j_2<>(new xi.r_2<>(statusFlowable, requestStatus), b1_2.H).f(), new ResultCallback(this$03, 3)), checkStatus);
                return singleChain2;
            // Replaces any earlier installerData with one built from this token and endpoint. The
            // same token response is then returned unchanged.
            case 3:
                LinkupPresenter this$04 = this.owner;
                ImpTokenResponse tokenResponse = (ImpTokenResponse) obj;
                a5.c_2.p(this$04, "this$0");
                a5.c_2.p(tokenResponse, "tokenResponse");
                filter = this$04.getFilter();
                String impToken = tokenResponse.getImpToken();
                a5.c_2.o(impToken, "tokenResponse.impToken");
                String endpoint = tokenResponse.getEndpoint();
                a5.c_2.o(endpoint, "tokenResponse.endpoint");
                filter.installerData = new SenseLinkupProcessData(impToken, endpoint, 0, null, 12);
                return tokenResponse;
            // Kinds 4 and 7 differ only in the StepCallback kind (15 vs 17) and the delay passed
            // to d: 600 ms here, 2000 ms there.
            case 4:
                LinkupPresenter this$05 = this.owner;
                mi.f_2 f = (mi.f_2) obj;
                a5.c_2.p(this$05, "this$0");
                a5.c_2.p(f, "f");
                StepCallback stepCallback = new StepCallback(this$05, 15);
                ri.a_2 actionEmpty = ti.a_2.c;
                ri.f_2<Object> consumerEmpty = ti.a_2.d;
                mi.f_2 single23 = f.e(stepCallback, consumerEmpty, actionEmpty, actionEmpty).d(600L, TimeUnit.MILLISECONDS);
                return single23;
            // Kind 5 checks the v2 status. Only the NONE case returns the response; every other
            // path throws LinkupException with a message key.
            case 5:
                LinkupPresenter this$06 = this.owner;
                StatusResponse response2 = (StatusResponse) obj;
                a5.c_2.p(this$06, "this$0");
                a5.c_2.p(response2, "response");
                com.solvedor.com.linkup.model.responses.v2.StatusResponse.Status currentStatus = response2.getStatus();
                // A missing Status gives a null code, so it never matches NONE and ends in the
                // message branch below.
                String code = currentStatus == null ? null : currentStatus.getCode();
                if (a5.c_2.k("NONE", code)) {
                    return response2;
                }
                String strValueOf;
                com.solvedor.com.linkup.model.responses.v2.StatusResponse.Status status2 = response2.getStatus();
                String statusCode = status2 == null ? null : status2.getCode();
                if (!a5.c_2.k(statusCode, "WRONG_PASSWORD")) {
                    if (a5.c_2.k(statusCode, "COMMAND_FAILED")) {
                        strValueOf = "linkup_error_command_failed";
                    } else {
                        if (status2 == null) {
                            strValueOf = null;
                        } else {
                            strValueOf = status2.getMessage();
                        }
                        // When status2 is null, String.valueOf turns the null into the literal
                        // text "null", so the exception message is never null.
                        strValueOf = String.valueOf(strValueOf);
                    }
                } else {
                    // WRONG_PASSWORD maps to its own key, ahead of COMMAND_FAILED and the generic
                    // message.
                    strValueOf = "android_linkup_error_3";
                }
                throw new LinkupException(strValueOf);
            case 6:
                LinkupPresenter this$07 = this.owner;
                com.solvedor.com.linkup.model.responses.v3.StatusResponse.Status it4 = (com.solvedor.com.linkup.model.responses.v3.StatusResponse.Status) obj;
                a5.c_2.p(this$07, "this$0");
                a5.c_2.p(it4, "it");
                SenseLinkupRepository crossinline4 = this$07.senseDeviceLinkupRepository;
                t_2 statusV3 = crossinline4.senseStatusV3();
                t_2 responseSingle = statusV3.i(new StepCallback(this$07, 16));
                return responseSingle;
            // Same shape as kind 4, with a 2000 ms delay instead of 600 ms.
            case 7:
                LinkupPresenter this$08 = this.owner;
                mi.f_2 f2 = (mi.f_2) obj;
                a5.c_2.p(this$08, "this$0");
                a5.c_2.p(f2, "f");
                StepCallback stepCallback2 = new StepCallback(this$08, 17);
                ri.a_2 actionEmpty2 = ti.a_2.c;
                ri.f_2<Object> consumerEmpty2 = ti.a_2.d;
                mi.f_2 single24 = f2.e(stepCallback2, consumerEmpty2, actionEmpty2, actionEmpty2).d(2000L, TimeUnit.MILLISECONDS);
                return single24;
            // Error handler. A LinkupException passes on as it is, so its message key survives.
            // Any other error waits 1000 ms, reads the repository error stream, and then becomes
            // the generic android_linkup_error_2.
            default:
                LinkupPresenter this$09 = this.owner;
                Throwable e = (Throwable) obj;
                a5.c_2.p(this$09, "this$0");
                a5.c_2.p(e, "e");
                e.getMessage();
                Object errorResult;
                if (!(e instanceof LinkupException)) {
                    mi.a_2 waitCompletable = mi.a_2.v(1000L, TimeUnit.MILLISECONDS);
                    ErrorLogger logAny4 = ErrorLogger.logAny4;
                    mi.a_2 loggedWait = waitCompletable.m(logAny4);
                    mi.a_2 errorSingle = this$09.senseDeviceLinkupRepository.errorStream().m(new PhaseConsumer(this$09, 13));
                    // The wait runs before the error-stream step, and both run before the
                    // replacement exception is issued.
                    mi.a_2 processSingle = loggedWait.c(errorSingle);
                    LinkupException exception = new LinkupException("android_linkup_error_2");
                    t_2 processError = processSingle.d(t_2.k(exception));
                    errorResult = processError;
                } else {
                    errorResult = t_2.k(e);
                }
                return errorResult;
        }
    }

    @Override
    public final void d(Object obj) {
        switch (this.kind) {
            // The v3 status arrives here: progress step 4, then a 2000 ms wait is logged.
            case 0:
                LinkupPresenter this$0 = this.owner;
                com.solvedor.com.linkup.model.responses.v3.StatusResponse.Status status = (com.solvedor.com.linkup.model.responses.v3.StatusResponse.Status) obj;
                a5.c_2.p(this$0, "this$0");
                this$0.viewEvents.postProgress(4);
                this$0.localLog.logWait(2000L);
                return;
            // Info received: the device state is reset to UnknownState.
            case 1:
                LinkupPresenter this$02 = this.owner;
                InfoResponse.Info info = (InfoResponse.Info) obj;
                a5.c_2.p(this$02, "this$0");
                LinkupStateStore linkupStateStore = this$02.viewEvents;
                DeviceState.UnknownState unknownState = DeviceState.UnknownState.INSTANCE;
                linkupStateStore.stateSubject.h(unknownState);
                return;
            case 2:
                LinkupPresenter this$03 = this.owner;
                StatusResponse it = (StatusResponse) obj;
                a5.c_2.p(this$03, "this$0");
                this$03.viewEvents.postProgress(4);
                return;
            case 3:
                LinkupPresenter this$04 = this.owner;
                pi.b_2 disposable = (pi.b_2) obj;
                a5.c_2.p(this$04, "this$0");
                this$04.localLog.logTryClear();
                return;
            // Kind 4 and the default branch both log a status try.
            case 4:
                LinkupPresenter this$05 = this.owner;
                pi.b_2 disposable2 = (pi.b_2) obj;
                a5.c_2.p(this$05, "this$0");
                this$05.localLog.logTryStatus();
                return;
            case 5:
                LinkupPresenter this$06 = this.owner;
                pi.b_2 disposable3 = (pi.b_2) obj;
                a5.c_2.p(this$06, "this$0");
                SenseLogger senseLogger = this$06.localLog;
                senseLogger.logger.log("◦ " + ((Object) senseLogger.logger.getPrefix()) + "Try init sense");
                return;
            case 6:
                LinkupPresenter this$07 = this.owner;
                pi.b_2 disposable4 = (pi.b_2) obj;
                a5.c_2.p(this$07, "this$0");
                // The SENSE device state is posted when subscription starts, before any response.
                LinkupStateStore.postDeviceState$default(this$07.viewEvents, 1, false, DeviceType.SENSE, false, 10);
                return;
            case 7:
                LinkupPresenter this$08 = this.owner;
                InfoResponse.Info it2 = (InfoResponse.Info) obj;
                a5.c_2.p(this$08, "this$0");
                this$08.viewEvents.postProgress(2);
                return;
            default:
                LinkupPresenter this$09 = this.owner;
                pi.b_2 disposable5 = (pi.b_2) obj;
                a5.c_2.p(this$09, "this$0");
                this$09.localLog.logTryStatus();
                return;
        }
    }
}
