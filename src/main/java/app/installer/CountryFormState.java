/*
 * Resolves the country form's inputs once, in the constructor. It keeps the country resolver under
 * two fields that point at the same object, the localized "choose_country_first" message, and the
 * resolver's countries list as it stands at construction. Both arguments must be non-null, or the
 * Kotlin checks throw before any field is read.
 */
package app.installer;

import app.home2.CountryResolver;
import app.home2.LocalizedKeyResolver;
import com.solvedor.com.data.model.Country;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CountryFormState {

    public final String chooseCountryFirstMessage;
    public final CountryResolver countryRepository;
    /** The country source the country picker starts from (the same object as countryRepository). */
    public final CountryResolver countryProvider;
    public final List<Country> countries;

    public CountryFormState(CountryResolver countryRepository, LocalizedKeyResolver stringRepository) {
        super();
        Intrinsics.checkNotNullParameter(countryRepository, "countryRepository");
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        this.countryRepository = countryRepository;
        this.countryProvider = countryRepository;
        this.chooseCountryFirstMessage = stringRepository.resolveKey("choose_country_first");
        this.countries = (List<Country>) this.countryRepository.countries;
    }
}
