package home;

/**
 * Presents the status of one home: it follows the home status events and keeps those of its own
 * home (app.home2.DispatchingCallback's home-id filter reads homeId).
 */
public class HomeStatusPresenter {

    public final long homeId;

    public HomeStatusPresenter(long homeId) {
        this.homeId = homeId;
    }
}
