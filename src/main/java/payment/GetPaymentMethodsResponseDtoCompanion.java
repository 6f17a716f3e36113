/*
 * Returns the shared GetPaymentMethodsResponseDtoSerializer instance for this response type.
 */
package payment;

import kotlinx.serialization.KSerializer;

public final class GetPaymentMethodsResponseDtoCompanion {
   public final KSerializer serializer() {
      return GetPaymentMethodsResponseDtoSerializer.INSTANCE;
   }
}
