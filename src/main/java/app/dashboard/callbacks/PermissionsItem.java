package app.dashboard.callbacks;

/**
 * The one installer page item of the dashboard pager (DashboardData position 1 for a limited
 * installer). Being a singleton, it is the same item and has the same content only as itself.
 */
public final class PermissionsItem implements InstallerPage {
    public static final PermissionsItem INSTANCE = new PermissionsItem();

    private PermissionsItem() {
    }

    @Override
    public boolean areItemsTheSame(Object other) {
        return other instanceof PermissionsItem;
    }

    @Override
    public boolean areContentsTheSame(Object other) {
        return other instanceof PermissionsItem;
    }

    @Override
    public String toString() {
        return "InstallerPage";
    }
}
