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
}
