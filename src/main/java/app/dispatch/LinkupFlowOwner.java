package app.dispatch;

import com.solvedor.com.data.model.followme.Location;

import java.util.List;

import app.ui.LocationMapPresenter;

/**
 * A deferred map action chosen by kind (R8 merged several lambdas into one class). Kind 16 is
 * LocationMapPresenter.setLocations' drawing step: it runs at once when the map exists, otherwise
 * after SessionCallback has set the map up.
 */
public final class LinkupFlowOwner implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    /**
     * Argument order is target, argument, kind, as in ActionRunnable2.
     */
    public LinkupFlowOwner(final Object target, final Object argument, final int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                // Redraws the filtered locations: the map is cleared (the avatar marker and the
                // accuracy circle go with it), the avatar marker is put at the newest location
                // (which becomes lastLocation, so a later avatar load redraws it there) and the
                // camera moves there. An empty list leaves the map empty.
                LocationMapPresenter presenter = (LocationMapPresenter) target;
                List<Location> locations = (List<Location>) argument;
                presenter.map.clear();
                presenter.avatarMarker = null;
                presenter.accuracyCircle = null;
                if (locations == null || locations.isEmpty()) {
                    return;
                }
                Location newest = locations.get(locations.size() - 1);
                presenter.setLocation(newest.toLatLng());
                // Same camera move as updatePosition: zoom 17 on the newest stored location.
                new ActionRunnable2(presenter, newest.toLatLng(), 18).run();
            }
        }
    }
}
