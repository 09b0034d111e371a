/*
 * Presents a contact's phone numbers and requires an age category before a number can be acted on.
 * The constructor starts the contact as ADULT with no birthday. setAgeCategory writes the category
 * and birthday into the presenter's contact and shows the category's label, and callPhoneNumber
 * either opens the add-rights screen or shows a warning key. After detach, every method does
 * nothing.
 */
package app.device.details;

import app.contacts.invite.PhoneNumbersView;
import app.home2.CountryResolver;
import app.navigation2.OpenScreenWithData;
import app.navigation2.OpenUserAddRights;
import com.solvedor.com.data.model.home.AgeCategory;
import com.solvedor.com.data.model.home.PhoneContact;
import contacts.PhoneNumberPresenter;
import org.joda.time.DateTime;

public class ContactAgeCategoryPresenter extends PhoneNumberPresenter {
    public ContactAgeCategoryPresenter(CountryResolver iCountryRepository, int i, PhoneNumbersView contactsView, PhoneContact contact) {
        super(iCountryRepository, i, contactsView, contact);
        // This calls the overridden setAgeCategory below, so the label appears only if view is
        // already non-null at this point.
        setAgeCategory(AgeCategory.ADULT, null);
    }

    @Override // contacts.PhoneNumberPresenter
    public void callPhoneNumber(PhoneContact contact, PhoneContact.PhoneNumber phoneNumber) {
        if (this.view != null) {
            // The check reads the contact passed in as an argument, not the presenter's own
            // contact field.
            if (contact.getAgeCategory() != null) {
                this.view.showDetails(new OpenUserAddRights(contact, phoneNumber));
            } else {
                this.view.showMessage("cd_warning_age_category_not_set");
            }
        }
    }

    @Override // contacts.PhoneNumberPresenter
    public void setAgeCategory(AgeCategory ageCategory, DateTime dateTime) {
        this.contact.setAgeCategory(ageCategory);
        this.contact.setBirthday(dateTime);
        // The category is read back from the contact, so the label shows what the contact actually
        // stored.
        AgeCategory ageCategory2 = this.contact.getAgeCategory();
        if (this.view != null && ageCategory2 != null) {
            this.view.showNumberLabel(ageCategory2.getLocalizedKey());
        }
    }

    @Override // contacts.PhoneNumberPresenter
    public void hideAgePicker() {
        if (this.view != null) {
            ((PhoneNumbersView) this.view).showDetails(new OpenScreenWithData(this.contact, 0));
        }
    }

    @Override // presenter.PresenterContract
    public void detach() {
        // Clearing the view turns every later call on this presenter into a no-op.
        this.view = null;
    }
}
