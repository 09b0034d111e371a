package app.contacts.invite;

import com.solvedor.com.domain.model.Contact;

import java.util.List;

import app.device2.PhoneContactItem;

import app.base.PresenterView;

import util.sentinel.SentinelValue;

/**
 * Counterpart of PhoneContactsView; each interface is parameterised by the other.
 */
public interface InviteContactsView extends PresenterView<PhoneContactsView> {

    void showContacts();

    /**
     * Entries arrive as SentinelValue wrappers, not as bare Contact objects.
     */
    void setContacts(List<SentinelValue<Contact>> list);

    void setPhoneEntries(List<PhoneContactItem> list);

    void showName(String name);

    // The name the contact presenters call on their view: hands the view its presenter.
    default void setPresenter(PhoneContactsView presenter) {
        showPresenterData(presenter);
    }
}
