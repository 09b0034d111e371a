/*
 * Callback that receives the HomeContact emitted by HomeUserRightsPresenter's add-contact request
 * and returns kotlin.Unit, as Function1 requires. It reads the presenter's view, role, autoSelect
 * and homeId, and saves the contact through the presenter's contactStorage. When the saved Contact
 * has both a non-empty getUrl() and getPhone() value, it sends a LongValue of the contact id to
 * every EventHandler in the presenter's analyticsRepository and opens a dialog. Nothing runs when
 * the presenter's view is null at entry.
 */
package app.device.details;

import android.text.TextUtils;

import com.solvedor.com.data.model.home.HomeContact;
import com.solvedor.com.domain.model.Contact;

import java.util.Objects;

import analytics.EventHandler;
import app.presentation.ErrorView;
import app.socket.value.LongValue;

/**
 * Handles a home contact that was added successfully.
 */
public final class ContactSelectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeUserRightsPresenter presenter;

    public ContactSelectionHandler(HomeUserRightsPresenter presenter) {
        // The arity 1 passed to Lambda matches the single argument that invoke takes.
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object o) {
        HomeContact contact = (HomeContact) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contact, "contact");
        ErrorView errorView = this.presenter.view;
        if (errorView != null) {
            // Role 1 with autoSelect set is the only case that shows the timestamp for the home
            // id, and this happens before the contact is saved.
            if (this.presenter.role == 1 && this.presenter.autoSelect) {
                errorView.showTimestamp(this.presenter.homeId);
            }
            HomeUserRightsPresenter presenter1 = this.presenter;
            Objects.requireNonNull(presenter1);
            Contact contactSaved = presenter1.contactStorage.save(contact);
            if (contactSaved != null) {
                String firstName = contactSaved.getUrl();
                String position = contactSaved.getPhone();
                // Both strings must be non-empty. If either is empty, no analytics event or dialog
                // is produced, but showNoInternet below still runs.
                if (!TextUtils.isEmpty(position) && !TextUtils.isEmpty(firstName)) {
                    LongValue contactEvent = new LongValue(contactSaved.getId());
                    // Every handler receives the same LongValue instance.
                    for (EventHandler action : presenter1.analyticsRepository.getHandlers()) {
                        action.handle(contactEvent);
                    }
                    ErrorView errorView1 = presenter1.view;
                    if (errorView1 != null) {
                        errorView1.showDialog(position, firstName);
                    }
                }
            }
            // The view is read from the presenter again here. If it is null at this point, the
            // call is skipped even though the outer check passed.
            ErrorView errorViewNoInternet = this.presenter.view;
            if (errorViewNoInternet != null) {
                errorViewNoInternet.showNoInternet();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
