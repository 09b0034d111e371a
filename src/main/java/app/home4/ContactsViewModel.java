/*
 * Keeps a queue of contacts and exposes its head as the current contact. setContacts stores the
 * given list and posts its first element, and each later showNextContact call removes and
 * publishes the next one, or null once the list is empty or unset.
 */
package app.home4;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import com.solvedor.com.domain.model.Contact;
import java.util.List;
import util.AppUtils;

public final class ContactsViewModel extends AndroidViewModel {
    /**
     * Holds the contact taken most recently from the front of the queue, or null after the queue
     * runs out or the model is cleared.
     */
    public final MutableLiveData<Contact> currentContact;
    /**
     * The same LiveData as currentContact.
     */
    public final MutableLiveData<Contact> loading;
    /**
     * This is the caller's own list, not a copy, so every removal here also shrinks the caller's
     * list, which must be mutable.
     */
    public List<Contact> contacts;

    public ContactsViewModel(Application application) {
        super(application);

        this.currentContact = new MutableLiveData<>();
        this.loading = this.currentContact;
    }

    @Override
    public void onCleared() {
        currentContact.setValue(null);
        // This clears the list that was passed to setContacts, so a caller still holding it sees
        // it emptied.
        if (contacts != null) {
            contacts.clear();
        }
    }

    public final void showNextContact() {
        if (!AppUtils.isNullOrEmpty(contacts)) {
            // setValue must run on the main thread; for a queue [a, b], successive calls publish b
            // and then null.
            currentContact.setValue(contacts.remove(0));
        } else {
            currentContact.setValue(null);
        }
    }

    public final void setContacts(List<Contact> contacts) {
        if (!AppUtils.isNullOrEmpty(contacts)) {
            this.contacts = contacts;
            // postValue lets this run off the main thread. A null or empty list is ignored, which
            // keeps the previous queue and current contact.
            currentContact.postValue(contacts.remove(0));
        }
    }

    /**
     * The same as setContacts.
     */
    public final void submitHomes(List<Contact> contacts) {
        setContacts(contacts);
    }

    /**
     * The same as showNextContact.
     */
    public final void refresh() {
        showNextContact();
    }
}
