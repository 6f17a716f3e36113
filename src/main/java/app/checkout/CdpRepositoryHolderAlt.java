/*
 * Same shape as CdpRepositoryHolder: one CdpRepository in a public final field, set once after a
 * not-null check.
 */
package app.checkout;

import app.repository.CdpRepository;
import tp.AbstractUntypedDecoder;

public final class CdpRepositoryHolderAlt {
    public final CdpRepository cdpRepository;

    public CdpRepositoryHolderAlt(CdpRepository cdpRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(cdpRepository, "cdpRepository");
        this.cdpRepository = cdpRepository;
    }
}
