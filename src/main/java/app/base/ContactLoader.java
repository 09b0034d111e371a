/*
 * Runnable that builds one Contact from an id, a name and a number, and stores it in the adapter's
 * contactCache under that id.
 */
package app.base;

import com.solvedor.com.data.model.contacts.ContactUtils;
import com.solvedor.com.domain.model.Contact;

import kotlin.jvm.internal.Intrinsics;

public final class ContactLoader implements Runnable {

    public final int contactId;

    public final String name;

    public final String number;

    public final BasePhoneContactsActivity.ContactsAdapter adapter;

    public ContactLoader(int i2, String str, String str2, BasePhoneContactsActivity.ContactsAdapter contactsAdapter) {
        this.contactId = i2;
        this.name = str;
        this.number = str2;
        this.adapter = contactsAdapter;
    }

    @Override
    public final void run() {
        int i2 = this.contactId;
        String str = this.name;
        String str2 = this.number;
        BasePhoneContactsActivity.ContactsAdapter this$0 = this.adapter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Name and number must be non-null; if either is null, this throws before anything is
        // cached.
        Intrinsics.checkNotNull(str);
        Intrinsics.checkNotNull(str2);
        Contact createContact = ContactUtils.createContact(i2, str, str2);
        // Locks on the cache itself, so loaders running on several threads append one at a time.
        synchronized (this$0.contactCache) {
            this$0.contactCache.append(i2, createContact);
        }
    }
}
