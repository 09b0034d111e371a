package app.contacts.invite;

import com.solvedor.com.data.model.home.PhoneContact;
import com.solvedor.com.domain.model.Contact;

import presenter.PresenterContract;

/**
 * Paired with InviteContactsView, whose type parameter points back to this interface.
 */
public interface PhoneContactsView extends PresenterContract<InviteContactsView> {

    void addContact(PhoneContact phoneContact);

    void showSearchQuery(String query);

    void selectContact(Contact contact);

    /** A tapped phone-book row: adds that phone contact. */
    default void onContactClicked(app.device2.PhoneContactItem item) {
        addContact(item.data);
    }

    /** A tapped recent contact: selects it. */
    default void onContactClicked(util.sentinel.SentinelValue<Contact> item) {
        selectContact(item.data);
    }
}
