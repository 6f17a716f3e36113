package app.payment2;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link PaymentSummaryEntity} giving access to its serializer.
 */
public final class PaymentSummaryEntityCompanion {
   /**
    * Always returns the same shared serializer instance.
    */
   public final KSerializer serializer() {
      return PaymentSummaryEntitySerializer.INSTANCE;
   }
}
