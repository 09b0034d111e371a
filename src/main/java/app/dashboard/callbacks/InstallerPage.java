package app.dashboard.callbacks;

import adapter.ItemDelegate;

/**
 * The installer page of the dashboard pager, shown at position 1 for a limited installer. There
 * is one such page: INSTANCE (the PermissionsItem singleton).
 */
public interface InstallerPage extends ItemDelegate {
    PermissionsItem INSTANCE = PermissionsItem.INSTANCE;
}
