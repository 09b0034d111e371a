package app.home2;

/** A status event of one home, identified by homeId. */
public final class HomeStatus {

    public final long homeId;

    public HomeStatus(long homeId) {
        this.homeId = homeId;
    }
}
