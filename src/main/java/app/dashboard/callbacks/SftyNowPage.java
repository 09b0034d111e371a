package app.dashboard.callbacks;

import adapter.ItemDelegate;

/**
 * The SftyNow page of the dashboard pager (always position 0). There is one such page:
 * HomeListFactory.INSTANCE.
 */
public interface SftyNowPage extends ItemDelegate {
}
