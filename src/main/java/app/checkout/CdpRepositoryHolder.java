/*
 * Wraps one CdpRepository in a public final field, set once after a not-null check on the
 * argument.
 */
package app.checkout;

import app.repository.CdpRepository;
import tp.AbstractUntypedDecoder;

public final class CdpRepositoryHolder {
    public final CdpRepository cdpRepository;

    public CdpRepositoryHolder(CdpRepository cdpRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(cdpRepository, "cdpRepository");
        this.cdpRepository = cdpRepository;
    }
}
