/*
 * Implements the socket subscriptions on top of a SocketClient and a shared SocketState. Each
 * subscribe method builds a channel path and pairs it with the payload class expected there in a
 * Subscription. It then requests that Subscription from the client and unwraps the result. connect
 * reads the socket URL from cached app config. If SocketState holds no live connection, connect
 * builds a retrying pipeline on the computation scheduler and stores its Disposable back in
 * SocketState, so later calls return early while that connection lives. disconnect only delegates
 * to the client.
 */
package app.home2;

import kotlin.jvm.internal.Intrinsics;
import app.socket.SocketClient;
import app.socket2.ConnectLambda;
import app.socket2.NoopRunnable;
import app.socket2.PairCombiner;
import app.socket2.ReconnectFunction;
import app.socket2.SocketErrorLogger;
import app.socket2.SocketState;
import app.socket2.Subscription;

import app.home2.NoOpAction;
import errors.ErrorMappers;
import mappers.Mappers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableRetryPredicate;
import io.reactivex.schedulers.Schedulers;
import view.MapUtils;

import com.solvedor.com.data.model.configs.AppConfig;
import com.solvedor.com.data.model.devices.WldProvisionedSocketData;
import com.solvedor.com.data.sources.web.service.sockets.model.InstallerSocketData;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketDataRegisterWld;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketResponse;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketUserData;

import java.util.Objects;

public final class SocketSubscriptionsImpl implements SocketSubscriptions {
    public final AppConfigCache appConfigRepository;
    public final SocketClient sftySocketSource;
    public final SocketState fayeConnectManager;

    public SocketSubscriptionsImpl(AppConfigCache appConfigRepository, SocketClient sftySocketSource, SocketState fayeConnectManager) {
        Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
        Intrinsics.checkNotNullParameter(sftySocketSource, "sftySocketSource");
        Intrinsics.checkNotNullParameter(fayeConnectManager, "fayeConnectManager");
        this.appConfigRepository = appConfigRepository;
        this.sftySocketSource = sftySocketSource;
        this.fayeConnectManager = fayeConnectManager;
    }

    @Override
    public Observable<SocketResponse<SocketDataRegisterWld>> subscribeWldDevice(String deviceId) {
        // For example, deviceId "7" gives "/wlds/devices/7". subscribeWldProvisioned uses the same
        // path, and the two differ only in the payload class they decode.
        String chanel = "/wlds/devices/" + deviceId;
        Intrinsics.checkNotNullParameter(chanel, "chanel");
        Subscription requestSubscription = new Subscription(SocketDataRegisterWld.class, chanel);
        return MapUtils.unwrap(this.sftySocketSource.request(requestSubscription));
    }

    @Override
    public Observable<SocketResponse<WldProvisionedSocketData>> subscribeWldProvisioned(String deviceId) {
        String chanel = "/wlds/devices/" + deviceId;
        Intrinsics.checkNotNullParameter(chanel, "chanel");
        Subscription requestSubscription = new Subscription(WldProvisionedSocketData.class, chanel);
        return MapUtils.unwrap(this.sftySocketSource.request(requestSubscription));
    }

    @Override
    public Observable<SocketResponse<SocketUserData>> subscribeUser(long userId) {
        // For example, userId 42 gives the channel "/user/42".
        String chanel = "/user/" + userId;
        Intrinsics.checkNotNullParameter(chanel, "chanel");
        Subscription requestSubscription = new Subscription(SocketUserData.class, chanel);
        return MapUtils.unwrap(this.sftySocketSource.request(requestSubscription));
    }

    @Override
    public void connect() {
        AppConfig appConfig = this.appConfigRepository.getAppConfig();
        String url = appConfig == null ? null : appConfig.getSocketUrl();
        // With no config or no socket URL, nothing is connected and SocketState is left untouched.
        if (url == null) {
            return;
        }
        SocketState fayeConnectManager = this.fayeConnectManager;
        Objects.requireNonNull(fayeConnectManager);
        Disposable dispose = fayeConnectManager.connection;
        if (dispose != null) {
            dispose.isDisposed();
        }
        Disposable disposable = fayeConnectManager.connection;
        // Only connect when there is no live connection.
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        // Both inputs come from the same connection-state stream. One branch is hidden, passed to
        // SwitchedCallback kind 8 and mapped. The other is tapped with ChainStep.flagIgnore.
        Observable first = fayeConnectManager.source.connectionState.hide()
                .doOnNext(new SwitchedCallback(fayeConnectManager, 8))
                .map(ChainStep.booleanToUnit);
        Observable requestConnected = fayeConnectManager.source.connectionState.doOnNext(ChainStep.flagIgnore);
        Observable tickets = first.doOnNext(ErrorLogger.logAny3);
        // combineLatest emits only after both inputs have emitted once, and then again on every
        // later emission from either one.
        Observable observableCombineLatest = Observable.combineLatest(requestConnected, tickets, PairCombiner.CONNECT_FLAG);
        // startWith(Boolean.FALSE) guarantees one emission at subscription, before any connection
        // state arrives.
        Observable attempt = observableCombineLatest.flatMap(ChainStep.flagToggle).startWith(Boolean.FALSE)
                .doOnNext(Mappers.LENGTH)
                .doOnComplete(NoOpAction.ACTION_1);
        NoopRunnable maxRetry = NoopRunnable.ONE;
        Observable count = attempt.doOnTerminate(maxRetry);
        // The filter keeps only false values. concatMapSingle runs ReconnectFunction kind 1 for
        // each of them one at a time, in arrival order, and re-emits the original value once that
        // Single succeeds. A second false value waits until the first Single has finished.
        Observable it = count.map(new ReconnectFunction(fayeConnectManager, 0))
                .doOnNext(ChainStep.connectedToggle)
                .onErrorResumeNext(ErrorMappers.TIMEOUT)
                .filter(connected -> !((Boolean) connected)).concatMapSingle(connected -> ((io.reactivex.Single<Object>) new ReconnectFunction(fayeConnectManager, 1).apply(connected)).map(delayOver -> connected))
                .doOnNext(new SwitchedCallback(fayeConnectManager, 8));
        // The predicate always returns true and the count is Long.MAX_VALUE, so any error is
        // logged and the whole chain resubscribes with effectively no limit.
        Observable flow = new ObservableRetryPredicate<>(it.doOnError(ErrorLogger.logAny2), Long.MAX_VALUE, Functions.alwaysTrue()).subscribeOn(Schedulers.computation());
        // Storing the Disposable in SocketState is what the live-connection check above reads on
        // the next connect call. Errors go to SocketErrorLogger, and values go to ConnectLambda
        // together with the URL.
        fayeConnectManager.connection = SubscribersKt.subscribeBy(flow, SocketErrorLogger.INSTANCE, () -> kotlin.Unit.INSTANCE, new ConnectLambda(fayeConnectManager, url));
    }

    @Override
    public Observable<SocketResponse<InstallerSocketData>> subscribeInstaller(int installerAccountType, long installerId) {
        String chanel;
        // The id is passed together with the chosen prefix to build the channel.
        if (installerAccountType == 2) {
            chanel = androidx.fragment.app.l_2.g("/installer/apartment/", installerId);
        } else {
            chanel = androidx.fragment.app.l_2.g("/installer/area/", installerId);
        }
        Intrinsics.checkNotNullParameter(chanel, "chanel");
        Subscription requestSubscription = new Subscription(InstallerSocketData.class, chanel);
        return MapUtils.unwrap(this.sftySocketSource.request(requestSubscription));
    }

    @Override
    public void disconnect() {
        this.sftySocketSource.disconnect();
    }
}
