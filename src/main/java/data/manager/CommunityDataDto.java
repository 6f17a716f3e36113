/*
 * Holds an on/off flag and four string-to-string maps, with value-based equals, hashCode and
 * toString. The constructor takes the decoded values together with a bitmask of seen elements and
 * rejects the instance unless all five bits are set. The static childSerializers table supplies
 * the map serializers by element position, with slot 0 left null for the boolean.
 */
package data.manager;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import serializers.MapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

@Serializable
public final class CommunityDataDto {
   public static final CommunityDataDtoCompanion Companion = new CommunityDataDtoCompanion();
   public static final KSerializer[] childSerializers;
   public final boolean enabled;
   public final Map heading;
   public final Map imageUrl;
   public final Map redirectUrl;
   public final Map subheading;

   static {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Four MapSerializer instances, one for each map at positions 1 to 4, each with String keys
      // and String values.
      childSerializers = new KSerializer[]{null, new MapSerializer(stringSerializer, stringSerializer, 1), new MapSerializer(stringSerializer, stringSerializer, 1), new MapSerializer(stringSerializer, stringSerializer, 1), new MapSerializer(stringSerializer, stringSerializer, 1)};
   }

   /**
    * Example: seen = 15 leaves bit 4 clear, and 15 & 31 = 15, which is not 31, so the
    * missing-field path runs. Bits above the fifth are ignored by the mask.
    */
   public CommunityDataDto(int seen, boolean enabled, Map heading, Map subheading, Map imageUrl, Map redirectUrl) {
      // all five elements must have been decoded
      if(31 != (seen & 31)) {
         AppContextProvider.throwMissingFieldException(seen, 31, CommunityDataDtoSerializer.descriptor);
         throw null;
      } else {
         this.enabled = enabled;
         this.heading = heading;
         this.subheading = subheading;
         this.imageUrl = imageUrl;
         this.redirectUrl = redirectUrl;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CommunityDataDto)) {
         return false;
      } else {
         CommunityDataDto that = (CommunityDataDto)other;
         if(this.enabled != that.enabled) {
            return false;
         } else if(!AbstractUntypedDecoder.objectsEqual(this.heading, that.heading)) {
            return false;
         } else if(!AbstractUntypedDecoder.objectsEqual(this.subheading, that.subheading)) {
            return false;
         } else if(!AbstractUntypedDecoder.objectsEqual(this.imageUrl, that.imageUrl)) {
            return false;
         } else {
            return AbstractUntypedDecoder.objectsEqual(this.redirectUrl, that.redirectUrl);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Boolean.hashCode(this.enabled) * 31;
      Map field = this.heading;
      int lastHash = 0;
      int fieldHash;
      if(field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.subheading;
      if(field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.imageUrl;
      if(field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      field = this.redirectUrl;
      if(field != null) {
         lastHash = field.hashCode();
      }

      return result + lastHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CommunityDataDto(enabled=");
      builder.append(this.enabled);
      builder.append(", heading=");
      builder.append(this.heading);
      builder.append(", subheading=");
      builder.append(this.subheading);
      builder.append(", imageUrl=");
      builder.append(this.imageUrl);
      builder.append(", redirectUrl=");
      builder.append(this.redirectUrl);
      builder.append(")");
      return builder.toString();
   }
}
