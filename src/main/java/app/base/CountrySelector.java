/*
 * Holds a selected country and reports each selection to an optional listener. The constructor
 * selects the given country or, failing that, the one the resolver detects. When neither exists,
 * nothing is selected and the listener is not called.
 */
package app.base;

import app.home2.CountryResolver;
import com.solvedor.com.data.model.Country;
import kotlin.jvm.internal.Intrinsics;

public class CountrySelector {

    public Country selectedCountry;

    /**
     * Set only when the constructor had to detect a country; it stays null when a country was
     * passed in.
     */
    public Country defaultCountry;

    public final CountryResolver countryRepository;

    /** The same resolver as countryRepository; its countries list is offered for selection. */
    public final CountryResolver countrySource;

    /**
     * May be null, in which case selections are only stored.
     */
    public OnCountrySelectedListener listener;

    public CountrySelector(CountryResolver countryResolver, OnCountrySelectedListener onCountrySelectedListener, Country country) {
        Country detectDefaultCountry;
        Intrinsics.checkNotNullParameter(countryResolver, "countryRepository");
        this.countryRepository = countryResolver;
        this.countrySource = countryResolver;
        this.listener = onCountrySelectedListener;
        // The detection result is kept as defaultCountry even when null, and the early return then
        // skips selection.
        if (country == null) {
            detectDefaultCountry = countryResolver.detectDefaultCountry();
            this.defaultCountry = detectDefaultCountry;
            if (detectDefaultCountry == null) {
                return;
            }
        } else {
            detectDefaultCountry = country;
        }
        selectOwn(detectDefaultCountry);
    }

    /**
     * The selection the constructor makes: this class's own, as a subclass's override may read
     * fields its constructor has not set yet (ButtonCountrySelector selects again afterwards).
     */
    private void selectOwn(Country country) {
        this.selectedCountry = country;
        OnCountrySelectedListener onCountrySelectedListener = this.listener;
        if (onCountrySelectedListener == null) {
            return;
        }
        onCountrySelectedListener.selectCountry(country);
    }

    /**
     * Selection used after construction; subclasses may override it to add view updates on top of
     * storing and notifying.
     */
    public void selectCountry(Country country) {
        this.selectedCountry = country;
        OnCountrySelectedListener onCountrySelectedListener = this.listener;
        if (onCountrySelectedListener == null) {
            return;
        }
        onCountrySelectedListener.selectCountry(country);
    }

    public interface OnCountrySelectedListener {
        void selectCountry(Country country);
    }
}
