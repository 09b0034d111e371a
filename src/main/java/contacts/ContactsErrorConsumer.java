/*
 * RxJava error consumer whose kind decides the reaction: kind 0 shows the "hc_no_recent_contacts"
 * name on the presenter's view, and any other kind passes the throwable to showException. Both do
 * nothing once the presenter's view is null.
 */
package contacts;

import app.base.PresenterView;

import app.contacts.invite.InviteContactsView;

import io.reactivex.functions.Consumer;

public final class ContactsErrorConsumer implements Consumer {
    public final ContactsPresenter presenter;
    public final int kind;

    public ContactsErrorConsumer(ContactsPresenter contactsPresenter, int n) {
        kind = n;
        presenter = contactsPresenter;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            default: {
                ContactsPresenter owner = presenter;
                Throwable throwable = (Throwable) object;
                PresenterView presenterView = owner.view;
                if (presenterView != null) {
                    presenterView.showException(throwable);
                }
                return;
            }
            case 0: {
                ContactsPresenter owner = presenter;
                Throwable it = (Throwable) object;
                InviteContactsView inviteContactsView = owner.view;
                if (inviteContactsView != null) {
                    // The throwable is not shown here, but in ContactsPresenter.attach this kind
                    // runs as doOnError, and the final onError still shows the exception.
                    inviteContactsView.showName("hc_no_recent_contacts");
                }
            }
        }
    }
}
