package app.dashboard.callbacks;

/**
 * The one SftyNow page item of the dashboard pager (DashboardData position 0). Being a singleton,
 * it is the same item and has the same content only as itself.
 */
public final class HomeListFactory implements SftyNowPage {
    public static final HomeListFactory INSTANCE = new HomeListFactory();

    private HomeListFactory() {
    }

    @Override
    public boolean areItemsTheSame(Object other) {
        return other instanceof HomeListFactory;
    }

    @Override
    public boolean areContentsTheSame(Object other) {
        return other instanceof HomeListFactory;
    }

    @Override
    public String toString() {
        return "SftyNowPage";
    }
}
