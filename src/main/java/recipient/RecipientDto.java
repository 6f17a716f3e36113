/*
 * Immutable kotlinx-serializable record with an id, a productId, a default flag, an alias and a
 * string-to-string map. Its Companion returns RecipientDtoGeneratedSerializer.INSTANCE. The only
 * constructor takes a seen bitmask first and builds the object only when all five low bits are
 * set, then stores the fields as given. equals and hashCode cover all five fields.
 */
package recipient;

import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;

import kotlinx.serialization.KSerializer;

import nu.f0_2;

@kotlinx.serialization.Serializable
public final class RecipientDto {
   public static final Companion Companion = new Companion();
   /**
    * Entry 4 matches productRecipientData, the fifth field in constructor order. Entries 0 to 3
    * are null.
    */
   public static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, null, new kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)};
   public final String alias;
   public final long id;
   public final Map productRecipientData;
   public final long productId;
   public final boolean defaultRecipient;

   // Used by the generated serializer; all five fields are required.
   public RecipientDto(int seen, long id, long productId, boolean defaultRecipient, String alias, Map productRecipientData) {
      // Only the low five bits count, so seen 31 or 63 passes. 47 (binary 101111) masks to 15,
      // which calls f0_2.G0 and then throw null, raising NullPointerException if G0 returns.
      if (31 != (seen & 0x1f)) {
         f0_2.G0(seen, 31, RecipientDtoGeneratedSerializer.descriptor);
         throw null;
      }
      this.id = id;
      this.productId = productId;
      this.defaultRecipient = defaultRecipient;
      this.alias = alias;
      this.productRecipientData = productRecipientData;
   }

   @Override
   public final String toString() {
      return "RecipientDto(id=" + this.id + ", productId=" + this.productId + ", defaultRecipient=" + this.defaultRecipient + ", alias=" + this.alias + ", productRecipientData=" + this.productRecipientData + ")";
   }

   @Override
   public final int hashCode() {
      // Long.hashCode folds the two 32-bit halves of id together, so id 5 starts the hash at 5 *
      // 31 = 155.
      int hash = Long.hashCode(this.id) * 31;
      hash = sp.l_2.e(this.productId, hash, 31);
      hash = sp.l_2.f(this.defaultRecipient, hash, 31);
      hash = lw.b_2.l(this.alias, hash, 31);
      // Map.hashCode sums the entry hashes, so the order of entries does not change this value.
      return this.productRecipientData.hashCode() + hash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof RecipientDto)) {
            return false;
         } else {
            RecipientDto that = (RecipientDto)other;
            // The primitive fields are compared first with !=, then alias and the map through
            // tp.d_2.a0.
            if (this.id != that.id) {
               return false;
            } else if (this.productId != that.productId) {
               return false;
            } else if (this.defaultRecipient != that.defaultRecipient) {
               return false;
            } else if (!tp.d_2.a0(this.alias, that.alias)) {
               return false;
            } else {
               return tp.d_2.a0(this.productRecipientData, that.productRecipientData);
            }
         }
      } else {
         return true;
      }
   }

   /** Companion: the serializer of RecipientDto. */
   public static final class Companion {
      /**
       * Returns the shared RecipientDtoGeneratedSerializer instance rather than creating one per
       * call.
       */
      public final KSerializer serializer() {
         return RecipientDtoGeneratedSerializer.INSTANCE;
      }
   }
}
