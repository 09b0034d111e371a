package app.wifi.connect;

import java.util.Collections;
import java.util.List;

import com.solvedor.com.linkup.model.DataForSenseLinkup;
import com.solvedor.com.linkup.model.responses.v3.CloseApResponse;
import com.solvedor.com.linkup.model.responses.v3.ConfigResponse;
import com.solvedor.com.linkup.model.responses.v3.InfoResponse;
import com.solvedor.com.linkup.model.responses.v3.InfoResponseKt;
import com.solvedor.com.linkup.model.responses.v3.StatusResponse;

import app.linkup.log.LinkupLogger;
import app.linkup.log.SenseLogger;
import app.linkup2.LinkupApiHolder;
import app.wifi.LinkupNetwork;
import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * One Sense link-up run: the phone joins the device access point (connection), talks to the
 * device's local API (api: V2 and V3 calls), and leaves the access point again. linkupData holds
 * the target network, the device token and endpoint of the run; set it before starting.
 */
public final class LinkupSession {
    public final LinkupLogger logger;
    public final SenseLogger sense;
    /** Logs the waits between retries of the session's requests. */
    public final SenseLogger pauseScheduler;
    public final LinkupApiHolder api;
    public final LinkupApiHolder deviceApi;
    public final String productKey;
    public final LinkupNetwork connection;
    public DataForSenseLinkup linkupData;
    /** Builds the link-up log request sent to the server (the session's logger). */
    public final LinkupLogger requestFactory;
    /** Networks of the last device scan, without entries that have no SSID. */
    public List<InfoResponse.WiFi> wifiList = Collections.emptyList();
    /** The networks last shown to the user (the same list, kept for a reload without a scan). */
    public List<InfoResponse.WiFi> apNetworks = Collections.emptyList();

    public LinkupSession(LinkupLogger logger, SenseLogger sense, LinkupApiHolder api, String productKey, LinkupNetwork connection) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(api, "api");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productKey, "productKey");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "connection");
        this.logger = logger;
        this.requestFactory = logger;
        this.sense = sense;
        this.pauseScheduler = sense;
        this.api = api;
        this.deviceApi = api;
        this.productKey = productKey;
        this.connection = connection;
    }

    /** The data of the current run; throws when no run was prepared. */
    public DataForSenseLinkup getSetupParams() {
        DataForSenseLinkup data = this.linkupData;
        if (data == null) {
            throw new IllegalStateException("linkupData is not set");
        }
        return data;
    }

    /** Joins the device access point, then reads the device info (with its Wi-Fi scan). */
    public Single<InfoResponse.Info> startLinkup() {
        return Completable.defer(() -> connection.connect(getSetupParams())).andThen(fetchApStatus());
    }

    /** Device info, GET /esp?cmd=info; keeps the networks it lists. */
    public Single<InfoResponse.Info> fetchApStatus() {
        return api.apiV3.info().firstOrError().map(body -> {
            InfoResponse response = api.wifiScanProcessor.parseScanResponse(body);
            InfoResponse.Info info = response == null ? null : response.getInfo();
            if (info == null) {
                throw new app.linkup2.LinkupException("android_linkup_error_2");
            }
            List<InfoResponse.WiFi> networks = InfoResponseKt.filtered(info.getScanResult());
            this.wifiList = networks;
            this.apNetworks = networks;
            return info;
        });
    }

    /** Asks the device to scan again (GET /esp?cmd=rescan), then reads the networks it found. */
    public Single<List<InfoResponse.WiFi>> fetchNetworks() {
        return api.apiV3.rescan().firstOrError().flatMap(ignored -> fetchApStatus()).map(info -> this.wifiList);
    }

    /** Sends the target network and token to the device, GET /esp?cmd=config. */
    public Single<ConfigResponse.Config> fetchConfig() {
        return Single.defer(() -> {
            DataForSenseLinkup data = getSetupParams();
            String password = data.targetSsidPass;
            io.reactivex.Observable<ConfigResponse> request = password == null || password.isEmpty()
                    ? api.apiV3.config(data.targetSsid, data.deviceToken, data.endpoint)
                    : api.apiV3.configWithPassword(data.targetSsid, password, data.deviceToken, data.endpoint);
            return request.firstOrError().map(response -> response.config);
        });
    }

    /** Device status, GET /esp?cmd=status. */
    public Single<StatusResponse.Status> requestStatus() {
        return api.apiV3.status().firstOrError().map(StatusResponse::getStatus);
    }

    /** Turns the device access point off, GET /esp?cmd=close_ap. */
    public Single<CloseApResponse.CloseAp> closeAccessPoint() {
        return api.apiV3.closeAp().firstOrError().map(response -> response.closeAp);
    }

    /** Clears the device's stored setup, GET /esp?cmd=clear. */
    public Completable clear() {
        return api.apiV3.clear().ignoreElements();
    }

    /** Clears the setup of a V2 device, GET /config?command=clear. */
    public Completable resetDevice() {
        return api.apiV2.clear().ignoreElements();
    }

    /** After a failed device call: turns the V2 access point off, ignoring a failure of that. */
    public Completable errorStream() {
        return api.apiV2.apOff().ignoreElements().onErrorComplete();
    }

    /** The device part is over: the app stops routing its traffic to the device network. */
    public Completable finishLinkup() {
        return Completable.fromAction(() -> {
            if (sense != null) {
                sense.log("Finish linkup");
            }
            connection.release();
        });
    }

    /**
     * Leaves the device access point and waits until the phone is back on a usable network: the
     * connection's state (observeConnection) ends with LinkupError2Exception once the phone is off
     * the device network, which is what this waits for.
     */
    public Completable closeConnection() {
        return Completable.fromAction(connection::release).andThen(connection.observeConnection().onErrorComplete());
    }

    /**
     * After the device took the configuration: the phone's Wi-Fi connection as the connection
     * next reports it (a ConnectInfo).
     */
    public Single<app.linkup2.ConnectInfo> getSensePhases() {
        if (connection instanceof WifiConnectBase) {
            return ((WifiConnectBase) connection).connectSubject.firstOrError();
        }
        return Single.error(new IllegalStateException("The link-up connection reports no Wi-Fi state"));
    }

    /** Device status over protocol v3; the same as requestStatus. */
    public Single<StatusResponse.Status> senseStatusV3() {
        return requestStatus();
    }
}
