/*
 * Holds one CdpRepository in a final field, checked for null when constructed; no methods.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;
import app.repository.CdpRepository;

public final class CdpRepositoryHolder2 {
    public final CdpRepository cdpRepository;

    public CdpRepositoryHolder2(CdpRepository cdpRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(cdpRepository, "cdpRepository");
        this.cdpRepository = cdpRepository;
    }
}
