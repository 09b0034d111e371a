/*
 * Holds the state shared by the Wi-Fi link-up variants: the loggers, the Android context, the
 * network active before connecting, and a BehaviorSubject of ConnectInfo. connect first registers
 * a WifiStateReceiver for the device SSID that feeds that subject, then hands the joining to pair.
 * observeConnection waits on connectState for the first ConnectInfo accepted by
 * FollowMeSelector.CONNECT_AVAILABLE and unregisters the receiver when that wait ends. release
 * clears any process-wide network binding.
 */
package app.wifi.connect;

import io.reactivex.internal.operators.observable.ObservableFilter;

import android.content.Context;

import app.common.RxCallbacks;
import app.home2.ChainStep;
import app.home2.ErrorLogger;
import app.linkup.log.LinkupLogger;
import app.linkup.log.SenseLogger;
import app.linkup2.ConnectInfo;
import app.provision.ProvisionUtils;
import app.view.click.MappingFunction;
import app.wifi.LinkupNetwork;
import followme.ui.FollowMeSelector;
import io.reactivex.Single;

public abstract class WifiConnectBase implements LinkupNetwork {
    public static final int INITIAL_VALUE = 0;
    public final SenseLogger controller;
    public Context context;
    /**
     * Built once in the constructor and shared by every observeConnection call. Each subscription
     * waits afresh on connectSubject.
     */
    public final io.reactivex.Completable connectState;
    /**
     * A BehaviorSubject replays its latest ConnectInfo to each new subscriber. So connectState can
     * complete at once on a matching state left over from an earlier connect.
     */
    public final io.reactivex.subjects.Subject<ConnectInfo> connectSubject;
    /**
     * Never assigned in this class. WifiReconnectHandler treats null here as nothing to switch
     * back to.
     */
    public NetworkBeforeConnect networkBeforeConnect;
    public final LinkupLogger tracker;
    /** The same loggers under the names the Kotlin subclasses use. */
    public final LinkupLogger linkupLogger;
    public final SenseLogger localLog;
    /** Wi-Fi transport of the device network: true while the phone is on it. */
    public final io.reactivex.subjects.Subject<Boolean> stateSubject = io.reactivex.subjects.BehaviorSubject.create();

    /**
     * Network id and SSID recorded before connecting. The no-argument form uses -1 and null, and
     * -1 is also the id WifiReconnectHandler assumes when there is no WifiInfo.
     */
    public static final class NetworkBeforeConnect {
        public int networkId;
        public String ssid;

        public NetworkBeforeConnect() {
            this(-1, null);
        }

        public NetworkBeforeConnect(int i, String str) {
            this.networkId = i;
            this.ssid = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NetworkBeforeConnect)) {
                return false;
            }
            NetworkBeforeConnect networkBeforeConnect = (NetworkBeforeConnect) obj;
            if (this.networkId != networkBeforeConnect.networkId) {
                return false;
            }
            return kotlin.jvm.internal.Intrinsics.areEqual(this.ssid, networkBeforeConnect.ssid);
        }

        @Override
        public int hashCode() {
            // Example: id 5 with a null ssid hashes to 155. Equal pairs hash alike because the
            // same two fields drive equals.
            int networkId = this.networkId * 31;
            String str = this.ssid;
            return networkId + (str == null ? 0 : str.hashCode());
        }

        @Override
        public String toString() {
            StringBuilder newBuilderWith = ProvisionUtils.newBuilderWith("NetworkBeforeConnect(id=");
            newBuilderWith.append(this.networkId);
            newBuilderWith.append(", ssid=");
            newBuilderWith.append(this.ssid);
            newBuilderWith.append(')');
            return newBuilderWith.toString();
        }
    }

    public WifiConnectBase(Context context, LinkupLogger tracker, SenseLogger controller) {
        this.context = context;
        this.tracker = tracker;
        this.controller = controller;
        this.linkupLogger = tracker;
        this.localLog = controller;
        this.connectSubject = io.reactivex.subjects.BehaviorSubject.create();
        FollowMeSelector selector = FollowMeSelector.CONNECT_AVAILABLE;
        // Takes the first ConnectInfo passing CONNECT_AVAILABLE. It fails with
        // NoSuchElementException only if the subject completes first.
        Single firstMatch = new ObservableFilter<>(this.connectSubject, selector).firstOrError();
        ChainStep matchStep = ChainStep.DESCRIBE_CONNECTED_SSID;
        io.reactivex.internal.operators.single.SingleDoOnSuccess matchChain = new io.reactivex.internal.operators.single.SingleDoOnSuccess<>(firstMatch, matchStep);
        MappingFunction mapping = MappingFunction.KOIN_ITEM_WRAP;
        // KOIN_ITEM_WRAP turns the matched state into a Completable. Errors go to STATE_CALLBACK
        // and still propagate.
        this.connectState = new io.reactivex.internal.operators.single.SingleFlatMapCompletable(matchChain, mapping).doOnError(RxCallbacks.STATE_CALLBACK).doOnSubscribe(ChainStep.IGNORE_SUBSCRIPTION);
    }

    /** The Wi-Fi state receiver's registration that feeds connectSubject for the current run. */
    public io.reactivex.disposables.Disposable connectWatch;

    /**
     * Joins the device network (pair), with a WifiStateReceiver for the device SSID feeding
     * connectSubject, as camera/CallbackDispatcher.b() registers it (that merged dispatcher stays
     * out of the build; its receiver is joined here from the same pieces). Disposing the watch
     * unregisters the receiver (ReceiverUnregistrar).
     */
    @Override
    public io.reactivex.Completable connect(com.solvedor.com.linkup.model.DataForSenseLinkup linkup) {
        // Disposing the earlier watch first unregisters its receiver, so repeated connect calls do
        // not leave two receivers feeding connectSubject.
        if (connectWatch != null) {
            connectWatch.dispose();
        }
        // subscribe runs the create block right away, so the receiver is registered before pair's
        // Completable is subscribed. States seen in the meantime are held by the BehaviorSubject.
        connectWatch = io.reactivex.Observable.<ConnectInfo>create(emitter -> {
            app.wifi.WifiStateReceiver receiver = new app.wifi.WifiStateReceiver(linkup.deviceSsid, new devicesetup.ForwardingCallback(emitter, 16));
            android.content.IntentFilter filter = new android.content.IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            filter.addAction("android.net.wifi.STATE_CHANGE");
            context.registerReceiver(receiver, filter);
            emitter.setCancellable(new ReceiverUnregistrar(receiver, this));
        }).subscribe(connectSubject::onNext);
        return pair(linkup);
    }

    @Override
    public void release() {
        // getSystemService can return null, and then there is no binding to clear. Binding to null
        // undoes an earlier bindProcessToNetwork, returning app traffic to the default network.
        android.net.ConnectivityManager manager = context.getSystemService(android.net.ConnectivityManager.class);
        if (manager != null) {
            manager.bindProcessToNetwork(null);
        }
    }

    @Override
    public io.reactivex.Completable observeConnection() {
        // closeConnection releases first and then waits here for the receiver's next state, so the
        // receiver is unregistered only once that wait ends.
        return this.connectState.doOnEvent(ErrorLogger.ignoreAny8).doFinally(() -> {
            // doFinally runs on completion, error or disposal alike. Nulling the field lets the
            // next connect skip its dispose step.
            if (connectWatch != null) {
                connectWatch.dispose();
                connectWatch = null;
            }
        });
    }
}
