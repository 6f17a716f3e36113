/*
 * Immutable kotlinx-serializable value with a productId, an alias, a default flag and a
 * string-to-string map. It is serialized by RecipientDtoSerializer, which the Companion factory
 * hands out. The public four-argument constructor is for callers. The seen-mask constructor is the
 * one RecipientDtoSerializer.deserialize calls, and it builds the object only when all four
 * elements were decoded.
 */
package recipient;

import kotlinx.serialization.internal.StringSerializer;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;

import nu.f0_2;

@kotlinx.serialization.Serializable
public final class UpdateRecipientDataDto {
   /**
    * Exposes RecipientDtoSerializer through a factory object rather than a nested companion class.
    */
   public static final RecipientDtoSerializerFactory Companion = new RecipientDtoSerializerFactory();
   /**
    * Only index 3 holds a serializer. RecipientDtoSerializer reads that entry for the map element
    * and never reads the null entries at 0 to 2.
    */
   public static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, new kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)};
   public final String alias;
   public final boolean defaultRecipient;
   public final Map productRecipientData;
   public final String productId;

   @Override
   public final String toString() {
      return "UpdateRecipientDataDto(productId=" + this.productId + ", alias=" + this.alias + ", defaultRecipient=" + this.defaultRecipient + ", productRecipientData=" + this.productRecipientData + ")";
   }

   @Override
   public final int hashCode() {
      // The hash starts from productId.hashCode() * 31, then folds in alias and defaultRecipient
      // and adds the map hash last. Map.hashCode sums the entry hashes, so entry order does not
      // affect it.
      int hash = this.productId.hashCode() * 31;
      hash = lw.b_2.l(this.alias, hash, 31);
      hash = sp.l_2.f(this.defaultRecipient, hash, 31);
      return this.productRecipientData.hashCode() + hash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof UpdateRecipientDataDto)) {
            return false;
         } else {
            UpdateRecipientDataDto that = (UpdateRecipientDataDto)other;
            if (!tp.d_2.a0(this.productId, that.productId)) {
               return false;
            } else if (!tp.d_2.a0(this.alias, that.alias)) {
               return false;
            } else if (this.defaultRecipient != that.defaultRecipient) {
               return false;
            } else {
               return tp.d_2.a0(this.productRecipientData, that.productRecipientData);
            }
         }
      } else {
         return true;
      }
   }

   public UpdateRecipientDataDto(String productId, String alias, LinkedHashMap productRecipientData, boolean defaultRecipient) {
      // productId and alias go to tp.d_2.s0, but the map does not. A null map therefore makes
      // hashCode throw NullPointerException.
      tp.d_2.s0(productId, "productId");
      tp.d_2.s0(alias, "alias");
      this.productId = productId;
      this.alias = alias;
      this.defaultRecipient = defaultRecipient;
      this.productRecipientData = productRecipientData;
   }

   // Used by the generated serializer; all four fields are required.
   public UpdateRecipientDataDto(int seen, String productId, String alias, Map productRecipientData, boolean defaultRecipient) {
      // Only the low four bits are checked, so seen 15 or 31 passes. 11 (defaultRecipient missing)
      // calls f0_2.G0 and then throw null, so no object is built.
      if (15 != (seen & 0xf)) {
         f0_2.G0(seen, 15, RecipientDtoSerializer.descriptor);
         throw null;
      }
      this.productId = productId;
      this.alias = alias;
      this.defaultRecipient = defaultRecipient;
      this.productRecipientData = productRecipientData;
   }
}
