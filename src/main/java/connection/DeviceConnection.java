package connection;

import app.installer.UserSocketView;
import io.reactivex.Completable;

/**
 * The link-up of the device type chosen in the setup flow (its UserSocketView), as the battery
 * setup screen uses it: once the batteries are in, execute looks for the device and connects to
 * it (UserSocketView.loadContacts). execute may return null when that link-up has no such step.
 */
public final class DeviceConnection {

    public final UserSocketView view;

    public DeviceConnection(UserSocketView view) {
        this.view = view;
    }

    public final Completable execute() {
        return this.view.loadContacts();
    }
}
