package app.ui;

import android.os.RemoteException;

import mapdelegate.UiSettingsDelegate;

import maperrors.RemoteCallException;

import maps.InfoWindowClickStub;
import maps.MapController;
import maps.MapReadyCallback;
import maps.MarkerClickStub;

import mapui.UiSettingsHolder;

/**
 * Finishes setting up the map once it is ready.
 *
 */
public final class SessionCallback implements MapReadyCallback {

    public final LocationMapPresenter host;

    public SessionCallback(LocationMapPresenter locationMapPresenter) {
        host = locationMapPresenter;
    }

    /**
     * Stores the map on the host first, because every later step reads host.map. Indoor maps, the
     * toolbar and the my-location button are turned off, the map is cleared, and map, marker and
     * info window clicks go to the host. Remote failures are rethrown as RemoteCallException.
     */
    @Override
    public final void onMapReady(MapController map) {

        LocationMapPresenter host = this.host;
        host.map = map;
        try {
            map.delegate.setIndoorEnabled(false);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }

        UiSettingsHolder uiSettings = host.map.getUiSettings();
        try {
            ((UiSettingsDelegate) uiSettings.delegate).setMapToolbarEnabled(false);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }

        UiSettingsHolder uiSettings2 = host.map.getUiSettings();
        try {
            ((UiSettingsDelegate) uiSettings2.delegate).setMyLocationButtonEnabled(false);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }

        host.map.clear();

        host.map.setOnMapClickListener(host);

        MapController current = host.map;
        try {
            current.delegate.setOnMarkerClickListener(new MarkerClickStub(host));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }

        current = host.map;
        try {
            current.delegate.setOnInfoWindowClickListener(new InfoWindowClickStub(host));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }

        // run the actions that waited for the map
        if (!host.pendingActions.isEmpty()) {
            // Runs only after all listeners are set, so queued actions see a fully set-up map.
            // They run in queue order, then the queue is emptied.
            for (Runnable runnable : host.pendingActions) {
                runnable.run();
            }

            host.pendingActions.clear();
        }
    }
}
