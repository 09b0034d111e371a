/*
 * Abstract presenter for choosing one of a contact's phone numbers, adjusting its country, and
 * handing it to the subclass's callPhoneNumber. The constructor snapshots the contact's numbers
 * into an unmodifiable list of SentinelValue wrappers. selectedIndex marks the number to call, and
 * currentIndex marks the number whose country is being edited. attach must run before
 * showAgePicker so that an initial selectedIndex of -1 is replaced by a real index.
 */
package contacts;

import android.text.TextUtils;

import app.base.PresenterView;

import com.solvedor.com.data.model.Country;
import com.solvedor.com.data.model.home.PhoneContact;

import app.home2.CountryResolver;

import app.contacts.invite.AgeCategoryView;
import app.contacts.invite.PhoneNumbersView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import util.sentinel.SentinelValue;

import util.AppUtils;

public abstract class PhoneNumberPresenter<V extends PhoneNumbersView>
implements AgeCategoryView {
    public final List<SentinelValue<PhoneContact.PhoneNumber>> phoneNumbers;
    public final PhoneContact contact;
    public PhoneNumbersView view;
    /**
     * -1 means nothing has been chosen yet, and attach replaces it with a valid index.
     */
    public int selectedIndex;
    public int currentIndex;
    public final CountryResolver countryRepository;

    public PhoneNumberPresenter(CountryResolver countryRepository, int selectedIndex, PhoneNumbersView view, PhoneContact contact) {
        this.countryRepository = countryRepository;
        this.selectedIndex = selectedIndex;
        this.view = view;
        this.contact = contact;
        Set<PhoneContact.PhoneNumber> phoneNumberSet = this.contact.getPhoneNumbers();
        // The list follows the set's iteration order at construction time, and numbers added to
        // the set later are not included.
        ArrayList arrayList = new ArrayList(phoneNumberSet.size());
        for (PhoneContact.PhoneNumber phoneNumber : phoneNumberSet) {
            arrayList.add(new SentinelValue<PhoneContact.PhoneNumber>(phoneNumber));
        }
        List<SentinelValue<PhoneContact.PhoneNumber>> list = Collections.unmodifiableList(arrayList);
        this.phoneNumbers = list;
    }

    public abstract void callPhoneNumber(PhoneContact phoneContact, PhoneContact.PhoneNumber phoneNumber);

    @Override
    public void attach(PhoneNumbersView view) {
        this.view = view;
        if (this.phoneNumbers.size() > 1) {
            // With several numbers and no choice yet, the first number whose isSftyExists is true
            // is selected, or index 0 if none is; for example, if only the third of three numbers
            // has it, selectedIndex becomes 2.
            if (this.selectedIndex == -1) {
                List<SentinelValue<PhoneContact.PhoneNumber>> list = this.phoneNumbers;
                int n = AppUtils.sizeOrZero(list);
                int firstSftyIndex = 0;
                for (int i = 0; i < n; ++i) {
                    if (!list.get((int)i).value.isSftyExists()) continue;
                    firstSftyIndex = i;
                    break;
                }
                this.selectedIndex = firstSftyIndex;
            }
            PhoneNumbersView phoneNumbersView = this.view;
            phoneNumbersView.setNumbers(this.selectedIndex, this.phoneNumbers);
        } else {
            // With one number, that number is selected directly, and an empty list makes
            // phoneNumbers.get(0) throw, so the contact needs at least one number.
            if (this.selectedIndex == -1) {
                this.selectedIndex = 0;
            }
            PhoneNumbersView phoneNumbersView = this.view;
            phoneNumbersView.selectNumber(this.phoneNumbers.get(0));
        }
    }

    @Override
    public void setAgeIndex(int index) {
        this.currentIndex = index;
        // index must be valid for phoneNumbers, and it is remembered so that setAgeLabel edits the
        // same number.
        PhoneContact.PhoneNumber phoneNumber = this.phoneNumbers.get(index).value;
        CountryResolver countryResolver = this.countryRepository;
        Country country = countryResolver.findCountryByPhone(phoneNumber.getFullNumber());
        PhoneNumbersView phoneNumbersView = this.view;
        if (phoneNumbersView != null) {
            phoneNumbersView.setCountry(country);
        }
    }

    @Override
    public void setAgeLabel(String countryCode) {
        // Changes the country code on the number picked in setAgeIndex and asks the view to
        // refresh that position; the view must be attached, because it is used without a null
        // check.
        PhoneContact.PhoneNumber phoneNumber = this.phoneNumbers.get(this.currentIndex).value;
        phoneNumber.setCountryCode(countryCode);
        PhoneNumbersView phoneNumbersView2 = this.view;
        phoneNumbersView2.setNumberIndex(this.currentIndex);
    }

    @Override
    public void setAgeYears(int selectedYears) {
        PhoneNumbersView phoneNumbersView = this.view;
        if (phoneNumbersView != null) {
            // The view receives the previous selectedIndex before the new value is stored; for
            // example, with selectedIndex 0, setAgeYears(2) sends 0 to the view and leaves 2
            // selected.
            phoneNumbersView.setNumberIndex(this.selectedIndex);
        }
        this.selectedIndex = selectedYears;
    }

    @Override
    public void showAgePicker() {
        PhoneContact.PhoneNumber phoneNumber = this.phoneNumbers.get((int)this.selectedIndex).value;
        // A null or empty number shows the warning message instead of calling callPhoneNumber.
        if (!TextUtils.isEmpty(phoneNumber.getNumber())) {
            this.callPhoneNumber(this.contact, phoneNumber);
        } else {
            PresenterView presenterView = this.view;
            if (presenterView != null) {
                presenterView.showMessage("cd_warning_empty_phone_number");
            }
        }
    }

    /** Attaches the view: the name the subclasses override (same as attach). */
    public void attachView(V view) {
        attach(view);
    }

    @Override
    public void detach() {
        this.view = null;
    }
}
