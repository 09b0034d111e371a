package fa;

/**
 * The app's card data type that a dashboard card (app.dashboard.DashboardItem) hands out through
 * getCardData(). No caller reads its members.
 */
public class e {
}
