package navigation;

/**
 * Posted on the app's event bus before the dashboard is opened for a home notification: the
 * dashboard selects the home with this id. type 0 is a plain selection.
 */
public final class HomeSelectionEvent {

    public final int type;
    public final long homeId;

    public HomeSelectionEvent(int type, long homeId) {
        this.type = type;
        this.homeId = homeId;
    }

    @Override
    public String toString() {
        return "HomeSelectionEvent(type=" + type + ", homeId=" + homeId + ")";
    }
}
