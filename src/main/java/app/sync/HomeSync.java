package app.sync;

import app.address.NotificationHelper;

/**
 * Builds the dashboard state of a home with the screen's notification helper (ResponseMapper
 * kind 18).
 */
public final class HomeSync {
    public final NotificationHelper helper;

    public HomeSync(NotificationHelper helper) {
        this.helper = helper;
    }
}
