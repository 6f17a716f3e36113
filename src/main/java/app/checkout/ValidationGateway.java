/*
 * Keeps the given validation repository as a public final field, after a checkParameterNotNull
 * call in the constructor.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;

public final class ValidationGateway {
   public final app.payments.ValidationRepository validationRepository;

   public ValidationGateway(app.payments.ValidationRepository validationRepository) {
      AbstractUntypedDecoder.checkParameterNotNull(validationRepository, "validationRepository");
      this.validationRepository = validationRepository;
   }
}
