/*
 * Holds one country entry, made of three strings and a Boolean that may each be null, with
 * value-based equality and hashing. CountryDtoSerializer builds it and passes a mask of the
 * elements it decoded, and the constructor requires all four bits. AppInitializationDataDto
 * carries a list of these.
 */
package data.manager;

import kotlinx.serialization.Serializable;
import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

@Serializable
public final class CountryDto {
   public static final CountryDtoCompanion Companion = new CountryDtoCompanion();
   public final String countryCode;
   public final String currencyCode;
   public final String dialCode;
   /**
    * A Boolean object, so it has three states: true, false, and null when the input held an
    * explicit null.
    */
   public final Boolean isDefault;

   /**
    * Parameter order matches descriptor indices 0 to 3, and bit i of seen stands for element i.
    * For instance, a missing isDefault key gives seen = 7, which fails the check.
    */
   public CountryDto(int seen, String countryCode, String dialCode, String currencyCode, Boolean isDefault) {
      // all four elements must have been decoded
      if(15 != (seen & 15)) {
         AppContextProvider.throwMissingFieldException(seen, 15, CountryDtoSerializer.descriptor);
         throw null;
      } else {
         this.countryCode = countryCode;
         this.dialCode = dialCode;
         this.currencyCode = currencyCode;
         this.isDefault = isDefault;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CountryDto)) {
         return false;
      } else {
         CountryDto that = (CountryDto)other;
         String mine = this.countryCode;
         String theirs = that.countryCode;
         boolean equal = true;
         if(!AbstractUntypedDecoder.objectsEqual(mine, theirs)) {
            return false;
         } else if(!AbstractUntypedDecoder.objectsEqual(this.dialCode, that.dialCode)) {
            return false;
         } else if(!AbstractUntypedDecoder.objectsEqual(this.currencyCode, that.currencyCode)) {
            return false;
         } else {
            if(!AbstractUntypedDecoder.objectsEqual(this.isDefault, that.isDefault)) {
               equal = false;
            }

            return equal;
         }
      }
   }

   @Override
   public final int hashCode() {
      String field = this.countryCode;
      int lastHash = 0;
      int result;
      if(field == null) {
         result = 0;
      } else {
         result = field.hashCode();
      }

      result *= 31;
      field = this.dialCode;
      int fieldHash;
      if(field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (fieldHash + result) * 31;
      field = this.currencyCode;
      if(field == null) {
         fieldHash = 0;
      } else {
         fieldHash = field.hashCode();
      }

      result = (result + fieldHash) * 31;
      Boolean flag = this.isDefault;
      if(flag != null) {
         lastHash = flag.hashCode();
      }

      return result + lastHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CountryDto(countryCode=");
      builder.append(this.countryCode);
      builder.append(", dialCode=");
      builder.append(this.dialCode);
      builder.append(", currencyCode=");
      builder.append(this.currencyCode);
      builder.append(", isDefault=");
      builder.append(this.isDefault);
      builder.append(")");
      return builder.toString();
   }
}
