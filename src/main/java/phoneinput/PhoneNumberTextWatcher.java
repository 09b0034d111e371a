package phoneinput;

import android.text.Editable;
import android.text.TextWatcher;

import com.solvedor.com.data.model.home.PhoneContact;

/**
 * Keeps an editable phone row's number in step with its field: every edit is written back to the
 * PhoneNumber (country code untouched).
 */
public final class PhoneNumberTextWatcher implements TextWatcher {
    public final PhoneContact.PhoneNumber phoneNumber;

    public PhoneNumberTextWatcher(PhoneContact.PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        phoneNumber.setNumber(s == null ? null : s.toString());
    }
}
