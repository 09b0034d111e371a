/*
 * Reports setup problems with the phone's connection as NetworkIssue lists through the
 * HomeListRepository methods. getCachedHomes checks, in order, whether location is on, whether
 * Wi-Fi is on and connected, and whether the connected network was seen only on the 5 GHz band.
 * getCachedHomesOnline checks location only. getHomes and getHomesOnline build Singles from
 * CallbackDispatcher and ResponseMapper2 with this provider. They resubscribe those Singles
 * through retryWhen handlers, drop consecutive equal lists, and expose the result as an
 * Observable.
 */
package app.home2;

import android.content.Context;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import app.dispatch.CallbackDispatcher;
import app.network.NetworkConstants;
import app.network.NetworkIssue;
import app.network.NetworkStateProvider;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableRetryWhen;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableDistinctUntilChanged;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFromPublisher;
import kotlin.text.StringsKt;

public final class NetworkIssueProvider implements HomeListRepository {
    public final Context context;
    public final NetworkStateProvider issueChecker;

    public NetworkIssueProvider(NetworkStateProvider issueChecker, Context context) {
        Intrinsics.checkNotNullParameter(issueChecker, "issueChecker");
        Intrinsics.checkNotNullParameter(context, "context");
        this.issueChecker = issueChecker;
        this.context = context;
    }

