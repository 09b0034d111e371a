/*
 * Collects a new trustee's name and phone number, sends an SMS invite through TrusteeRepository,
 * and returns the created Trustee to the caller. A country selector from Koin is tied to the
 * country button and updates the phone prefix and phone field. The send button checks both names
 * and starts the invite. The server reply arrives in handleWebServiceResult as request 49, which
 * may send the confirmation SMS, then sets the result and finishes.
 */
package com.solvedor.com.presentation.view.trustees;

import app.provision.c_2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.base.BaseActivity;
import app.base.ButtonCountrySelector;
import app.base.CountrySelector;
import app.followme3.TrusteeRepository;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.solvedor.com.R;
import com.solvedor.com.data.model.Country;
import com.solvedor.com.data.model.followme.Trustee;
import com.solvedor.com.data.model.response.NewTrusteeResponse;
import com.solvedor.com.domain.model.Contact;
import com.solvedor.com.presentation.view.customview.CombinedButtonSimple;

import j7.DeviceMessageManager;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class NewTrusteeActivity extends BaseActivity implements View.OnClickListener {

    public EditText firstNameEdit;
    public EditText lastNameEdit;
    public EditText phoneNumberEdit;
    public CombinedButtonSimple countryButton;
    public TextView phoneCodeText;
    public final Lazy viewModel$delegate;
    public Trustee trustee;
    /**
     * Phone and confirm URL of the returned trustee, kept only when both are present.
     */
    public String trusteePhone;
    public String trusteeCode;

    public NewTrusteeActivity() {
        super();

        // Resolves TrusteeRepository from Koin's root scope the first time it is used.
        viewModel$delegate = LazyKt.lazy(new TrusteeViewModelProvider(this, null, null));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_trustee);
        setupToolbar(R.id.toolbar_main_layout, getStringProvider().getString("add_new_trustee"));

        View viewById = findViewById(R.id.activity_new_trustee_et_first_name);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(R.id.activi…ew_trustee_et_first_name)");
        firstNameEdit = (EditText) viewById;

        View viewById2 = findViewById(R.id.activity_new_trustee_et_last_name);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(R.id.activi…new_trustee_et_last_name)");
        lastNameEdit = (EditText) viewById2;

        View viewById3 = findViewById(R.id.edit_text_phone_number);
        Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(R.id.edit_text_phone_number)");
        phoneNumberEdit = (EditText) viewById3;

        View viewById4 = findViewById(R.id.edit_text_phone_number_prefix);
        Intrinsics.checkNotNullExpressionValue(viewById4, "findViewById(R.id.edit_text_phone_number_prefix)");
        phoneCodeText = (TextView) viewById4;

        View viewById5 = findViewById(R.id.activity_new_trustee_cbs_country);
        Intrinsics.checkNotNullExpressionValue(viewById5, "findViewById(R.id.activi…_new_trustee_cbs_country)");
        countryButton = (CombinedButtonSimple) viewById5;

        // Must come after countryButton is set, because ParamsProvider reads that field when Koin
        // builds the selector.
        ButtonCountrySelector countrySelector = (ButtonCountrySelector) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).get_scopeRegistry().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(ButtonCountrySelector.class), null, new ParamsProvider());

        Button viewById6 = findViewById(R.id.activity_new_trustee_btn_send);
        viewById6.setOnClickListener(this);
    }

    @Override
    public void handleWebServiceResult(int requestCode, Bundle extras) {
        Intrinsics.checkNotNullParameter(extras, "extras");
        super.handleWebServiceResult(requestCode, extras);

        // Only the reply to request 49 is handled here; the super call has already seen every
        // reply.
        if (requestCode != 49) return;

        NewTrusteeResponse extra = (NewTrusteeResponse) extras.getSerializable("extra_response");

        // Throws if the reply has no response object.
        Intrinsics.checkNotNull(extra);

        // With no trustees in the reply nothing more happens, and the screen stays open.
        if (extra.getTrustees() != null && !extra.getTrustees().isEmpty()) {
            trustee = (Trustee) extra.getTrustees().get(0);
            // The SMS goes out only when the trustee has both a confirm URL and a phone.
            if (trustee.getConfirmUrl() != null && trustee.getPhone() != null) {
                trusteePhone = trustee.getPhone();
                trusteeCode = trustee.getConfirmUrl();
                int result = DeviceMessageManager.getInstance().sendSms(this, trusteePhone, trusteeCode);
                // A result of -1 returns without setting a result or finishing. A result of 0
                // shows a snackbar and the flow continues.
                if (result == -1) return;
                if (result == 0) {
                    showSnackbar(getStringProvider().getString("device_can_not_send_sms"));
                }
            }
            String firstName = firstNameEdit.getText().toString();
            String lastName = lastNameEdit.getText().toString();
            Trustee trustee0 = this.trustee;
            Intrinsics.checkNotNull(trustee0);
            // The display name is rebuilt from the form, for example "Ann" and "Lee" give "Ann
            // Lee".
            trustee0.setDisplayName(firstName + " " + lastName);
            Intent intent = new Intent(this, ContactsActivity.class);
            intent.putExtra("extra_trustee", this.trustee);
            // -1 equals RESULT_OK, which ContactsActivity checks for request 32760.
            setResult(-1, intent);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        if (v.getId() != R.id.activity_new_trustee_btn_send) return;
        CharSequence textView0 = firstNameEdit.getText();
        boolean firstNameEmpty = TextUtils.isEmpty(textView0);
        CharSequence textView1 = lastNameEdit.getText();
        boolean lastNameEmpty = TextUtils.isEmpty(textView1);

        // Both name fields must be non-empty; the phone number is not checked.
        if (!firstNameEmpty && !lastNameEmpty) {
            Contact contact = new Contact();

            CharSequence firstName = firstNameEdit.getText().toString();
            contact.setFirstName((String) firstName);

            String lastName = lastNameEdit.getText().toString();
            contact.setLastName(lastName);

            CharSequence phoneCode = phoneCodeText.getText();

            Editable phone = phoneNumberEdit.getText();
            // Concatenates prefix and number as text, for example "+1" and "5550100" give
            // "+15550100".
            contact.setPhone("" + phoneCode + phone);

            BaseActivity.postProgressState(this, 0, false, 3, null);
            ((TrusteeRepository) viewModel$delegate.getValue()).inviteBySms(contact, null);
        } else {
            String error = getStringProvider().getString("fill_contact_info");
            showSnackbar(error);
        }
    }

    /**
     * Called by the country selector; it updates the shown prefix and applies the country to the
     * phone input.
     */
    public final CountrySelector.OnCountrySelectedListener countrySelectListener =
            new CountrySelector.OnCountrySelectedListener() {
                @Override
                public void selectCountry(Country countryItem) {
                    // For a country whose prefix is 44 this shows "+44".
                    String prefix = "+" + countryItem.getPrefix();
                    phoneCodeText.setText(prefix);
                    phoneinput.PhoneInputs.applyCountry(phoneNumberEdit, countryItem);
                }
            };

    private class ParamsProvider extends Lambda implements Function0 {

        public ParamsProvider() {
            super(0);
        }

        @Override
        public Object invoke() /*ParametersHolder*/ {
            // Gives the selector the country button and the listener in this order, as its Koin
            // definition parameters.
            return org.koin.core.parameter.DefinitionParametersKt.parametersOf(new Object[]{countryButton, countrySelectListener});
        }
    }

}
