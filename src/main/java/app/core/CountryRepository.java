/*
 * Holds the CountryDao as a public final field and does nothing else.
 */
package app.core;

import app.dao.CountryDao;

public final class CountryRepository {
   public final CountryDao countryDao;

   public CountryRepository(CountryDao countryDao) {
      this.countryDao = countryDao;
   }

}
