package phoneinput;

import android.text.InputFilter;
import android.widget.EditText;

import com.solvedor.com.data.model.Country;

/**
 * Phone number fields: applyCountry limits the number field to the selected country's phone
 * length (no limit when the country has none).
 */
public final class PhoneInputs {
    private PhoneInputs() {
    }

    public static void applyCountry(EditText phoneField, Country country) {
        if (phoneField == null || country == null) {
            return;
        }
        Integer phoneLen = country.getPhoneLen();
        if (phoneLen != null && phoneLen > 0) {
            phoneField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(phoneLen)});
        } else {
            phoneField.setFilters(new InputFilter[0]);
        }
    }
}
