/*
 * Adapts the Faye client into the app's socket client: it keeps a connected subject fed from the
 * client's connection flag, turns a subscription into a stream of matching responses, and tears
 * down all channels on disconnect. request waits on the connected subject, then runs the subscribe
 * job from DeferredAction, and only then starts reading the client's response subject;
 * buildConnectPayload supplies the credentials sent with each subscribe.
 */
package app.socket2;

import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableDelay;
import androidx.camera.lifecycle.ConnectedPredicate;
import app.home2.CurrentUserRepository;
import app.home2.DispatchingCallback;
import app.home2.EventConsumers;
import app.home2.SwitchedCallback;
import app.prefs.AuthTokenStore;
import app.provision.Checks;
import kotlin.jvm.internal.Intrinsics;
import app.socket.SocketClient;
import websocket.WebSocketConnection;
import com.solvedor.com.data.sources.web.service.sockets.model.ResponseData;
import com.solvedor.com.data.sources.web.service.sockets.model.SocketResponse;
import ib.Predicates;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import org.json.JSONException;
import org.json.JSONObject;
import provisioning.ProvisionTask;
import app.dispatch.CallbackDispatcher;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.mixed.CompletableAndThenObservable;

public final class SocketSource extends SocketClient {

    public final FayeClient fayeClient;
    public final AuthTokenStore authTokenStorage;
    public final CurrentUserRepository userRepository;

    /**
     * Starts at false and is fed only by the stream built in the constructor; an error or
     * completion from that stream is passed on to it as well.
     */
    public BehaviorSubject<Boolean> connected;
    /** The same subject as connected, under the name the reconnect loop uses. */
    public BehaviorSubject<Boolean> connectionState;

    public SocketSource(FayeClient fayeClient, AuthTokenStore authTokenStorage, CurrentUserRepository userRepository) {
        Intrinsics.checkNotNullParameter(fayeClient, "fayeClient");
        Intrinsics.checkNotNullParameter(authTokenStorage, "authTokenStorage");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.fayeClient = fayeClient;
        this.authTokenStorage = authTokenStorage;
        this.userRepository = userRepository;
        this.connected = BehaviorSubject.createDefault(Boolean.FALSE);
        this.connectionState = this.connected;
        // Example: true at 0 ms and false at 50 ms from the client yield only false, emitted at
        // 150 ms by the debounce and reaching connected about 2.15 s in, after the delay below.
        Observable<Boolean> consumer = this.fayeClient.connected.debounce(
                100L,
                TimeUnit.MILLISECONDS);
        EventConsumers onNext = EventConsumers.ignoreBoolean;
        Consumer<Object> ignoreError = Functions.emptyConsumer();
        Action throwingAction = Functions.EMPTY_ACTION;
        // Functions.emptyConsumer and EMPTY_ACTION do nothing, so this side-effect chain acts only
        // through the named consumers.
        Observable doOnEvent =
                consumer.doOnNext(onNext).doOnError(ignoreError).doOnComplete(throwingAction).doAfterTerminate(throwingAction);
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The delay runs on the computation scheduler, so connected is updated from that thread
        // rather than the caller's; with delayError false an upstream error is not held back by
        // the two-second delay.
        Observable doOnEvent2 =
                new ObservableDelay<>(
                        doOnEvent,
                        2L,
                        unit,
                        scheduler,
                        false)
                        .doOnNext(Predicates.IDENTITY).doOnError(ignoreError).doOnComplete(throwingAction).doAfterTerminate(throwingAction);
        // One extra value is produced two minutes after construction, mapped by the switched
        // callback, and merged in alongside the client's flag.
        Observable doOnEvent3 =
                new ObservableMap<>(
                        Observable.timer(2L,
                                TimeUnit.MINUTES),
                        new SwitchedCallback(
                                this,
                                9))
                        .doOnNext(EventConsumers.ignoreBoolean2).doOnError(ignoreError).doOnComplete(throwingAction).doAfterTerminate(
                                throwingAction);
        Observable.merge(doOnEvent2, doOnEvent3).subscribe(this.connected);
    }

    @Override
    public void disconnect() {
        FayeClient fayeClient2 = this.fayeClient;
        synchronized (fayeClient2) {
            // unsubscribe with false leaves the set alone, so removal goes through the iterator;
            // removing from the set directly inside this loop would make the iterator throw
            // ConcurrentModificationException.
            Iterator<String> it = fayeClient2.subscriptions.iterator();
            while (it.hasNext()) {
                fayeClient2.unsubscribe(it.next(), false);
                it.remove();
            }
        }
        BaseFayeClient baseClient = this.fayeClient;
        Objects.requireNonNull(baseClient);
        // Any exception while building or sending the disconnect message is swallowed, and nothing
        // is sent when no connection exists.
        try {
            JSONObject object = new JSONObject();
            object.put("channel", "/meta/disconnect");
            object.put("clientId", baseClient.clientId);
            WebSocketConnection connection = baseClient.connection;
            if (connection != null) {
                connection.sendText(object.toString());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public <T extends ResponseData> Observable<SocketResponse<T>> request(
            Subscription<T> subscription) {
        BehaviorSubject broadcaster = this.connected;
        ConnectedPredicate filter = ConnectedPredicate.INSTANCE;
        Objects.requireNonNull(broadcaster);
        // firstOrError completes on the first value the predicate accepts and fails if the subject
        // ends before one arrives, in which case the subscribe job does not run.
        ObservableFilter mappedStream = new ObservableFilter<>(broadcaster, filter);
        Completable serialized = new CompletableFromSingle<>(
                mappedStream.firstOrError());
        DeferredAction subscribeCallable =
                new DeferredAction(
                        this,
                        subscription,
                        0);
        Completable compositeRegistrar =
                serialized.andThen(
                        new CompletableFromCallable(
                                subscribeCallable));
        PublishSubject broadcaster2 = this.fayeClient.responses;
        CallbackDispatcher observableFactory = new CallbackDispatcher(subscription, 16
        );
        Objects.requireNonNull(broadcaster2);
        // The response subject is subscribed only after the subscribe job completes, and a
        // PublishSubject does not replay, so responses sent before that point are not seen by this
        // stream.
        ObservableFilter responseStream = new ObservableFilter<>(broadcaster2, observableFactory);
        CompletableAndThenObservable combinedPublisher =
                new CompletableAndThenObservable<>(compositeRegistrar, responseStream);
        DispatchingCallback responseAdapter = new DispatchingCallback(
                subscription, 8);
        Observable listenerProxy = new ObservableMap<>(combinedPublisher,
                responseAdapter);
        ProvisionTask proxyCall = new ProvisionTask(
                this, subscription, 1);
        // The provisioning task runs on both error and completion of the response stream.
        return listenerProxy.doOnNext(Functions.emptyConsumer()).doOnError(
                Functions.actionConsumer(proxyCall)).doOnComplete(
                proxyCall).doAfterTerminate(
                Functions.EMPTY_ACTION);
    }

    /**
     * The user id and token are read on every call; a JSONException is swallowed and the object is
     * returned with whatever fields were put before it.
     */
    public final JSONObject buildConnectPayload() {
        Long id = this.userRepository.loadUser().getId();
        String authToken = this.authTokenStorage.getAuthToken();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", id);
            jsonObject.put("authToken", authToken);
            jsonObject.put("access_token", "YOUR_ACCESS_TOKEN");
        } catch (JSONException e) {
            e.toString();
        }
        return jsonObject;
    }
}
