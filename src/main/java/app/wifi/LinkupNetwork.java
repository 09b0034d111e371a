package app.wifi;

import com.solvedor.com.linkup.model.DataForSenseLinkup;

import io.reactivex.Completable;

/**
 * Linkup pairing and Wi-Fi state; isWifiConnected is a one-off check, the others return streams.
 */
public interface LinkupNetwork {
    Completable pair(DataForSenseLinkup linkup);
    Completable observeState();

    boolean isWifiConnected();

    Completable observeConnection();

    /** Joins the device network of linkup (the same as pair). */
    default Completable connect(DataForSenseLinkup linkup) {
        return pair(linkup);
    }

    /** Stops routing the app's traffic through the device network. */
    void release();
}
