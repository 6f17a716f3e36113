/*
 * Stores the given region repository in a public final field, after checkParameterNotNull in the
 * constructor.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;

public final class CountryGateway {
   public final app.repository.RegionRepository countryRepository;

   public CountryGateway(app.repository.RegionRepository countryRepository) {
      AbstractUntypedDecoder.checkParameterNotNull(countryRepository, "countryRepository");
      this.countryRepository = countryRepository;
   }
}
