/*
 * Wraps one RegionRepository, stored as countryRepository after a not-null check; the class adds
 * no other behavior.
 */
package app.checkout;

import app.repository.RegionRepository;
import tp.AbstractUntypedDecoder;

public final class CountryRepositoryHolder {
    public final RegionRepository countryRepository;

    public CountryRepositoryHolder(RegionRepository countryRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(countryRepository, "countryRepository");
        this.countryRepository = countryRepository;
    }
}
