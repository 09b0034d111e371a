package app.wifi.connect;

import aj.k0;
import aj.q0_2;

import app.common.RxCallbacks;
import app.flow.SessionCallback;
import app.home2.DispatchingCallback;
import app.home2.ResponseMapper;
import app.linkup.log.SenseLogger;
import app.linkup.setup.ResultHandler;
import app.linkup2.LinkupApiHolder;
import app.linkup2.LinkupException;
import app.retry.RetryWithDelay;
import app.tickets3.MappingFunction;
import app.ui2.ResultMapper;

import com.solvedor.com.linkup.model.responses.v2.SimpleResponse;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Kind 0 clears and then rescans, kind 1 fetches info with retries, and other kinds map errors. As
 * a consumer, kind 0 logs the rescan attempt, kind 1 the clear attempt and other kinds the AP-off
 * attempt.
 */
public final class ConnectChain implements ri.f_2, ri.g_2 {

    public final int kind;
    public final LinkupSession owner;

    public ConnectChain(LinkupSession linkupSession, int kind) {
        this.kind = kind;
        this.owner = linkupSession;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                LinkupSession this$0 = this.owner;
                SimpleResponse it = (SimpleResponse) obj;
                a5.c_2.p(this$0, "this$0");
                a5.c_2.p(it, "it");
                // A one second timer that the scan below waits on.
                mi.a_2 delay = mi.a_2.v(1000L, TimeUnit.MILLISECONDS).m(new SessionCallback(this$0, 2));
                LinkupApiHolder api = this$0.api;
                mi.m_2 clearRequest = api.service.clear();
                ResponseMapper responseMapper = new ResponseMapper(api, 7);
                Objects.requireNonNull(clearRequest);
                mi.m_2 clearResult = new k0<>(clearRequest, responseMapper);
                RxCallbacks errorCallback = RxCallbacks.ERROR_CALLBACK;
                ri.f_2<Object> emptyConsumer = ti.a_2.d;
                ri.a_2 emptyAction = ti.a_2.c;
                // Errors from the clear request go to ERROR_CALLBACK. The other hooks do nothing.
                mi.m_2 checkedClear = clearResult.q(emptyConsumer, errorCallback, emptyAction, emptyAction);
                MappingFunction infoMapping = MappingFunction.mapper23;
                // Subscribed and observed on separate schedulers. This step also attaches the
                // clear-attempt log and the found-networks log.
                mi.m_2 scan = new k0<>(checkedClear, infoMapping).M(mj.a_2.c).G(oi.a_2.a()).r(new ConnectChain(this$0, 1)).p(new RescanResultConsumer(this$0, 1));
                SenseLogger sense = this$0.sense;
                mi.m_2 checkedScan = scan.q(emptyConsumer, new ResultHandler(sense, 1), emptyAction, emptyAction);
                // The scan starts once the one second delay has completed
                zi.a_2 rescan = new zi.a_2<>(delay, checkedScan);
                ResultMapper validation = ResultMapper.INFO_VALIDATED;
                // After validation, InfoMapper kind 1 stores the filtered scan list and passes the
                // info on unchanged.
                k0 validated = new k0<>(rescan, validation);
                InfoMapper infoMapper = new InfoMapper(this$0, 1);
                return new k0<>(validated, infoMapper);
            case 1:
                LinkupSession this$02 = this.owner;
                SimpleResponse it2 = (SimpleResponse) obj;
                a5.c_2.p(this$02, "this$0");
                a5.c_2.p(it2, "it");
                LinkupApiHolder infoApi = this$02.api;
                mi.m_2 infoRequest = infoApi.service.fetch();
                DispatchingCallback callback = new DispatchingCallback(infoApi, 11);
                Objects.requireNonNull(infoRequest);
                k0 infoResult = new k0<>(infoRequest, callback);
                MappingFunction resultMapping = MappingFunction.mapper21;
                mi.m_2 scheduled = new k0<>(infoResult, resultMapping).M(mj.a_2.c).G(oi.a_2.a());
                RetryWithDelay retry = new RetryWithDelay(3, 600L, this$02.sense, null, 8);
                // Retried through RetryWithDelay, then limited to 30 seconds
                return new q0_2<>(scheduled, retry).u().C(30000L, TimeUnit.MILLISECONDS);
            default:
                LinkupSession this$03 = this.owner;
                Throwable e2 = (Throwable) obj;
                a5.c_2.p(this$03, "this$0");
                a5.c_2.p(e2, "e");
                // Errors that are not LinkupException become android_linkup_error_2, while
                // LinkupException keeps its own code. Downstream therefore only ever sees
                // LinkupException.
                return mi.t_2.k(e2 instanceof LinkupException ? e2 : new LinkupException("android_linkup_error_2"));
        }
    }

    @Override
    public void d(Object obj) {
        switch (this.kind) {
            case 0:
                LinkupSession this$0 = this.owner;
                pi.b_2 it = (pi.b_2) obj;
                a5.c_2.p(this$0, "this$0");
                SenseLogger senseLogger = this$0.sense;
                senseLogger.logger.log("◦ " + senseLogger.logger.indent() + "Try rescan");
                return;
            case 1:
                LinkupSession this$02 = this.owner;
                pi.b_2 disposable = (pi.b_2) obj;
                a5.c_2.p(this$02, "this$0");
                this$02.sense.logTryClear();
                return;
            default:
                LinkupSession this$03 = this.owner;
                mi.l_2 it2 = (mi.l_2) obj;
                a5.c_2.p(this$03, "this$0");
                this$03.sense.logTryApOff();
                return;
        }
    }
}
