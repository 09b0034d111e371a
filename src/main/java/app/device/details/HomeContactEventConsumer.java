/*
 * RxJava consumer whose behaviour depends on the mode fixed at construction. Mode 0 handles
 * StatusEvents from HomeContactsRepository's status channel; any other mode shows the received
 * Throwable on the presenter's view. Mode 0 reads and changes the bookkeeping that
 * HomeContactsPresenter shares with it (pendingIds, removedItems, removedPositions and items),
 * which setAlarmId fills when it takes a contact row out of the list ahead of the request.
 */
package app.device.details;

import com.solvedor.com.data.model.home.HomeContact;

import java.util.Objects;

import app.base.ItemModel;
import app.base.PresenterView;
import app.dispatch.CallResultCompat;
import app.home2.HomeContactsRepository;
import app.ui.navigation.LocationGate;
import app.presentation.SettingsView2;

public final class HomeContactEventConsumer implements io.reactivex.functions.Consumer {
    public final int mode;
    public final HomeContactsPresenter presenter;

    public HomeContactEventConsumer(HomeContactsPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // HomeContactsPresenter subscribes mode 0 to the status channel and uses modes 1 and 2 as
        // error consumers, and both of those take the default branch.
        switch (mode) {
            case 0: {
                HomeContactsPresenter p = presenter;
                HomeContactsRepository.StatusEvent event = (HomeContactsRepository.StatusEvent) obj;
                Objects.requireNonNull(p);
                long contactId = event.homeId;
                // Ordinal 0 marks the contact as pending, 1 finishes its removal, and 2 puts the
                // removed row back and shows the error.
                switch (CallResultCompat.ordinal(event.status)) {
                    case 0:
                        p.pendingIds.add(contactId);
                        p.view.setRefreshing(true);
                        return;
                    case 1:
                        // A non-positive id skips all bookkeeping and only rebuilds the sections.
                        if (contactId > 0) {
                            ItemModel contactModel = p.removedItems.get(contactId);
                            Long userId = null;
                            if (contactModel != null) {
                                // The user id is read before the map entries are removed below. If
                                // no removed item was stored, userId stays null.
                                userId = ((HomeContact) contactModel.data).getContact().getUserId();
                            }
                            p.pendingIds.remove(contactId);
                            p.removedItems.remove(contactId);
                            p.removedPositions.remove(contactId);
                            // The refresh indicator stays on while another contact is still
                            // pending. For example, with ids 5 and 7 pending, finishing 5 leaves
                            // it on.
                            if (p.pendingIds.isEmpty()) {
                                p.view.setRefreshing(false);
                            }
                            // LocationGate is opened only when the current user's id equals the
                            // removed contact's user id. A null userId matches only a null current
                            // id.
                            if (Objects.equals(p.contactRepository.loadUser().getId(), userId)) {
                                p.view.showDetails(new LocationGate());
                            }
                        }
                        // The rebuild replaces items from the repository's contacts, so the
                        // removed row is not brought back.
                        p.rebuildContactSections();
                        return;
                    case 2:
                        p.pendingIds.remove(contactId);
                        if (p.pendingIds.isEmpty()) {
                            p.view.setRefreshing(false);
                        }
                        ItemModel item = p.removedItems.get(contactId);
                        Integer position = p.removedPositions.get(contactId);
                        // The row is reinserted at its recorded index unless items already
                        // contains it. For example, a row taken from index 3 goes back to index 3
                        // and the view is told to show it there.
                        if (item != null && !p.items.contains(item)) {
                            p.items.add(position, item);
                            SettingsView2 view = p.view;
                            if (view != null) {
                                view.showItem(position, item);
                            }
                        }
                        p.view.showException(event.error);
                        return;
                }
            }
            break;
            default: {
                HomeContactsPresenter p = presenter;
                Throwable e = (Throwable) obj;

                PresenterView view = p.view;
                if (view != null) {
                    view.showException(e);
                    return;
                }

                break;
            }
        }
    }
}
