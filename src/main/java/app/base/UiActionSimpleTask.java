package app.base;

import android.os.Handler;
import android.os.Looper;

import com.solvedor.com.domain.model.Contact;

import java.util.List;

/**
 * Background task of BasePhoneContactsActivity (variant 12): the contacts the server returned are
 * marked selected and filed in the adapter's row cache by local id (contacts without a local id
 * are skipped), then the rows are redrawn on the main thread.
 */
public final class UiActionSimpleTask implements Runnable {
    public final Object target;

    public final Object payload;

    public final int variant;

    public UiActionSimpleTask(Object target, Object payload, int variant) {
        this.target = target;
        this.payload = payload;
        this.variant = variant;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 12: {
                List<Contact> contacts = (List<Contact>) this.target;
                final BasePhoneContactsActivity.ContactsAdapter adapter = (BasePhoneContactsActivity.ContactsAdapter) this.payload;
                for (Contact contact : contacts) {
                    contact.selected = true;
                    // Locked per contact, like ContactLoader's writes to the same cache.
                    synchronized (adapter.contactCache) {
                        Integer localId = contact.getLocalId();
                        if (localId != null) {
                            adapter.contactCache.append(localId, contact);
                        }
                    }
                }
                new Handler(Looper.getMainLooper()).post(adapter::notifyDataSetChanged);
                return;
            }
            default:
                throw new IllegalArgumentException("UiActionSimpleTask variant " + this.variant);
        }
    }
}
