/*
 * Holds a single CdpRepository, rejecting a null repository at construction via
 * AbstractUntypedDecoder.checkParameterNotNull.
 */
package app.cdp;

import app.repository.CdpRepository;
import tp.AbstractUntypedDecoder;

public final class CdpRepositoryHolderE {
    public final CdpRepository repository;

    public CdpRepositoryHolderE(CdpRepository cdpRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(cdpRepository, "cdpRepository");
        this.repository = cdpRepository;
    }
}
