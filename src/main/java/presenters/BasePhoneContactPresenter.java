package presenters;

import android.text.TextUtils;

import com.solvedor.com.data.model.Country;
import com.solvedor.com.data.model.home.PhoneContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.contacts.invite.AgeCategoryView;
import app.contacts.invite.PhoneNumbersView;
import app.core.CountryRepository;
import contactviews.PhoneContactView;
import util.sentinel.SentinelValue;

/**
 * Presents a phone contact's numbers for choosing the one to add (as contacts.PhoneNumberPresenter,
 * with the countries read from CountryRepository). The confirm action hands the chosen number to
 * callPhoneNumber. A selectedIndex of -1 means no number has been chosen yet.
 */
public abstract class BasePhoneContactPresenter implements AgeCategoryView {
    public final CountryRepository countryRepository;
    public final PhoneContact contact;
    public final List<SentinelValue<PhoneContact.PhoneNumber>> phoneNumbers;
    public int selectedIndex;
    public int currentIndex;
    public PhoneContactView attachedView;
    /** Read from the country DAO on first use. */
    public List<Country> countries;

    public BasePhoneContactPresenter(CountryRepository countryRepository, int selectedIndex,
                                     PhoneNumbersView view, PhoneContact contact) {
        this.countryRepository = countryRepository;
        this.selectedIndex = selectedIndex;
        this.attachedView = PhoneContactView.of(view);
        this.contact = contact;
        ArrayList<SentinelValue<PhoneContact.PhoneNumber>> list = new ArrayList<>(contact.getPhoneNumbers().size());
        for (PhoneContact.PhoneNumber phoneNumber : contact.getPhoneNumbers()) {
            list.add(new SentinelValue<PhoneContact.PhoneNumber>(phoneNumber));
        }
        this.phoneNumbers = Collections.unmodifiableList(list);
    }

    public abstract void callPhoneNumber(PhoneContact contact, PhoneContact.PhoneNumber number);

    /** Attaches the view: the name the subclasses override. */
    public void attachView(PhoneContactView view) {
        this.attachedView = view;
        // With several numbers, an unset index defaults to the first number of a Sfty user, or 0.
        if (phoneNumbers.size() > 1) {
            if (selectedIndex == -1) {
                int first = 0;
                for (int i = 0; i < phoneNumbers.size(); i++) {
                    if (phoneNumbers.get(i).value.isSftyExists()) {
                        first = i;
                        break;
                    }
                }
                selectedIndex = first;
            }
            view.setNumbers(selectedIndex, phoneNumbers);
        } else {
            // A single number is selected directly.
            if (selectedIndex == -1) {
                selectedIndex = 0;
            }
            view.selectNumber(phoneNumbers.get(0));
        }
    }

    @Override
    public void attach(PhoneNumbersView view) {
        attachView(PhoneContactView.of(view));
    }

    @Override
    public void detach() {
        attachedView = null;
    }

    /** The country whose prefix starts the phone (the plus dropped), or null. */
    public Country findCountryByPhone(String phone) {
        if (phone == null || TextUtils.isEmpty(phone) || !phone.matches("\\d+|\\+\\d+")) {
            return null;
        }
        if (countries == null) {
            countries = countryRepository.countryDao.findAll();
        }
        String digits = phone.replace("+", "");
        for (Country country : countries) {
            String prefix = country.getPrefix();
            if (prefix != null && digits.startsWith(prefix)) {
                return country;
            }
        }
        return null;
    }

    @Override
    public void setAgeIndex(int index) {
        // The country list is offered for the number at index; setAgeLabel then sets its code.
        currentIndex = index;
        PhoneContact.PhoneNumber phoneNumber = phoneNumbers.get(index).value;
        Country country = findCountryByPhone(phoneNumber.getFullNumber());
        if (attachedView != null) {
            attachedView.setCountry(country);
        }
    }

    @Override
    public void setAgeLabel(String countryCode) {
        phoneNumbers.get(currentIndex).value.setCountryCode(countryCode);
        if (attachedView != null) {
            attachedView.setNumberIndex(currentIndex);
        }
    }

    @Override
    public void setAgeYears(int position) {
        if (attachedView != null) {
            // The view refreshes the previously selected row before the selection moves.
            attachedView.setNumberIndex(selectedIndex);
        }
        selectedIndex = position;
    }

    @Override
    public void showAgePicker() {
        // Only a non-empty number is added; otherwise the empty-number warning key is shown.
        PhoneContact.PhoneNumber phoneNumber = phoneNumbers.get(selectedIndex).value;
        if (!TextUtils.isEmpty(phoneNumber.getNumber())) {
            callPhoneNumber(contact, phoneNumber);
        } else if (attachedView != null) {
            attachedView.showMessage("cd_warning_empty_phone_number");
        }
    }
}
