/*
 * Holds the decoded payment-method payload as two lists, one of groups and one of channels.
 * DataSerializer builds it from a field mask, and equals, hashCode and toString work on both lists
 * by value. The static serializers array supplies the list serializers that DataSerializer looks
 * up by element index.
 */
package payment;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Data {
   public static final DataCompanion Companion = new DataCompanion();
   /**
    * Slot 0 serializes the groups list and slot 1 the channels list, matching the descriptor's
    * element indices.
    */
   public static final KSerializer[] serializers;
   public final List groups;
   public final List channels;

   static {
      KSerializer[] listSerializers = new KSerializer[]{new kotlinx.serialization.internal.ArrayListSerializer(GroupDtoSerializer.Instance), new kotlinx.serialization.internal.ArrayListSerializer(RootChannelDtoSerializer.Instance)};
      serializers = listSerializers;
   }

   public Data(int seen, List groups, List channels) {
      // Bit 0 marks groups as decoded and bit 1 marks channels, so both must be set: a mask of 1
      // gives 1 & 3 = 1 and construction stops.
      if (3 != (seen & 3)) {
         nu.f0_2.G0(seen, 3, DataSerializer.descriptor);
         // The throw means no instance is ever built with a field missing, whatever the call above
         // returns.
         throw null;
      } else {
         this.groups = groups;
         this.channels = channels;
      }
   }

   @Override
   public final String toString() {
      return "Data(groups=" + this.groups + ", channels=" + this.channels + ")";
   }

   @Override
   public final int hashCode() {
      // Both lists must be non-null here; for list hashes 2 and 5 the result is 2 * 31 + 5 = 67.
      return this.groups.hashCode() * 31 + this.channels.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Data)) {
         return false;
      } else {
         Data that = (Data)other;
         if (!tp.d_2.a0(this.groups, that.groups)) {
            return false;
         } else {
            return tp.d_2.a0(this.channels, that.channels);
         }
      }
   }
}
