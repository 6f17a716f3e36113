/*
 * Immutable value made of a name, two flags and an optional PaymentOptionEntity, serialized
 * through ExtraPaymentChannelInfoSerializer. Deserialization uses the constructor that also takes
 * a field mask and rejects incomplete input. equals, hashCode and toString all cover the same four
 * fields.
 */
package app.prefs;

import app.payment2.PaymentOptionEntity;

@kotlinx.serialization.Serializable
public final class ExtraPaymentChannelInfoEntity {
   public static final ExtraPaymentChannelInfoCompanion Companion = new ExtraPaymentChannelInfoCompanion();
   /** The serializer, for Kotlin callers (ExtraPaymentChannelInfoEntity.serializer()). */
   public static kotlinx.serialization.KSerializer<ExtraPaymentChannelInfoEntity> serializer() { return ExtraPaymentChannelInfoSerializer.INSTANCE; }
   public final boolean isCapitecPay;
   public final boolean isGems;
   public final String name;
   public final PaymentOptionEntity paymentOption;

   /**
    * seenFields needs all four low bits set, one per field: 1 name, 2 isGems, 4 isCapitecPay, 8
    * paymentOption. Example: 11, with isCapitecPay missing, gives 11 & 15 = 11, which is not 15,
    * so the fields are never assigned.
    */
   public ExtraPaymentChannelInfoEntity(int seenFields, String name, boolean isGems, boolean isCapitecPay, PaymentOptionEntity paymentOption) {
      if (15 != (seenFields & 15)) {
         nu.f0_2.G0(seenFields, 15, ExtraPaymentChannelInfoSerializer.descriptor);
         // Construction cannot finish on this path: if the call above returns, throw null raises a
         // NullPointerException.
         throw null;
      } else {
         this.name = name;
         this.isGems = isGems;
         this.isCapitecPay = isCapitecPay;
         this.paymentOption = paymentOption;
      }
   }

   public ExtraPaymentChannelInfoEntity(String name, boolean isGems, boolean isCapitecPay, PaymentOptionEntity paymentOption) {
      super();
      this.name = name;
      this.isGems = isGems;
      this.isCapitecPay = isCapitecPay;
      this.paymentOption = paymentOption;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof ExtraPaymentChannelInfoEntity)) {
         return false;
      } else {
         ExtraPaymentChannelInfoEntity other = (ExtraPaymentChannelInfoEntity)obj;
         // Fields are checked in declaration order, and the first mismatch returns false.
         if (!tp.d_2.a0(this.name, other.name)) {
            return false;
         } else if (this.isGems != other.isGems) {
            return false;
         } else if (this.isCapitecPay != other.isCapitecPay) {
            return false;
         } else {
            return tp.d_2.a0(this.paymentOption, other.paymentOption);
         }
      }
   }

   public int hashCode() {
      // name is dereferenced directly, so it must not be null.
      int hash = this.name.hashCode() * 31;
      int withGems = sp.l_2.f(this.isGems, hash, 31);
      int withCapitecPay = sp.l_2.f(this.isCapitecPay, withGems, 31);
      PaymentOptionEntity option = this.paymentOption;
      // A null paymentOption contributes 0 instead of calling hashCode.
      return withCapitecPay + (option == null ? 0 : option.hashCode());
   }

   public String toString() {
      return "ExtraPaymentChannelInfoEntity(name=" + this.name + ", isGems=" + this.isGems + ", isCapitecPay=" + this.isCapitecPay + ", paymentOption=" + this.paymentOption + ")";
   }
}
