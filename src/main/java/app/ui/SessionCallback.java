/*
 * Map-ready callback that hands the GoogleMap to the presenter and turns off indoor maps, the map
 * toolbar and the my-location button. It then clears the map and registers the presenter for map,
 * marker and info-window clicks. Only after that does it run the presenter's queued actions and
 * empty the queue, so work deferred until a map existed sees a fully set-up map.
 */
package app.ui;

import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.UiSettings;

/**
 * Finishes setting up the map once it is ready.
 *
 */
public final class SessionCallback implements OnMapReadyCallback {

    public final LocationMapPresenter host;

    public SessionCallback(LocationMapPresenter locationMapPresenter) {
        host = locationMapPresenter;
    }

    @Override
    public final void onMapReady(GoogleMap map) {

        LocationMapPresenter host = this.host;
        // Assigned first because the later steps read the map through host.map.
        host.map = map;
        try {
            map.setIndoorEnabled(false);
        } catch (RuntimeRemoteException e) {
            throw e;
        }

        UiSettings uiSettings = host.map.getUiSettings();
        try {
            uiSettings.setMapToolbarEnabled(false);
        } catch (RuntimeRemoteException e) {
            throw e;
        }

        UiSettings uiSettings2 = host.map.getUiSettings();
        try {
            uiSettings2.setMyLocationButtonEnabled(false);
        } catch (RuntimeRemoteException e) {
            throw e;
        }

        host.map.clear();

        host.map.setOnMapClickListener(host);

        GoogleMap current = host.map;
        try {
            current.setOnMarkerClickListener(host);
        } catch (RuntimeRemoteException e) {
            throw e;
        }

        current = host.map;
        try {
            current.setOnInfoWindowClickListener(host);
        } catch (RuntimeRemoteException e) {
            throw e;
        }

        // run the actions that waited for the map
        if (!host.pendingActions.isEmpty()) {
            for (Runnable runnable : host.pendingActions) {
                runnable.run();
            }

            // Cleared after the loop, so each queued action runs once for this map.
            host.pendingActions.clear();
        }
    }
}
