/*
 * Hands out the shared serializer instance for InitializeMultiInputPaymentRequestBodyDto through
 * serializer().
 */
package payment;

import kotlinx.serialization.KSerializer;

public final class InitializeMultiInputPaymentRequestBodyDtoCompanion {
   public KSerializer serializer() {
      return (KSerializer)InitializeMultiInputPaymentRequestBodyDtoSerializer.INSTANCE;
   }
}
