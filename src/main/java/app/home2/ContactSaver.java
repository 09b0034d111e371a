package app.home2;

import io.reactivex.Single;

import java.util.List;

/**
 * Holds what ResponseMapper kind 1 needs after a contact was saved: the source that reloads the
 * contact list, and the home whose contacts are reloaded.
 */
public final class ContactSaver {
    public final ContactsSource contactsRepository;
    public final long homeId;

    public ContactSaver(ContactsSource contactsRepository, long homeId) {
        this.contactsRepository = contactsRepository;
        this.homeId = homeId;
    }

    /**
     * Loads the contact list of a home.
     */
    public interface ContactsSource {
        Single<? extends List<?>> loadContacts(long homeId);
    }
}
