/*
 * Two-step phone number change screen. The user first picks a country and types a number; a send
 * click posts a change request tagged 140. When that reply arrives, isCodeSent turns true and
 * updateViewState shows the confirmation code field; the next send click posts the code, tagged
 * 141. A 141 reply returns the assembled number to the caller and closes the screen. isCodeSent is
 * the state shared by onClick, onBackPressed and updateViewState. Country choice runs from the
 * country code field through CountrySelectionDialog to accept, then on to CountrySelector.
 */
package com.solvedor.com.presentation.view.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.agreement.DispatchingClickListener;
import app.authflow.ClickDispatcher;
import app.base.BaseActivity;
import app.base.CountrySelector;
import app.dialogs.Consumer;
import app.dialogs.CountrySelectionDialog;
import app.dispatch.DelayedRunnable;
import app.followme3.UserRepository;
import app.home2.GsonFactory;
import app.settings.account.ChangePasswordPhoneFocusListener;
import kotlin.LazyKt;

import com.google.gson.JsonObject;
import com.solvedor.com.R;
import com.solvedor.com.data.model.Country;
import com.solvedor.com.presentation.view.customview.AppCompatButtonCustom;
import com.solvedor.com.presentation.view.customview.AppCompatEditTextCustom;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class ChangePhoneNumberActivity extends BaseActivity implements Consumer {

    /**
     * Request tags matched in handleWebServiceResult: 140 goes with the phone change request, and
     * 141 with the code confirmation call.
     */
    private static final int STATUS_PHONE_RECEIVED = 140;
    private static final int STATUS_PHONE_CHANGED = 141;

    public static final int DEFAULT_CODE = 0;
    /**
     * Built on the first send as the country code text followed by the typed number, for example
     * "+1" and "5550100" give "+15550100". It is returned to the caller on success and reset to
     * null when the screen steps back to phone entry.
     */
    public String fullPhoneNumber;

    public AppCompatEditText countryCodeEditText;
    public AppCompatEditTextCustom phoneEditText;
    public CountrySelector countryHelper;
    public AppCompatButtonCustom sendButton;
    public TextView descriptionView;
    public View lockView;
    public AppCompatEditTextCustom confirmCodeEditText;
    /**
     * False while the user is entering the number, true once the phone change reply arrived;
     * onClick and onBackPressed branch on it.
     */
    public boolean isCodeSent;
    /**
     * The UserRepository is resolved from Koin through PhoneRepositoryProvider only on the first
     * send click, not when the activity is created.
     */
    public final Lazy phoneRepository = LazyKt.lazy(3, new PhoneRepositoryProvider(this, null, null));

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_number);
        setupToolbar(R.id.toolbar_main_material_layout, getStringProvider().getString("st_phone_title"));
        BaseActivity.setBackArrowVisibleDefault(this, false, 1, null);

        countryCodeEditText = findViewById(R.id.activity_change_phone_number_country_code);
        countryCodeEditText.setOnClickListener(new DispatchingClickListener(this, 29));

        phoneEditText = findViewById(R.id.activity_change_phone_number_phone);
        // The phone field and the code field share one watcher, so the send button follows
        // whichever field changed last: any text enables it, an empty field disables it.
        phoneEditText.addTextChangedListener(phoneTextWatcher);

        confirmCodeEditText = findViewById(R.id.activity_change_phone_number_confirm_code);
        confirmCodeEditText.addTextChangedListener(phoneTextWatcher);
        confirmCodeEditText.setOnFocusChangeListener(new ChangePasswordPhoneFocusListener(this, 1));

        descriptionView = findViewById(R.id.activity_change_phone_number_descr);
        lockView = findViewById(R.id.activity_change_phone_number_view_lock);

        sendButton = findViewById(R.id.activity_change_phone_number_button);
        sendButton.setOnClickListener(new ClickDispatcher(this, 22));

        // Supplies the country selection listener as parameter for the country helper
        final class CountryHelperProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return a5.c_2.G(countrySelectedListener, null);
            }

            public CountryHelperProvider() {
                super(0);
            }
        }
        // The provider hands countrySelectedListener to the CountrySelector as a Koin parameter;
        // that field is initialised during construction, so it is already set when onCreate runs.
        CountryHelperProvider parametersProvider = new CountryHelperProvider();
        countryHelper = (CountrySelector) ComponentCallbackExtKt.getKoin(this).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CountrySelector.class), null, parametersProvider);
    }

    @Override
    public void handleWebServiceResult(final int requestCode, final Bundle extras) {
        super.handleWebServiceResult(requestCode, extras);

        int code = requestCode;
        // A 140 reply moves the screen to the code step; a 141 reply ends the flow; any other code
        // only reaches the base class.
        if (code != STATUS_PHONE_RECEIVED) {
            if (code == STATUS_PHONE_CHANGED) {
                clearState();

                // The result carries the number exactly as assembled in onClick, under the key
                // "extra_phone".
                Intent resultData = new Intent();
                resultData.putExtra("extra_phone", fullPhoneNumber);
                setResult(RESULT_OK, resultData);
                finish();
            }
        } else {
            clearState();
            isCodeSent = true;
            updateViewState();
        }
    }

    /**
     * Renders the step chosen by isCodeSent.
     */
    public final void updateViewState() {
        if (isCodeSent) {
            lockView.setVisibility(View.VISIBLE);

            descriptionView.setText(getStringProvider().getString("st_phone_descr_code"));
            confirmCodeEditText.setVisibility(View.VISIBLE);
            // Clearing the code field fires the shared watcher with empty text, which disables
            // send until a code is typed.
            confirmCodeEditText.setText("");
            // Runs on the main looper 250 ms later, after the code field has been made visible.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 13), 250);
        } else {
            // Going back re-enables send, which the cleared code field had disabled, and drops the
            // stored number so the next send rebuilds it from the fields.
            if (!TextUtils.isEmpty(fullPhoneNumber)) {
                sendButton.setEnabled(true);
                fullPhoneNumber = null;
            }
            lockView.setVisibility(View.GONE);
            confirmCodeEditText.setVisibility(View.GONE);
            descriptionView.setText(getStringProvider().getString("st_phone_descr_phone"));
        }
    }

    @Override
    public void onBackPressed() {
        // From the code step, back returns to phone entry instead of leaving the screen.
        if (isCodeSent) {
            isCodeSent = false;
            updateViewState();
        } else {
            hideSoftKeyboard(getCurrentFocus());
            super.onBackPressed();
        }
    }

    @Override
    public void accept(final Object item) {
        final Country country = (Country) item;
        // The tag matches the one used when the dialog is shown in onClick; the dialog is
        // dismissed even when no country came back, and a null country leaves the current
        // selection as it is.
        final Fragment dialog = getSupportFragmentManager().findFragmentByTag("COUNTRIES_DIALOG");
        if (dialog instanceof DialogFragment) {
            DialogFragment fragment = (DialogFragment) dialog;

            fragment.dismiss();
        }
        if (country != null) {
            countryHelper.selectCountry(country);
        }
    }

    public final void onClick(final View view) {
        final int id = view.getId();
        // Any click that is neither the send button nor the country code field does nothing.
        if (id != R.id.activity_change_phone_number_button) {
            if (id == R.id.activity_change_phone_number_country_code) {
                final Country selectedCountry = countryHelper.selectedCountry;
                final String title = getStringProvider().getString("choose_country_first");
                final List countries = countryHelper.countrySource.countries;

                // The country list is copied into a new ArrayList for the dialog, which also
                // receives the current selection so it can show it.
                CountrySelectionDialog.newInstance(selectedCountry, title, new ArrayList<>(countries)).show(getSupportFragmentManager(), "COUNTRIES_DIALOG");
            }
            return;
        }

        if (isCodeSent) {
            // Only emptiness is checked; the code is sent as typed.
            final String code = String.valueOf((Object) confirmCodeEditText.getText());
            if (TextUtils.isEmpty((CharSequence) code)) {
                showSnackbar(getStringProvider().getString("please_fill_in_all_required_fields"));
            } else {
                // The progress state is posted before the request; handleWebServiceResult calls
                // clearState on both handled replies.
                BaseActivity.postProgressState(this, 0, false, 3, null);

                final UserRepository repository = (UserRepository) this.phoneRepository.getValue();
                final JsonObject body = GsonFactory.createRequestBody(repository);
                body.addProperty(repository.confirmCodeKey, code);
                androidx.fragment.app.l_2.n(STATUS_PHONE_CHANGED, repository.api.confirmPhoneCode(body));
            }
        } else {
            final String country = String.valueOf((Object) countryCodeEditText.getText());
            final String phone = String.valueOf((Object) phoneEditText.getText());
            // Only the number is required; an empty country code still passes and is simply
            // prefixed as an empty string.
            if (TextUtils.isEmpty((CharSequence) phone)) {
                showSnackbar(getStringProvider().getString("please_fill_in_all_required_fields"));
            } else {
                BaseActivity.postProgressState(this, 0, false, 3, null);

                fullPhoneNumber = country + phone;
                final UserRepository repository = (UserRepository) this.phoneRepository.getValue();
                final String phoneNumber = fullPhoneNumber;
                final JsonObject body = GsonFactory.createRequestBody(repository);
                body.addProperty(repository.phoneKey, phoneNumber);
                // Tagged 140 so the reply switches the screen to the code step.
                repository.requestPhoneChange(body, STATUS_PHONE_RECEIVED);
            }
        }
    }

    public final TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        }

        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            sendButton.setEnabled((s.length() > 0));
        }

        @Override
        public void afterTextChanged(final Editable s) {
        }
    };
    public final CountrySelector.OnCountrySelectedListener countrySelectedListener = new CountrySelector.OnCountrySelectedListener() {
        @Override
        public void selectCountry(final Country country) {
            // The country prefix is shown with a leading "+", and this text becomes the start of
            // fullPhoneNumber on the next send.
            final String countryCode = "+" + country.getPrefix();

            countryCodeEditText.setText(countryCode);
            phoneinput.PhoneInputs.applyCountry(phoneEditText, country);
        }
    };
}
