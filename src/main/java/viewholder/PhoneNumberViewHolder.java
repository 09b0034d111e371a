/*
 * Binds an editable phone number row: country code and number fields, plus a checkbox.
 */
package viewholder;

import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.solvedor.com.R;
import com.solvedor.com.data.model.home.PhoneContact;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;

import app.base.BaseItem;
import app.base.ItemViewHolder;
import util.sentinel.SentinelValue;

public class PhoneNumberViewHolder extends ItemViewHolder {

    public AppCompatEditText countryCodeView;
    public AppCompatEditTextCustom phoneEditView;
    public AppCompatCheckBox phoneCheckBox;
    public TextWatcher phoneTextWatcher;

    public PhoneNumberViewHolder(View itemView) {
        super(itemView);
        countryCodeView = itemView.findViewById(R.id.et_country_code);
        phoneEditView = itemView.findViewById(R.id.et_phone_number);
        phoneCheckBox = itemView.findViewById(R.id.cb_checked);
    }

    @Override
    public void bind(BaseItem item) {
        // The item must be a SentinelValue whose data is a PhoneContact.PhoneNumber.
        PhoneContact.PhoneNumber phone = (PhoneContact.PhoneNumber) ((SentinelValue) item).data;
        countryCodeView.setText(phone.getCountryCode());
        // Both fields are enabled only when the number does not belong to an existing user, so
        // numbers of existing users appear read-only. The checkbox and the text watcher are left
        // untouched here.
        countryCodeView.setEnabled(!phone.isExistingUser());
        phoneEditView.setText(phone.getNumber());
        phoneEditView.setEnabled(!phone.isExistingUser());
    }
}
