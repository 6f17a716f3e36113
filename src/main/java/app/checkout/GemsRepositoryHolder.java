/*
 * Holds a gems data source and forwards balance requests to it, passing the caller's continuation
 * straight through.
 */
package app.checkout;

import kotlin.coroutines.Continuation;
import tp.AbstractUntypedDecoder;
import app.payments.GemsDataSource;
import app.repository.GemsRepository;

public final class GemsRepositoryHolder {
    public final GemsDataSource gemsRepository;

    public GemsRepositoryHolder(GemsDataSource gemsRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(gemsRepository, "gemsRepository");
        this.gemsRepository = gemsRepository;
    }

    /**
     * The source must be a GemsRepository at runtime or the cast throws; whatever getGemsBalance
     * returns, suspension marker included, is passed back unchanged.
     */
    public final Object fetchGems(Continuation continuation) {
        return ((GemsRepository)gemsRepository).getGemsBalance(continuation);
    }
}
