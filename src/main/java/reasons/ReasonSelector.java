package reasons;

import app.dialogs.CountryListAdapter;

/**
 * Selection of a reason from a list (the zone issue categories). Its items are the list items of
 * the selection dialog.
 */
public final class ReasonSelector {
    private ReasonSelector() {
    }

    /**
     * A reason the user can pick; shown by CountrySelectionDialog like the other list items.
     */
    public interface ReasonItem extends CountryListAdapter.ReasonItem {
    }
}
