/*
 * Wraps a single Data payload under the field name data. GetPaymentMethodsResponseDtoSerializer
 * builds it from a decoded mask, and it is compared, hashed and printed by value.
 */
package payment;

import kotlinx.serialization.Serializable;

@Serializable
public final class GetPaymentMethodsResponseDto {
   public static final GetPaymentMethodsResponseDtoCompanion Companion = new GetPaymentMethodsResponseDtoCompanion();
   public final Data data;

   public GetPaymentMethodsResponseDto(int seen, Data data) {
      // Bit 0 records that data was decoded; a mask of 0 gives 0 & 1 = 0, and the throw stops
      // construction.
      if (1 != (seen & 1)) {
         nu.f0_2.G0(seen, 1, GetPaymentMethodsResponseDtoSerializer.descriptor);
         throw null;
      } else {
         this.data = data;
      }
   }

   @Override
   public final String toString() {
      return "GetPaymentMethodsResponseDto(data=" + this.data + ")";
   }

   @Override
   public final int hashCode() {
      // data must be non-null here, since its hashCode is called directly.
      return this.data.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GetPaymentMethodsResponseDto)) {
         return false;
      } else {
         GetPaymentMethodsResponseDto that = (GetPaymentMethodsResponseDto)other;
         return tp.d_2.a0(this.data, that.data);
      }
   }
}
