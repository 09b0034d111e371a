package app.homecontacts;

import app.device.details.HomeContactsPresenter;

import java.util.Collection;

/**
 * The contact ids selected in a home-contacts screen's edit mode (ResponseMapper kind 12 checks a
 * contact against them).
 */
public final class HomeContactsFilter {
    public final HomeContactsPresenter presenter;
    public final Collection<Long> contacts;

    public HomeContactsFilter(HomeContactsPresenter presenter) {
        this.presenter = presenter;
        this.contacts = presenter.selectedIds;
    }
}
