/*
 * Forwards a country picked in the CountrySelector to AuthViewModel.setCountry, which stores it on
 * the held AuthUser and publishes it again.
 */
package auth;

import app.base.CountrySelector;
import com.solvedor.com.data.model.Country;

public final class CountrySelectionListener implements CountrySelector.OnCountrySelectedListener {

    public final AuthViewModel viewModel;

    public CountrySelectionListener(AuthViewModel vm) {
        this.viewModel = vm;
    }

    @Override
    public void selectCountry(Country country) {
        viewModel.setCountry(country);
    }
}
