/*
 * Holds the validation repository in a public final field, checked with checkParameterNotNull when
 * constructed.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;

public final class ValidationAccessor {
   public final app.payments.ValidationRepository validationRepository;

   public ValidationAccessor(app.payments.ValidationRepository validationRepository) {
      AbstractUntypedDecoder.checkParameterNotNull(validationRepository, "validationRepository");
      this.validationRepository = validationRepository;
   }
}
