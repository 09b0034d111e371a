/*
 * Supplies the steps of a LinkupSession's rescan and info-fetch chains, with kind choosing the
 * step an instance performs. As a Function, kind 0 turns a SimpleResponse into a delayed
 * clear-and-scan that stores the found Wi-Fi list on the session. Kind 1 turns it into a retried,
 * time-limited info fetch, and any other kind maps a failure into a failed Single. As a Consumer,
 * the same kinds log the try-rescan, try-clear and AP-off stages to the session's SenseLogger.
 */
package app.wifi.connect;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableRetryWhen;

import app.common.RxCallbacks;
import app.flow.SessionCallback;
import app.home2.DispatchingCallback;
import app.home2.ResponseMapper;
import app.linkup.log.SenseLogger;
import app.linkup.setup.ResultHandler;
import app.linkup2.LinkupApiHolder;
import app.linkup2.LinkupException;
import app.wifi.retry.RetryWithDelay;
import app.tickets3.MappingFunction;
import app.ui2.ResultMapper;

import com.solvedor.com.linkup.model.responses.v2.SimpleResponse;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ConnectChain implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {

    /**
     * Selects the branch in both apply and accept, so an instance only works in the role whose
     * cast fits its kind. For example, kind 0 expects a SimpleResponse in apply but a Disposable
     * in accept, and any other input fails with ClassCastException.
     */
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // SessionCallback(this$0, 2) fires when the combined chain below is subscribed, a
                // full second before the clear request goes out.
                io.reactivex.Completable delay = io.reactivex.Completable.timer(1000L, TimeUnit.MILLISECONDS).doOnSubscribe(new SessionCallback(this$0, 2));
                LinkupApiHolder api = this$0.api;
                io.reactivex.Observable clearRequest = api.service.clear();
                ResponseMapper responseMapper = new ResponseMapper(api, 7);
                Objects.requireNonNull(clearRequest);
                io.reactivex.Observable clearResult = new ObservableMap<>(clearRequest, responseMapper);
                RxCallbacks errorCallback = RxCallbacks.ERROR_CALLBACK;
                io.reactivex.functions.Consumer<Object> emptyConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
                io.reactivex.functions.Action emptyAction = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                // doOnError only observes, so clear errors reach RxCallbacks.ERROR_CALLBACK and
                // still travel on down the chain.
                io.reactivex.Observable checkedClear = clearResult.doOnError(errorCallback);
                MappingFunction infoMapping = MappingFunction.mapper23;
                // The request runs on the io scheduler and its results arrive on the main thread.
                // ConnectChain(this$0, 1) logs the try-clear line on subscription, and
                // RescanResultConsumer(this$0, 1) logs the scan list of each event.
                io.reactivex.Observable scan = new ObservableMap<>(checkedClear, infoMapping).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ConnectChain(this$0, 1)).doOnEach(new RescanResultConsumer(this$0, 1));
                SenseLogger sense = this$0.sense;
                io.reactivex.Observable checkedScan = scan.doOnError(new ResultHandler(sense, 1));
                // The scan starts once the one second delay has completed
                io.reactivex.internal.operators.mixed.CompletableAndThenObservable rescan = new io.reactivex.internal.operators.mixed.CompletableAndThenObservable<>(delay, checkedScan);
                ResultMapper validation = ResultMapper.INFO_VALIDATED;
                // INFO_VALIDATED must yield an InfoResponse.Info, because InfoMapper kind 1 casts
                // its input to that type. It then stores the filtered scan list as the session's
                // wifiList.
                ObservableMap validated = new ObservableMap(rescan, validation);
                InfoMapper infoMapper = new InfoMapper(this$0, 1);
                return new ObservableMap<>(validated, infoMapper);
            case 1:
                LinkupSession this$02 = this.owner;
                SimpleResponse it2 = (SimpleResponse) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                LinkupApiHolder infoApi = this$02.api;
                // The fetch result is mapped by DispatchingCallback(infoApi, 11) and then
                // MappingFunction.mapper21.
                io.reactivex.Observable infoRequest = infoApi.service.fetch();
                DispatchingCallback callback = new DispatchingCallback(infoApi, 11);
                Objects.requireNonNull(infoRequest);
                ObservableMap infoResult = new ObservableMap<>(infoRequest, callback);
                MappingFunction resultMapping = MappingFunction.mapper21;
                io.reactivex.Observable scheduled = new ObservableMap<>(infoResult, resultMapping).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                // subscribeOn sits inside the retried source, so each new attempt repeats the
                // request on the io scheduler. firstOrError then keeps only the first item and
                // fails with NoSuchElementException if the stream completes empty.
                RetryWithDelay retry = new RetryWithDelay(3, 600L, this$02.sense, null, 8);
                // Retried through RetryWithDelay, then limited to 30 seconds
                return new ObservableRetryWhen<>(scheduled, retry).firstOrError().timeout(30000L, TimeUnit.MILLISECONDS);
            default:
                LinkupSession this$03 = this.owner;
                Throwable e2 = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e2, "e");
                // A LinkupException passes through unchanged. Every other Throwable is replaced by
                // LinkupException("android_linkup_error_2"), so its type and message are not
                // carried on.
                return io.reactivex.Single.error(e2 instanceof LinkupException ? e2 : new LinkupException("android_linkup_error_2"));
        }
    }

    /**
     * Kinds 0 and 1 expect a Disposable, as doOnSubscribe passes it, and the default kind expects
     * a Notification, as doOnEach passes it. None of them reads the value.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                LinkupSession this$0 = this.owner;
                io.reactivex.disposables.Disposable it = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                SenseLogger senseLogger = this$0.sense;
                senseLogger.logger.log("◦ " + senseLogger.logger.indent() + "Try rescan");
                return;
            case 1:
                LinkupSession this$02 = this.owner;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.sense.logTryClear();
                return;
            default:
                LinkupSession this$03 = this.owner;
                io.reactivex.Notification it2 = (io.reactivex.Notification) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Logs the AP-off attempt for every notification, whether onNext, onError or
                // onComplete, because the event type is never checked.
                this$03.sense.logTryApOff();
                return;
        }
    }
}
