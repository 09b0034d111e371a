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
}
