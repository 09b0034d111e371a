package app.home2;

import java.util.List;

import io.reactivex.Observable;

import com.solvedor.com.domain.model.Contact;

/** The contacts of one user; any change reloads the full list from contactsSource. */
public final class ContactsRepository {

    public interface ContactsSource {
        Observable<List<Contact>> loadContacts(long userId);
    }

    public final ContactsSource contactsSource;
    public final long userId;

    public ContactsRepository(ContactsSource contactsSource, long userId) {
        this.contactsSource = contactsSource;
        this.userId = userId;
    }
}
