package contactviews;

import com.solvedor.com.data.model.Country;
import com.solvedor.com.data.model.home.PhoneContact;

import java.util.List;

import app.contacts.invite.AgeCategoryView;
import app.contacts.invite.PhoneNumbersView;
import app.navigation2.EventVisitable;
import util.sentinel.SentinelValue;

/**
 * The phone numbers screen as the add-trustee presenter uses it: a PhoneNumbersView that also
 * shows progress and errors, opens events and sends the invitation SMS.
 */
public interface PhoneContactView extends PhoneNumbersView {

    /** Shows or hides the loading indicator. */
    default void showProgress(boolean show) {
        setLoading(show);
    }

    /** Opens what the event leads to (an ActionEvent closes the screen with its result). */
    default void handleEvent(EventVisitable event) {
        showDetails(event);
    }

    /** Sends the invitation message by SMS to the phone (the screen's showNumberFormat does it). */
    default void sendInvitation(String message, String phone) {
        showNumberFormat(message, phone);
    }

    default void showError(Throwable error) {
        showException(error);
    }

    /** Hides the age category views (clearNumbers hides that group). */
    default void hideAgeViews() {
        clearNumbers();
    }

    /** The view itself when it is one already, else a PhoneContactView passing every call to it. */
    static PhoneContactView of(final PhoneNumbersView view) {
        if (view == null || view instanceof PhoneContactView) {
            return (PhoneContactView) view;
        }
        return new PhoneContactView() {
            @Override
            public void setNumbers(int index, List<SentinelValue<PhoneContact.PhoneNumber>> list) {
                view.setNumbers(index, list);
            }

            @Override
            public void showNumberLabel(String label) {
                view.showNumberLabel(label);
            }

            @Override
            public void setNumberIndex(int index) {
                view.setNumberIndex(index);
            }

            @Override
            public void clearNumbers() {
                view.clearNumbers();
            }

            @Override
            public void selectNumber(SentinelValue<PhoneContact.PhoneNumber> sentinelValue) {
                view.selectNumber(sentinelValue);
            }

            @Override
            public void setCountry(Country country) {
                view.setCountry(country);
            }

            @Override
            public void showNumberFormat(String number, String format) {
                view.showNumberFormat(number, format);
            }

            @Override
            public void navigate(EventVisitable command) {
                view.navigate(command);
            }

            @Override
            public void showDetails(EventVisitable eventVisitable) {
                view.showDetails(eventVisitable);
            }

            @Override
            public void showException(Throwable error) {
                view.showException(error);
            }

            @Override
            public void showMessage(String message) {
                view.showMessage(message);
            }

            @Override
            public void showPresenterData(AgeCategoryView presenter) {
                view.showPresenterData(presenter);
            }

            @Override
            public void setLoading(boolean loading) {
                view.setLoading(loading);
            }

            @Override
            public void setRefreshing(boolean refreshing) {
                view.setRefreshing(refreshing);
            }
        };
    }
}
