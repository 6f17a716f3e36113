/*
 * Describes one payment option by id, name, code and status. It can be built from the decoder's
 * four-bit field mask, which must be complete, or directly from the four values with no mask.
 * Equality, hashing and printing use every field.
 */
package payment;

import kotlinx.serialization.Serializable;

@Serializable
public final class PaymentOptionDto {
   public static final PaymentOptionDtoCompanion Companion = new PaymentOptionDtoCompanion();
   public final long id;

   public final String name;

   public final String code;

   public final String status;

   public PaymentOptionDto(int seen, long id, String name, String code, String status) {
      super();
      // Bits 1, 2, 4 and 8 stand for id, name, code and status, so all four must be set.
      if (15 != (seen & 15)) {
         nu.f0_2.G0(seen, 15, PaymentOptionDtoSerializer.descriptor);
         throw null;
      } else {
         this.id = id;
         this.name = name;
         this.code = code;
         this.status = status;
      }
   }

   /**
    * This constructor takes no mask and is not called by the serializer, which always uses the
    * mask-checking constructor.
    */
   public PaymentOptionDto(long id, String name, String code, String status) {
      super();
      tp.d_2.s0(name, "name");
      tp.d_2.s0(code, "code");
      tp.d_2.s0(status, "status");
      this.id = id;
      this.name = name;
      this.code = code;
      this.status = status;
   }

   @Override
   public final String toString() {
      return "PaymentOptionDto(id=" + this.id + ", name=" + this.name + ", code=" + this.code + ", status=" + this.status + ")";
   }

   @Override
   public final int hashCode() {
      // Field order drives the hash: id comes first, then name and code through HashUtils.combine,
      // and status is added last.
      int result = Long.hashCode(this.id) * 31;
      int withName = fields.HashUtils.combine(this.name, result, 31);
      int withCode = fields.HashUtils.combine(this.code, withName, 31);
      // status must be non-null here, since its hashCode is called directly.
      return this.status.hashCode() + withCode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PaymentOptionDto)) {
         return false;
      } else {
         PaymentOptionDto that = (PaymentOptionDto)other;
         if (this.id != that.id) {
            return false;
         } else if (!tp.d_2.a0(this.name, that.name)) {
            return false;
         } else if (!tp.d_2.a0(this.code, that.code)) {
            return false;
         } else {
            return tp.d_2.a0(this.status, that.status);
         }
      }
   }
}
