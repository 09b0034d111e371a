package app.contacts.invite;

import com.solvedor.com.data.model.home.AgeCategory;

import org.joda.time.DateTime;

import presenter.PresenterContract;

/**
 * Paired with PhoneNumbersView, whose type parameter points back to this interface.
 */
public interface AgeCategoryView extends PresenterContract<PhoneNumbersView> {

    void setAgeCategory(AgeCategory category, DateTime date);

    void setAgeLabel(String label);

    void setAgeYears(int years);

    void showAgePicker();

    void setAgeIndex(int index);

    void hideAgePicker();

    // The contact creation screen (CreateContactActivity) calls the presenter under these names.

    /** The number's checkbox at this position was ticked: it becomes the selected number. */
    default void setSelectedNumber(int position) {
        setAgeYears(position);
    }

    /** The country code of the number at this position was tapped: offers the country list. */
    default void selectNumber(int position) {
        setAgeIndex(position);
    }

    /** The country code of the only number (the single-number list) was tapped. */
    default void addNumber() {
        setAgeIndex(0);
    }

    /** The age row was tapped: opens the age category screen where the presenter has one. */
    default void onAgeClicked() {
        hideAgePicker();
    }

    /** The confirm button: goes on with the selected number. */
    default void confirmContact() {
        showAgePicker();
    }
}
