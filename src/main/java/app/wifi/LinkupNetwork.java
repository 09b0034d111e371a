package app.wifi;

import com.solvedor.com.linkup.model.DataForSenseLinkup;

import mi.a_2;

/**
 * Linkup pairing and Wi-Fi state; isWifiConnected is a one-off check, the others return streams.
 */
public interface LinkupNetwork {
    a_2 pair(DataForSenseLinkup linkup);
    a_2 observeState();

    boolean isWifiConnected();

    a_2 observeConnection();
}
