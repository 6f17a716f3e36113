/*
 * Returns the shared PaymentMethodTypeDtoSerializer instance for PaymentMethodTypeDto.
 */
package payment;

import kotlinx.serialization.KSerializer;

public final class PaymentMethodTypeDtoCompanion {
   public final KSerializer serializer() {
      return PaymentMethodTypeDtoSerializer.INSTANCE;
   }
}
