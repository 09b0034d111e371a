package contacts;

import app.base.PresenterView;

import pi.b_2;

import ri.f_2;

import java.util.List;

/**
 * Kind 0 hands loaded recent contacts to the presenter. Any other kind turns on the refresh
 * indicator and ignores the value.
 */
public final class RecentContactsConsumer
implements f_2 {
    public final ContactsPresenter presenter;
    public final int kind;

    public RecentContactsConsumer(ContactsPresenter contactsPresenter, int n) {
        kind = n;
        presenter = contactsPresenter;
    }

    @Override
    public final void d(Object object) {
        switch (kind) {
            default: {
                ContactsPresenter owner = presenter;
                b_2 dispo = (b_2)object;
                PresenterView presenterView = owner.view;
                if (presenterView == null) break;
                presenterView.setRefreshing(true);
                break;
            }
            case 0: {
                ContactsPresenter owner = presenter;
                List recentContacts = (List)object;
                // showRecentContacts handles a detached view and an empty list itself.
                owner.showRecentContacts(recentContacts);
            }
        }
    }
}
