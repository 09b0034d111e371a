/*
 * Starts HomeUserAddRightsActivity with a contact's age category, birthday, first and last name
 * and phone as extras, on top of all extras the calling activity was started with. One constructor
 * reads these five values from a PhoneContact plus a chosen phone number; the other reads them
 * from a Contact. In both cases the values are read at construction, so later changes to the
 * contact do not reach the command.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.solvedor.com.data.model.home.AgeCategory;
import com.solvedor.com.data.model.home.PhoneContact;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.presentation.view.home.activities.HomeUserAddRightsActivity;

import org.joda.time.DateTime;

public class OpenUserAddRights implements EventVisitable {

    public final AgeCategory ageCategory;
    public final DateTime birthday;
    public final String firstName;
    public final String lastName;
    public final String phone;

    /**
     * Here the phone comes from the separately passed PhoneNumber's full number, not from the
     * contact itself.
     */
    public OpenUserAddRights(PhoneContact contact, PhoneContact.PhoneNumber phoneNumber) {
        ageCategory = contact.getAgeCategory();
        birthday = contact.getBirthday();
        firstName = contact.getFirstName();
        lastName = contact.getLastName();
        phone = phoneNumber.getFullNumber();
    }

    public OpenUserAddRights(Contact contact) {
        this.ageCategory = contact.getAgeCategory();
        this.birthday = contact.getBirthday();
        this.firstName = contact.getFirstName();
        this.lastName = contact.getLastName();
        this.phone = contact.getPhone();
    }

    @Override
    public void navigate(Object activity) {
        Activity activity1 = (FragmentActivity) activity;
        Intent intent = new Intent(activity1, HomeUserAddRightsActivity.class);
        // The caller's extras are copied first, so the five puts below override any keys of the
        // same name that it carried.
        intent.putExtras(activity1.getIntent());
        intent.putExtra("extra_age_category", ageCategory);
        // Joda's DateTime is Serializable, so it is stored as a Serializable extra.
        intent.putExtra("extra_birthday", birthday);
        intent.putExtra("extra_first_name", firstName);
        intent.putExtra("extra_last_name", lastName);
        intent.putExtra("extra_phone", phone);
        activity1.startActivity(intent);
    }
}
