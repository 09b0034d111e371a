package app.linkup.setup;

import aj.q0_2;
import app.home2.HomesRepository;
import app.linkup.log.SenseLogger;
import app.linkup2.LinkupApiHolder;
import app.linkup2.LinkupException;
import app.retry.RetryPolicy;
import app.rxfilters.SetupFilters;
import app.rxhelpers.SetupLambdas;
import app.wifi.connect.ConnectChain;
import app.wifi.connect.LinkupSession;
import bj.w_2;
import camera.CallbackDispatcher;
import com.solvedor.com.data.model.response.ImpTokenResponse;
import com.solvedor.com.linkup.model.responses.v2.SimpleResponse;
import com.solvedor.com.linkup.model.responses.v3.ConfigResponse;
import com.solvedor.com.linkup.model.responses.v3.StatusResponse;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import mi.t_2;

/**
 * Maps one stage's output to the next stage, chosen by step id. Ids 7 and above share the status
 * check in default.
 */
public final class FlowStep implements ri.g_2 {
    public final int stepId;
    public final LinkupPresenter owner;

    public FlowStep(LinkupPresenter linkupPresenter, int stepId) {
        this.stepId = stepId;
        this.owner = linkupPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        int requestCode = this.stepId;
        switch (requestCode) {
            case 0: {
                LinkupPresenter owner = this.owner;
                final List invitation = (List) obj;
                a5.c_2.p(owner, "this$0");
                a5.c_2.p(invitation, "invitation");
                mi.a_2 result;
                // Invitations win. Homes are loaded only when the list is empty, and otherwise the
                // result completes right after showing the invitations.
                if (invitation.isEmpty()) {
                    t_2 singleHomes = HomesRepository.DefaultImpls.getAll$default(owner.homesRepository, false, 1, null);
                    ResultCallback onHomes = new ResultCallback(owner, 2);
                    Objects.requireNonNull(singleHomes);
                    result = new bj.o_2<>(singleHomes, onHomes);
                } else {
                    owner.navigator.showInvitations(invitation);
                    result = wi.g_2.a;
                }
                return result;
            }

            case 1: {
                LinkupPresenter owner = this.owner;
                final mi.f_2 f = (mi.f_2) obj;
                a5.c_2.p(owner, "this$0");
                a5.c_2.p(f, "f");

                StepCallback onNext = new StepCallback(owner, 10);
                ri.f_2<Object> onError = ti.a_2.d;
                ri.a_2 emptyAction = ti.a_2.c;
                // StepCallback 10 logs a 2000 ms wait for each item, matching the 2000 ms passed
                // here.
                return f.e(onNext, onError, emptyAction, emptyAction).d(2000L, TimeUnit.MILLISECONDS);
            }
            case 2: {
                LinkupPresenter owner = this.owner;
                final Throwable th = (Throwable) obj;
                a5.c_2.p(owner, "this$0");
                a5.c_2.p(th, "e");
                th.getMessage();

                // Already-mapped errors keep their own message and skip the clear.
                if (th instanceof LinkupException) {
                    return t_2.k(th);
                }

                // After a short delay the device is cleared, then a generic linkup error is reported
                return mi.a_2.v(1000L, TimeUnit.MILLISECONDS).m(SetupLambdas.AFTER_DELAY)
                        .c(owner.senseDeviceLinkupRepository.clear().m(new StepCallback(owner, 11)))
                        .d(t_2.k(new LinkupException("android_linkup_error_2")));
            }

            case 3: {
                LinkupPresenter owner = this.owner;
                Boolean isHavePermission = (Boolean) obj;
                a5.c_2.p(owner, "this$0");
                a5.c_2.p(isHavePermission, "isHavePermission");

                CallbackDispatcher showPerm = new CallbackDispatcher(isHavePermission, owner, 4);
                return new wi.b_2(showPerm);
            }

            case 4: {
                LinkupPresenter owner = this.owner;
                final SimpleResponse sts = (SimpleResponse) obj;
                a5.c_2.p(owner, "this$0");
                a5.c_2.p(sts, "it");
                LinkupSession senseDeviceView = owner.senseDeviceLinkupRepository;
                LinkupApiHolder api = senseDeviceView.api;
                // All init arguments come from the session's setup params and productKey.
                String targetSsid = senseDeviceView.getSetupParams().targetSsid;
                String targetSsidPass = senseDeviceView.getSetupParams().targetSsidPass;
                String deviceToken = senseDeviceView.getSetupParams().deviceToken;
                String productKey = senseDeviceView.productKey;
                mi.m_2 ezViewModel;

                // An open network is initialised without a password
                if (targetSsidPass != null) {
                    ezViewModel = api.apiV2.init(targetSsid, targetSsidPass, deviceToken, productKey);
                    a5.c_2.o(ezViewModel, "{\n            apiV2.init\u2026en, productKey)\n        }");
                } else {
                    ezViewModel = api.apiV2.init(targetSsid, deviceToken, productKey);
                    a5.c_2.o(ezViewModel, "{\n            apiV2.init\u2026en, productKey)\n        }");
                }

                RetryPolicy retryPolicy = new RetryPolicy(7, 600L, null, null, 12);

                t_2 ezViewModelConfig = new q0_2<>(ezViewModel, retryPolicy).u()
                        .C(30000L, TimeUnit.MILLISECONDS);

                ConnectChain connectChain = new ConnectChain(senseDeviceView, 2);
                t_2 singlePublishConfig = new w_2<>(ezViewModelConfig, connectChain)
                        .i(new SetupCallback(owner, 5));
                SetupCallback handleEzViewModelConfigStep = new SetupCallback(owner, 1);

                return new bj.i<>(singlePublishConfig, handleEzViewModelConfigStep);
            }

            case 5: {
                LinkupPresenter owner = this.owner;
                final ImpTokenResponse response = (ImpTokenResponse) obj;

                a5.c_2.p(owner, "this$0");
                a5.c_2.p(response, "it");

                // The token response is not read. Its arrival alone moves navigation on.
                owner.navigator.onTokenReceived();
                return qj.n_2.a;
            }

            case 6: {
                LinkupPresenter owner = this.owner;

                final ConfigResponse.Config config = (ConfigResponse.Config) obj;
                a5.c_2.p(owner, "this$0");
                a5.c_2.p(config, "it");

                // The config is not read. Receiving it starts the status polling.
                t_2 singleStatus =
                        owner.senseDeviceLinkupRepository.requestStatus()
                                .i(new SetupCallback(owner, 8));

                SenseLogger log = owner.localLog;
                ResultHandler event = new ResultHandler(log, 1);
                t_2 singleLogged = new bj.i<>(singleStatus, event);

                SetupCallback onRetry = new SetupCallback(owner, 7);
                mi.f_2 flowable = singleLogged.E();
                Objects.requireNonNull(flowable);
                xi.r_2 retried = new xi.r_2<>(flowable, onRetry);
                // Only statuses accepted by STATUS_READY continue past this point.
                SetupFilters filter = SetupFilters.STATUS_READY;
                t_2 observe12 = new xi.j_2<>(retried, filter).f();

                TimeUnit unit = TimeUnit.MILLISECONDS;
                // 3000 and 20000 below are milliseconds, taken from unit.
                t_2 delayed = observe12.e(3000L, unit);
                SetupLambdas onStatus = SetupLambdas.ON_STATUS;
                t_2 limited = new bj.k_2<>(delayed, onStatus).C(20000L, unit);
                SetupCallback onSubscribe = new SetupCallback(owner, 8);
                w_2 chained = new w_2<>(limited, onSubscribe);
                // Id 7 falls to default, so a final status with a nonzero errorCode is turned into
                // an error there.
                FlowStep statusCheck = new FlowStep(owner, 7);

                return new bj.t_2<>(chained, statusCheck);
            }

            default: {
                LinkupPresenter owner = this.owner;
                final StatusResponse.Status status = (StatusResponse.Status) obj;
                a5.c_2.p(owner, "this$0");
                a5.c_2.p(status, "status");
                // Shared by step 7 and every other id without its own case.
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
