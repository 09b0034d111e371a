/*
 * Country selector bound to a CombinedButtonSimple. A click opens a CountryPickerDialog built over
 * the resolver's country DAO, and a picked country comes back through the dialog's listener. Each
 * selection stores the country and notifies the listener, then copies the title and icon onto the
 * button and redraws it.
 */
package app.base;

import android.content.Context;

import app.authflow.ClickDispatcher;
import app.dialogs.CountryPickerDialog;
import app.dispatch.CallbackDispatcher2;
import app.home2.CountryResolver;
import com.solvedor.com.data.model.Country;
import com.solvedor.com.presentation.view.customview.CombinedButtonSimple;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonCountrySelector extends CountrySelector {

    public final CombinedButtonSimple button;

    public final CountryPickerDialog countryPickerDialog;

    /**
     * Kept alongside the button's own enabled state; setEnabled sets both together.
     */
    public boolean selectionEnabled;

    public ButtonCountrySelector(Context context, CountryResolver countryResolver, CombinedButtonSimple combinedButtonSimple, OnCountrySelectedListener onCountrySelectedListener) {
        // Given no country, the base constructor detects a default and selects it with its own
        // method before button is set. The default is selected again below so the button shows it,
        // which means the listener hears it both times.
        super(countryResolver, onCountrySelectedListener, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(countryResolver, "countryRepository");
        Intrinsics.checkNotNullParameter(combinedButtonSimple, "button");
        this.button = combinedButtonSimple;
        this.countryPickerDialog = new CountryPickerDialog(context, countryResolver.countryDao);
        this.selectionEnabled = true;
        combinedButtonSimple.setOnClickListener(new ClickDispatcher(this, 4));
        this.countryPickerDialog.listener = new CallbackDispatcher2(this, 16);
        Country country = this.defaultCountry;
        if (country == null) {
            return;
        }
        selectCountry(country);
    }

    @Override
    public void selectCountry(Country country) {
        this.selectedCountry = country;
        CountrySelector.OnCountrySelectedListener onCountrySelectedListener = this.listener;
        if (onCountrySelectedListener != null) {
            onCountrySelectedListener.selectCountry(country);
        }
        // A null title or icon URL leaves the button's previous text or image in place.
        String str = country.title;
        if (str != null) {
            this.button.setText(str);
        }
        if (country.getIconUrl() != null) {
            this.button.setImage(country.getIconUrl());
        }
        this.button.invalidate();
    }

    /** Whether tapping the button opens the country picker. */
    public boolean isEnabled() {
        return this.selectionEnabled;
    }

    /** Allows or blocks choosing another country; the button shows the same state. */
    public void setEnabled(boolean enabled) {
        this.selectionEnabled = enabled;
        this.button.setEnabled(enabled);
    }

    /** The picker dialog a click on the button opens. */
    public CountryPickerDialog getCountryPopup() {
        return this.countryPickerDialog;
    }
}