    @Override
    public Observable<List<NetworkIssue>> getHomes() {
        // SingleCreate runs the dispatcher once per subscriber, so its result is computed at
        // subscription time, not when getHomes is called.
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 13);
        Single single = new SingleCreate<>(callbackDispatcher);
        PushHandlerBase handler = PushHandlerBase.ISSUE_HANDLER;
        Flowable flowable = single.toFlowable();
        Objects.requireNonNull(flowable);
        // retryWhen hands each error to the shared static handler, and the stream that handler
        // returns decides whether the Single is subscribed again.
        FlowableRetryWhen handled = new FlowableRetryWhen<>(flowable, handler);
        Function mapper = Functions.identity();
        // With an identity key and equals, a list equal to the previous emission is dropped, so a
        // retry that yields the same issues emits nothing new.
        FlowableDistinctUntilChanged distinct = new FlowableDistinctUntilChanged<>(handled, mapper, ObjectHelper.equalsPredicate());
        return new ObservableFromPublisher<>(distinct);
    }

    @Override
    public Observable<List<NetworkIssue>> getHomesOnline() {
        ResponseMapper2 responseMapper2 = new ResponseMapper2(this, 10);
        Single single = new SingleCreate<>(responseMapper2);
        StaticMappers handler = StaticMappers.ISSUE_HANDLER;
        Flowable flowable = single.toFlowable();
        Objects.requireNonNull(flowable);
        FlowableRetryWhen handled = new FlowableRetryWhen<>(flowable, handler);
        Function mapper = Functions.identity();
        FlowableDistinctUntilChanged distinct = new FlowableDistinctUntilChanged<>(handled, mapper, ObjectHelper.equalsPredicate());
        return new ObservableFromPublisher<>(distinct);
    }

    @Override
    public List<NetworkIssue> getCachedHomes() {
        ArrayList<NetworkIssue> arrayList = new ArrayList<>();
        boolean locationEnabled = this.issueChecker.gpsDataSource.isEnabled();
        if (!locationEnabled) {
            // A disabled location is added first and does not stop the Wi-Fi checks below, so the
            // list can hold two issues.
            arrayList.add(new NetworkIssue(false, 0, "location_issue_title", "location_issue_descr", true, null));
        }
        NetworkStateProvider networkStateProvider = this.issueChecker;
        boolean isWifiEnabled = networkStateProvider.wifiManager.isWifiEnabled();
        boolean onlyFiveGhz = false;
        NetworkInfo wifiNetworkInfo;
        // Connected requires Wi-Fi to be enabled and its NetworkInfo to exist, be available and be
        // connected; if any part is false, the no-Wi-Fi issue is added instead.
        boolean connected = isWifiEnabled && (wifiNetworkInfo = networkStateProvider.getWifiNetworkInfo()) != null && wifiNetworkInfo.isAvailable() && wifiNetworkInfo.isConnected();
        if (connected) {
            Objects.requireNonNull(this.issueChecker);
            if (StringsKt.equals(Build.MANUFACTURER, "samsung", true)) {
                NetworkConstants.SAMSUNG_MODELS.contains(Build.MODEL);
            }
            NetworkStateProvider networkStateProvider2 = this.issueChecker;
            List<ScanResult> scanResults = networkStateProvider2.wifiManager.getScanResults();
            // With no scan results, onlyFiveGhz stays false and no band warning is added.
            if (scanResults != null && !scanResults.isEmpty()) {
                NetworkInfo currentNetworkInfo = networkStateProvider2.getWifiNetworkInfo();
                WifiInfo connectionInfo;
                String ssid;
                if (currentNetworkInfo != null && currentNetworkInfo.isConnected()
                        && (connectionInfo = networkStateProvider2.wifiManager.getConnectionInfo()) != null
                        && !TextUtils.isEmpty(connectionInfo.getSSID())) {
                    ssid = connectionInfo.getSSID();
                    Intrinsics.checkNotNullExpressionValue(ssid, "connectionInfo.ssid");
                    // Strips the double quotes that WifiInfo puts around UTF-8 names, so the name
                    // can be compared with ScanResult.SSID; for example, "Home" in quotes becomes
                    // Home.
                    if (ssid.charAt(0) == '"' && ssid.charAt(ssid.length() - 1) == '"') {
                        ssid = ssid.substring(1, ssid.length() - 1);
                        Intrinsics.checkNotNullExpressionValue(ssid, "this as java.lang.String…ing(startIndex, endIndex)");
                    }
                } else {
                    // An empty ssid can match only scan results whose name is empty.
                    ssid = "";
                }
                // Warn only when the current network is seen on 5 GHz and never on 2.4 GHz
                Iterator<ScanResult> it = scanResults.iterator();
                boolean fiveGhzFound = false;
                while (true) {
                    if (!it.hasNext()) {
                        // Reached only when the iterator runs out, because a 2.4 GHz sighting
                        // breaks out before this point. So any 2.4 GHz entry with the same name
                        // leaves onlyFiveGhz false, even after a 5 GHz match. For example, Home at
                        // 5180 followed by Home at 2437 gives false, while Home at 5180 alone
                        // gives true.
                        onlyFiveGhz = fiveGhzFound;
                        break;
                    }
                    ScanResult next = it.next();
                    if (Intrinsics.areEqual(next.SSID, ssid)) {
                        int frequency = next.frequency;
                        // Frequencies from 2301 to 2599 count as 2.4 GHz. Values from 2600 up to
                        // 4500 pass neither test and are ignored.
                        if (2301 <= frequency && frequency < 2600) {
                            break;
                        }
                        if (frequency > 4500) {
                            fiveGhzFound = true;
                        }
                    }
                }
            }
            if (onlyFiveGhz) {
                // Takes the name from the system WifiManager, not from ssid above, so it keeps
                // whatever quoting getSSID returns. A missing service, connection or name gives an
                // empty string.
                Object systemService = this.context.getApplicationContext().getSystemService("wifi");
                WifiManager wifiManager = systemService instanceof WifiManager ? (WifiManager) systemService : null;
                WifiInfo connectionInfo2 = wifiManager != null ? wifiManager.getConnectionInfo() : null;
                String str;
                if (connectionInfo2 == null || (str = connectionInfo2.getSSID()) == null) {
                    str = "";
                }
                arrayList.add(new NetworkIssue(true, 2, "linkup_wizard_5gwarningscreen_title", "linkup_wizard_5gwarningscreen_subtitle", true, str));
            }
        } else {
            // Besides a possible location issue, this is the only entry added, since the band
            // check needs a connection.
            NetworkIssue networkIssue = new NetworkIssue(false, 3, "linkup_wizard_android_nowifi_title", "linkup_wizard_android_nowifi", true, null);
            arrayList.add(networkIssue);
        }
        return arrayList;
    }

    @Override
    public List<NetworkIssue> getCachedHomesOnline() {
        ArrayList<NetworkIssue> arrayList = new ArrayList<>();
        // Repeats only the location check of getCachedHomes.
        boolean locationEnabled = this.issueChecker.gpsDataSource.isEnabled();
        if (!locationEnabled) {
            arrayList.add(new NetworkIssue(false, 0, "location_issue_title", "location_issue_descr", true, null));
        }
        return arrayList;
    }

    /** The current issues (getCachedHomes), for the merged single source (CallbackDispatcher 13). */
    public List<NetworkIssue> loadEntries() {
        return getCachedHomes();
    }
}
