/*
 * Display contract for the phone-number screen, driven by an AgeCategoryView presenter. The
 * presenter pushes a number list with its selected index, a label, a country and a formatted
 * number, and can clear the list or select one entry.
 */
package app.contacts.invite;

import com.solvedor.com.data.model.Country;
import com.solvedor.com.data.model.home.PhoneContact;

import java.util.List;

import app.base.PresenterView;

import util.sentinel.SentinelValue;

public interface PhoneNumbersView extends PresenterView<AgeCategoryView> {

    void setNumbers(int index, List<SentinelValue<PhoneContact.PhoneNumber>> list);

    void showNumberLabel(String label);

    void setNumberIndex(int index);

    void clearNumbers();

    void selectNumber(SentinelValue<PhoneContact.PhoneNumber> sentinelValue);

    void setCountry(Country country);

    void showNumberFormat(String number, String format);

    /** Opens the screen of a navigation command (the same as showDetails). */
    default void navigate(app.navigation2.EventVisitable command) {
        // showDetails is not declared here, so it comes from PresenterView; navigate only forwards
        // the command to it.
        showDetails(command);
    }
}
