/*
 * Holds a CDP repository in a public final field, checked with checkParameterNotNull at
 * construction.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;

public final class CdpGateway {
   public final app.repository.CdpRepository cdpRepository;

   public CdpGateway(app.repository.CdpRepository cdpRepository) {
      AbstractUntypedDecoder.checkParameterNotNull(cdpRepository, "cdpRepository");
      this.cdpRepository = cdpRepository;
   }
}
