package app.installer;

import app.home2.CountryResolver;
import app.home2.LocalizedKeyResolver;
import com.solvedor.com.data.model.Country;

import java.util.List;

public final class CountryFormState {

    public final String chooseCountryFirstMessage;
    public final CountryResolver countryRepository;
    public final List<Country> countries;

    public CountryFormState(CountryResolver countryRepository, LocalizedKeyResolver stringRepository) {
        super();
        a5.c_2.p(countryRepository, "countryRepository");
        a5.c_2.p(stringRepository, "stringRepository");
        this.countryRepository = countryRepository;
        // Resolved once at construction; later changes in the string source are not picked up.
        this.chooseCountryFirstMessage = stringRepository.resolveKey("choose_country_first");
        // Holds the list reference the repository had at construction; a later reassignment of its
        // countries field is not seen here.
        this.countries = (List<Country>) this.countryRepository.countries;
    }
}
