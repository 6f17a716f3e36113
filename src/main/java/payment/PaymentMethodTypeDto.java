/*
 * Describes one payment method type: a numeric id, two flags about saving and editing credentials,
 * and a code string. The constructor takes a four-bit mask from PaymentMethodTypeDtoSerializer and
 * stores the values only when all four fields were decoded. Equality, hashing and printing use
 * every field.
 */
package payment;

import kotlinx.serialization.Serializable;

@Serializable
public final class PaymentMethodTypeDto {
   public static final PaymentMethodTypeDtoCompanion Companion = new PaymentMethodTypeDtoCompanion();
   public final long id;
   public final boolean canSaveCredentials;
   public final boolean canEditCredential;
   public final String code;

   public PaymentMethodTypeDto(int seen, long id, boolean canSaveCredentials, boolean canEditCredential, String code) {
      // Bits 1, 2, 4 and 8 stand for id, canSaveCredentials, canEditCredential and code, and only
      // the full mask 15 passes.
      if (15 != (seen & 15)) {
         nu.f0_2.G0(seen, 15, PaymentMethodTypeDtoSerializer.descriptor);
         throw null;
      } else {
         this.id = id;
         this.canSaveCredentials = canSaveCredentials;
         this.canEditCredential = canEditCredential;
         this.code = code;
      }
   }

   @Override
   public final String toString() {
      return "PaymentMethodTypeDto(id=" + this.id + ", canSaveCredentials=" + this.canSaveCredentials + ", canEditCredential=" + this.canEditCredential + ", code=" + this.code + ")";
   }

   @Override
   public final int hashCode() {
      // Long.hashCode folds the high and low halves of the id, so id 5 gives 5, which becomes 155
      // after the multiply.
      int result = Long.hashCode(this.id) * 31;
      int withSave = hashing.BooleanHasher.hash(this.canSaveCredentials, result, 31);
      int withEdit = hashing.BooleanHasher.hash(this.canEditCredential, withSave, 31);
      // code must be non-null here, since its hashCode is called directly.
      return this.code.hashCode() + withEdit;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PaymentMethodTypeDto)) {
         return false;
      } else {
         PaymentMethodTypeDto that = (PaymentMethodTypeDto)other;
         if (this.id != that.id) {
            return false;
         } else if (this.canSaveCredentials != that.canSaveCredentials) {
            return false;
         } else if (this.canEditCredential != that.canEditCredential) {
            return false;
         } else {
            return tp.d_2.a0(this.code, that.code);
         }
      }
   }
}
