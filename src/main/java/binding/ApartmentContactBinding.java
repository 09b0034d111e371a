/*
 * Holds the views of the installer's apartment contact form as final fields, each set once by the
 * constructor. Four of them are stored twice: country code, phone, first name and last name each
 * sit under their long layout name and again under a short alias. Both names point to the same
 * view object, so reading or editing through either one reaches the same widget. getRoot returns
 * the ConstraintLayout at the top of the form.
 */
package binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;

/**
 * View binding of layout/new_linkup_fragment_create_apartment_contact (the installer's apartment
 * contact form). ApartmentContactFragment looks the views up and passes them in this order.
 */
public final class ApartmentContactBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout addressContainer;
    public final TextView fragmentCreateApartmentContactApartmentNumber;
    public final AppCompatEditText fragmentCreateApartmentContactCountryCode;
    public final AppCompatEditTextCustom fragmentCreateApartmentContactFirstName;
    public final AppCompatEditTextCustom fragmentCreateApartmentContactLastName;
    public final TextView fragmentCreateApartmentContactMduAddress;
    public final TextView fragmentCreateApartmentContactMduGroupName;
    public final AppCompatEditTextCustom fragmentCreateApartmentContactPhone;
    public final LinearLayout linearLayout6;
    public final AppCompatButtonCustom nextButton;
    public final RelativeLayout relativeLayout;

    /** The form fields under the names the submit click reads them by. */
    public final AppCompatEditText phoneCodeField;
    public final AppCompatEditTextCustom phoneField;
    public final AppCompatEditTextCustom firstNameField;
    public final AppCompatEditTextCustom lastNameField;

    /**
     * Several parameters share a type (four AppCompatEditTextCustom-or-compatible fields, three
     * TextViews, two LinearLayouts), so passing two of them in swapped order still compiles but
     * binds the wrong views; keep the order in step with the caller.
     */
    public ApartmentContactBinding(ConstraintLayout rootView, LinearLayout addressContainer, TextView apartmentNumber,
            AppCompatEditText countryCode, AppCompatEditTextCustom firstName, AppCompatEditTextCustom lastName,
            TextView mduAddress, TextView mduGroupName, AppCompatEditTextCustom phone, LinearLayout linearLayout,
            AppCompatButtonCustom nextButton, RelativeLayout relativeLayout) {
        this.rootView = rootView;
        this.addressContainer = addressContainer;
        this.fragmentCreateApartmentContactApartmentNumber = apartmentNumber;
        this.fragmentCreateApartmentContactCountryCode = countryCode;
        this.fragmentCreateApartmentContactFirstName = firstName;
        this.fragmentCreateApartmentContactLastName = lastName;
        this.fragmentCreateApartmentContactMduAddress = mduAddress;
        this.fragmentCreateApartmentContactMduGroupName = mduGroupName;
        this.fragmentCreateApartmentContactPhone = phone;
        this.linearLayout6 = linearLayout;
        this.nextButton = nextButton;
        this.relativeLayout = relativeLayout;
        // The aliases copy the same parameters as the long-named fields, so phoneCodeField is
        // fragmentCreateApartmentContactCountryCode, phoneField is
        // fragmentCreateApartmentContactPhone, and so on; changing which argument one of them
        // takes means changing its twin too.
        this.phoneCodeField = countryCode;
        this.phoneField = phone;
        this.firstNameField = firstName;
        this.lastNameField = lastName;
    }

    /**
     * Narrows ViewBinding's getRoot to ConstraintLayout and returns the first constructor argument
     * unchanged.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
