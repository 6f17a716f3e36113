/*
 * Keeps the region repository passed in as a public final field, after checkParameterNotNull in
 * the constructor.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;

public final class CountryAccessor {
   public final app.repository.RegionRepository countryRepository;

   public CountryAccessor(app.repository.RegionRepository countryRepository) {
      AbstractUntypedDecoder.checkParameterNotNull(countryRepository, "countryRepository");
      this.countryRepository = countryRepository;
   }
}
