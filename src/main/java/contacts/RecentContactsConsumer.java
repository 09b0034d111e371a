/*
 * RxJava consumer whose kind decides its use: kind 0 receives a recent-contacts list and forwards
 * it to the presenter's showRecentContacts, while any other kind receives a subscription
 * Disposable and turns on the view's refreshing state. The refresh branch does nothing once the
 * view is null.
 */
package contacts;

import app.base.PresenterView;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class RecentContactsConsumer
implements Consumer {
    public final ContactsPresenter presenter;
    public final int kind;

    public RecentContactsConsumer(ContactsPresenter contactsPresenter, int n) {
        kind = n;
        presenter = contactsPresenter;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            default: {
                ContactsPresenter owner = presenter;
                Disposable dispo = (Disposable)object;
                PresenterView presenterView = owner.view;
                if (presenterView == null) break;
                presenterView.setRefreshing(true);
                break;
            }
            case 0: {
                ContactsPresenter owner = presenter;
                List recentContacts = (List)object;
                owner.showRecentContacts(recentContacts);
            }
        }
    }
}
