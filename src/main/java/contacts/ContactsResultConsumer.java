/*
 * RxJava consumer whose kind decides its use: kind 0 takes a list of items and passes it to the
 * view's setPhoneEntries, while any other kind takes the Disposable given on subscription and
 * calls showContacts. Both skip the call when the presenter's view is null.
 */
package contacts;

import app.contacts.invite.InviteContactsView;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ContactsResultConsumer implements Consumer {
    public final ContactsPresenter presenter;
    public final int kind;

    public ContactsResultConsumer(ContactsPresenter contactsPresenter, int n) {
        kind = n;
        presenter = contactsPresenter;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            default: {
                ContactsPresenter owner = presenter;
                // The Disposable is only the trigger, and it is not kept or disposed here.
                Disposable it = (Disposable) object;
                InviteContactsView inviteContactsView = owner.view;
                if (inviteContactsView != null) {
                    inviteContactsView.showContacts();
                }
                return;
            }
            case 0: {
                ContactsPresenter owner = presenter;
                List items = (List) object;
                InviteContactsView inviteContactsView = owner.view;
                if (inviteContactsView != null) {
                    inviteContactsView.setPhoneEntries(items);
                }
            }
        }
    }
}
