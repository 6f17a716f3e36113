/*
 * Returns the shared PaymentOptionDtoSerializer instance for PaymentOptionDto.
 */
package payment;

import kotlinx.serialization.KSerializer;

public final class PaymentOptionDtoCompanion {
   public final KSerializer serializer() {
      return PaymentOptionDtoSerializer.INSTANCE;
   }
}
