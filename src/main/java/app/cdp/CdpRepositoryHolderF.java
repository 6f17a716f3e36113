/*
 * Keeps one CdpRepository reference, refusing a null repository in the constructor through
 * AbstractUntypedDecoder.checkParameterNotNull.
 */
package app.cdp;

import app.repository.CdpRepository;
import tp.AbstractUntypedDecoder;

public final class CdpRepositoryHolderF {
    public final CdpRepository repository;

    public CdpRepositoryHolderF(CdpRepository cdpRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(cdpRepository, "cdpRepository");
        this.repository = cdpRepository;
    }
}
