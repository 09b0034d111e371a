package app.phonecontacts;

import app.web.UserWebSource;
import contacts.ContactsPresenter;

/**
 * Phone-contact look-ups of an invite-contacts presenter (ResponseMapper kind 8): each number is
 * looked up through the presenter's account repository.
 */
public final class PhoneContactsRepository {
    public final ContactsPresenter presenter;
    public final UserWebSource userWebSource;

    public PhoneContactsRepository(ContactsPresenter presenter) {
        this.presenter = presenter;
        this.userWebSource = new UserWebSource(presenter.configuration);
    }
}
