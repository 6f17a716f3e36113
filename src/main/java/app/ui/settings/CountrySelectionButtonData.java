/*
 * Value holder for the country code shown on the country selection button. Equality, hashing and
 * the text form all rest on that single non-null code.
 */
package app.ui.settings;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.AbstractUntypedDecoder;

public final class CountrySelectionButtonData {

   public final String countryCode;

   public CountrySelectionButtonData(String countryCode) {
      // Rejecting null here lets hashCode call countryCode.hashCode() with no null test.
      AbstractUntypedDecoder.checkParameterNotNull(countryCode, "countryCode");
      this.countryCode = countryCode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof CountrySelectionButtonData) {
            CountrySelectionButtonData that = (CountrySelectionButtonData)other;
            if (!AbstractUntypedDecoder.objectsEqual(this.countryCode, that.countryCode)) {
               return false;
            }
         } else {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.countryCode.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CountrySelectionButtonData(countryCode=");
      // The builder, the code and the closing parenthesis are passed to w0_2.j, and its result is
      // returned as the text.
      return w0_2.j(builder, this.countryCode, ")");
   }
}
